/*
 * Shows the remote choices for one device category. It reads the category from the launching
 * intent, loads that category's picture from assets, and lists the asset folder remotes/<category>
 * into the shared Glob.remotelist. Those entries appear in an alphabet-indexed list that a search
 * box filters. Each of the twelve fixed brand tiles, and each list row, starts Progressbar_Page
 * with an asset path and a display name. Glob.remotelist must be filled before the adapter is
 * built, because the adapter is handed that list object.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elbevan.fastremote.AdsCode.AllAdsKeyPlace;
import com.elbevan.fastremote.AdsCode.CommonAds;
import com.elbevan.fastremote.OtherClass.Glob;
import com.elbevan.fastremote.R;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class RemoteCompanyList_Activity extends AppCompatActivity {

    /**
     * Built once in onCreate over Glob.remotelist; it also supplies the Filter that the search box
     * drives.
     */
    RemoteName_Adapter adapter;
    RecyclerView recyclercompanylist;
    LinearLayout companyname;
    EditText searchname;
    /**
     * Lowercased category from the "cate" extra, used as both the image file name and the asset
     * folder segment; for example "TV" becomes "tv", giving images/tv.png and remotes/tv.
     */
    String cate;
    /**
     * Brand tiles; each click handler opens Progressbar_Page with remotes/<cate>/<fixed folder
     * name> and that tile's label.
     */
    RelativeLayout lg, samsung, hisense, sony, panasonic, sharp, tcl, haier, vu, sanyo, kevin, thomson;
    private ImageView setimage;
    TextView txtsamsung, No_txt;
    /**
     * The list that actually shows the remote names and is shown or hidden by the search;
     * recyclercompanylist only gets a layout manager.
     */
    AlphabetIndexFastScrollRecyclerView contacts_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotecompany_list);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(RemoteCompanyList_Activity.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(RemoteCompanyList_Activity.this,findViewById(R.id.bannerContainer));

        lg = findViewById(R.id.lg);
        samsung = findViewById(R.id.samsung);
        hisense = findViewById(R.id.hisense);
        sony = findViewById(R.id.sony);
        panasonic = findViewById(R.id.panasonic);
        sharp = findViewById(R.id.sharp);
        tcl = findViewById(R.id.tcl);
        haier = findViewById(R.id.haier);
        vu = findViewById(R.id.vu);
        sanyo = findViewById(R.id.sanyo);
        kevin = findViewById(R.id.kevin);
        thomson = findViewById(R.id.thomson);
        setimage = findViewById(R.id.setimage);
        No_txt = findViewById(R.id.No_txt);
        contacts_list = findViewById(R.id.contacts_list);

        // Display names shown for each brand, passed on to the remote screen
        txtsamsung = findViewById(R.id.txtsamsung);
        // Each label's text is read once here and kept in a final local so the click lambdas can
        // capture it; later changes to the TextView are not seen by the handlers.
        final String tv_remote_samsung = txtsamsung.getText().toString();

        TextView txtlg = findViewById(R.id.txtlg);
        final String tv_remote_lg = txtlg.getText().toString();


        TextView txthisense = findViewById(R.id.txtHisense);
        final String tv_remote_hisense = txthisense.getText().toString();

        TextView txtsony = findViewById(R.id.txtsony);
        final String tv_remote_sony = txtsony.getText().toString();

        TextView txtpanasonic = findViewById(R.id.txtpanasonic);
        final String tv_remote_panasonic = txtpanasonic.getText().toString();

        TextView txtsharp = findViewById(R.id.txtsharp);
        final String tv_remote_sharp = txtsharp.getText().toString();

        TextView txttcl = findViewById(R.id.txttcl);
        final String tv_remote_tcl = txttcl.getText().toString();

        TextView txthaier = findViewById(R.id.txthaier);
        final String tv_remote_haier = txthaier.getText().toString();

        TextView txtvu = findViewById(R.id.txtvu);
        final String tv_remote_vu = txtvu.getText().toString();

        TextView txtsanyo = findViewById(R.id.txtsanyo);
        final String tv_remote_sanyo = txtsanyo.getText().toString();

        TextView txtkevin = findViewById(R.id.txtkevin);
        final String tv_remote_kevin = txtkevin.getText().toString();

        TextView txtthomson = findViewById(R.id.txtthomson);
        final String tv_remote_thomson = txtthomson.getText().toString();

        Intent intent = getIntent();
        cate = intent.getStringExtra("cate");
        // Every later path is built from this one lowercased value, so the image name and the
        // asset folders must exist in lowercase.
        cate = cate.toLowerCase();

        String picture = "file:///android_asset/images/" + cate.toLowerCase() + ".png";
        Glide.with(this).load(picture).into(setimage);

        try {
            // AssetManager.list returns only the entry names directly under remotes/<cate>, not
            // full paths, which is why the click handler below prepends the folder again.
            String[] assets = getAssets().list("remotes/" + cate);
            // Replaces the shared static list on each creation; if list throws, the catch only
            // prints the trace and the previous contents stay in place.
            Glob.remotelist = new ArrayList<>(Arrays.asList(assets));

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        Log.e("TAG===>>", "onCreate: " + Glob.remotelist.size());


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        companyname = findViewById(R.id.companyname);
        searchname = findViewById(R.id.searchname);
        recyclercompanylist = findViewById(R.id.recyclercompanylist);

        // Only a vertical layout manager is set here; no adapter is ever attached to this recycler
        // in this file.
        recyclercompanylist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        lg.setOnClickListener(v -> {
            // With cate "tv" this becomes "remotes/tv/Lg", and the tile's label travels as
            // "strname".
            String path = "remotes/" + cate + "/Lg";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_lg));

        });

        samsung.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Samsungtv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_samsung));

        });

        hisense.setOnClickListener(v -> {
            // The folder strings are fixed literals and do not always match the tile field names
            // (this tile opens Hyundaitv), so renaming a field does not change which folder opens.
            String path = "remotes/" + cate + "/Hyundaitv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_hisense));

        });

        sony.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Sonytv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_sony));

        });

        panasonic.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Panasonictv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_panasonic));

        });

        sharp.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Sharptv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_sharp));

        });

        tcl.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Tcltv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_tcl));

        });

        haier.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Haiertv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_haier));

        });

        vu.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Venturertv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_vu));

        });

        sanyo.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Sanyotv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_sanyo));

        });

        kevin.setOnClickListener(v -> {
            String path = "remotes/" + cate + "/Kenwoodtv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_kevin));
        });

        thomson.setOnClickListener(v -> {

            String path = "remotes/" + cate + "/Thomsontv";
            startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                    .putExtra("path", path).putExtra("strname", tv_remote_thomson));

        });

        contacts_list.setLayoutManager(new LinearLayoutManager(RemoteCompanyList_Activity.this));
        // The adapter receives the same list object stored in Glob.remotelist. Its callback
        // reports the row position and the entry name.
        adapter = new RemoteName_Adapter(RemoteCompanyList_Activity.this, Glob.remotelist, new Interface_MyItem() {
            @Override
            public void OnMyClick1(int pos, Object name) {
                // name is concatenated through its toString, so an entry named Foo under category
                // "tv" gives "remotes/tv/Foo".
                String path = "remotes/" + cate + "/" + name;

                // The display name comes from the adapter's static strname, read at click time,
                // not from name or pos.
                startActivity(new Intent(RemoteCompanyList_Activity.this, Progressbar_Page.class)
                        .putExtra("path", path).putExtra("strname", RemoteName_Adapter.strname));
                Log.e("AAA", path);


            }
        });

        contacts_list.setAdapter(adapter);
        // Styling for the alphabet index bar drawn beside the list: text size, colours as hex
        // strings, highlight colour and visibility, and a transparency value of 1.0f.
        contacts_list.setIndexTextSize(12);
        contacts_list.setIndexBarTextColor("#E2777272");
        contacts_list.setIndexBarColor("#000000");
        contacts_list.setIndexbarHighLateTextColor("#F14762");
        contacts_list.setIndexBarHighLateTextVisibility(true);
        contacts_list.setIndexBarTransparentValue(1.0f);

        // Refilters on every keystroke, so the list tracks the box contents character by
        // character.
        searchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (adapter != null) {
                    // Applies the new text to the adapter's filter without a listener. The call
                    // below repeats the filter with the box's current text so the result count can
                    // be observed.
                    adapter.getFilter().filter(s);
                }

                // The filter works on another thread, so the count is read once its results show.
                adapter.getFilter().filter(searchname.getText().toString(), count -> {
                    // count is the number of matches; for example, text matching no entry gives 0,
                    // so the empty message replaces the list.
                    if (count > 0) {
                        No_txt.setVisibility(View.GONE);
                        contacts_list.setVisibility(View.VISIBLE);
                    } else {
                        No_txt.setVisibility(View.VISIBLE);
                        contacts_list.setVisibility(View.GONE);

                    }
                });

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This hides the recycler that has no adapter; the brand list is contacts_list,
                // which onTextChanged shows or hides.
                recyclercompanylist.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling. The img_back button calls this too, so both
        // exits leave the screen the same way.
        super.onBackPressed();
    }
}
