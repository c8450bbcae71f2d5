/*
 * Shows a picker of remotes for one category. The category comes from the launching intent's
 * "cate" extra and chooses the header image from the assets. The listing of that category's asset
 * folder fills the shared Glob.remotelist, which backs the scrolling, letter-indexed list. A fixed
 * set of shortcut tiles and the list's row callback both start IRWifi_Activity with a "path" extra
 * under remotes/<category>/ and a "strname" display name. The search box drives the adapter's
 * filter and swaps the list for a no-results message when nothing matches. The asset listing is
 * stored before the adapter is built, because the adapter is handed that same list object.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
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

public class IR_RemoteCompanyList_Activity extends AppCompatActivity {
    /**
     * The letter-indexed list that shows the asset folder entries; search results decide whether
     * it or No_txt is visible.
     */
    AlphabetIndexFastScrollRecyclerView contacts_list;
    private ImageView setimage;
    LinearLayout companyname;
    EditText searchname;
    RecyclerView recyclercompanylist;
    /**
     * Built once in onCreate over Glob.remotelist; its filter narrows what contacts_list shows as
     * the user types.
     */
    RemoteName_Adapter adapter;
    /**
     * Fixed shortcut tiles; each click handler pairs one tile with a hard-coded subfolder name and
     * the text of its label view.
     */
    RelativeLayout lg, samsung, hisense, sony, panasonic, sharp, tcl, haier,
            vu, sanyo, kevin, thomson;
    /**
     * Lower-cased category from the intent, set once in onCreate and read later by every click
     * handler when it builds a path.
     */
    String cate;
    /**
     * Shown in place of contacts_list when a search leaves no rows.
     */
    TextView No_txt,txtsamsung;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotecompany_list);

        // Ad setup runs right after setContentView, so the ad container ids looked up below must
        // exist in activity_remotecompany_list.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);


        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));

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
        No_txt=findViewById(R.id.No_txt);
        contacts_list = findViewById(R.id.contacts_list);

        txtsamsung = findViewById(R.id.txtsamsung);
        // Label texts are read once here and captured by the click handlers below, so a later
        // change to a label's text would not reach the next screen.
        String tv_remote_samsung = txtsamsung.getText().toString();
        String tv_remote_lg = ((TextView) findViewById(R.id.txtlg)).getText().toString();
        String tv_remote_hisense = ((TextView) findViewById(R.id.txtHisense)).getText().toString();
        String tv_remote_sony = ((TextView) findViewById(R.id.txtsony)).getText().toString();
        String tv_remote_panasonic = ((TextView) findViewById(R.id.txtpanasonic)).getText().toString();
        String tv_remote_sharp = ((TextView) findViewById(R.id.txtsharp)).getText().toString();
        String tv_remote_tcl = ((TextView) findViewById(R.id.txttcl)).getText().toString();
        String tv_remote_haier = ((TextView) findViewById(R.id.txthaier)).getText().toString();
        String tv_remote_vu = ((TextView) findViewById(R.id.txtvu)).getText().toString();
        String tv_remote_sanyo = ((TextView) findViewById(R.id.txtsanyo)).getText().toString();
        String tv_remote_kevin = ((TextView) findViewById(R.id.txtkevin)).getText().toString();
        String tv_remote_thomson = ((TextView) findViewById(R.id.txtthomson)).getText().toString();


        Intent intent = getIntent();
        // The "cate" extra is required: getStringExtra gives null when it is absent, and
        // toLowerCase would then throw. With "Tv" from the home screen, cate becomes "tv".
        cate = intent.getStringExtra("cate").toLowerCase();
        String picture = "file:///android_asset/images/" + cate.toLowerCase() + ".png";
        Glide.with(this).load(picture).into(setimage);
        try {
            // Lists the names directly inside assets/remotes/<cate>; each name later becomes the
            // last part of a row's path.
            String[] strings = getAssets().list("remotes/" + cate);
            Glob.remotelist = new ArrayList<>(Arrays.asList(strings));
        } catch (IOException e) {
            // On failure only the stack trace is printed, and Glob.remotelist keeps whatever it
            // held before, so the list below shows that earlier content.
            e.printStackTrace();
        }
        // Logs how many entries the shared list holds for this category.
        Log.e("TAG===>>", "onCreate: "+Glob.remotelist.size() );
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        companyname = findViewById(R.id.companyname);
        searchname = findViewById(R.id.searchname);
        recyclercompanylist = findViewById(R.id.recyclercompanylist);
        // recyclercompanylist only gets a layout manager here; no adapter is attached to it in
        // this file, and any edit to the search box hides it.
        recyclercompanylist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile builds its path from cate plus a fixed subfolder, e.g.
                // remotes/tv/<subfolder> for category tv, and passes the tile's captured label as
                // strname.
                String path = "remotes/" + cate + "/Lg";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_lg));
            }
        });

        samsung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Samsungtv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_samsung));
            }
        });
        hisense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Hyundaitv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_hisense));
            }
        });

        sony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Sonytv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_sony));
            }
        });

        panasonic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Panasonictv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_panasonic));
            }
        });

        sharp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Sharptv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_sharp));
            }
        });

        tcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Tcltv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_tcl));
            }
        });

        haier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Haiertv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_haier));
            }
        });

        vu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Venturertv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_vu));
            }
        });
        sanyo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Sanyotv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_sanyo));
            }
        });

        kevin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Kenwoodtv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_kevin));
            }
        });

        thomson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "remotes/" + cate + "/Thomsontv";
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",tv_remote_thomson));
            }
        });


        // Unlike recyclercompanylist, this list uses the default vertical LinearLayoutManager.
        contacts_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object just stored in Glob.remotelist. The callback's
        // name argument is that row's entry, which forms the path.
        adapter = new RemoteName_Adapter(this, Glob.remotelist, new Interface_MyItem() {
            @Override
            public void OnMyClick1(int position, Object name) {
                // For cate "tv" and a row entry X, this gives remotes/tv/X. The strname extra is
                // read from the adapter's static strname field at click time, not from the row's
                // entry.
                String path = "remotes/" + cate + "/" + name;
                startActivity(new Intent(IR_RemoteCompanyList_Activity.this,
                        IRWifi_Activity.class).putExtra("path", path).putExtra("strname",RemoteName_Adapter.strname));
                Log.e("AAA", path);
            }
        });
        contacts_list.setAdapter(adapter);
        // These calls only style the letter index bar drawn beside the list; they do not change
        // which rows appear.
        contacts_list.setIndexTextSize(12);
        contacts_list.setIndexBarTextColor("#E2777272");
        contacts_list.setIndexBarColor("#000000");
        contacts_list.setIndexbarHighLateTextColor("#F14762");
        contacts_list.setIndexBarHighLateTextVisibility(true);
        contacts_list.setIndexBarTransparentValue(1f);

        searchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (adapter != null) {
                    // Narrows the adapter's rows to the entries that match the typed text.
                    adapter.getFilter().filter(charSequence);
                }
                // The filter works on another thread, so the count is read once its results show.
                adapter.getFilter().filter(searchname.getText().toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        // count is the number of rows left after filtering. For example, text that
                        // matches no entry gives 0, which hides the list and shows No_txt.
                        if (count > 0) {
                            No_txt.setVisibility(View.GONE);
                            contacts_list.setVisibility(View.VISIBLE);
                        } else {
                            No_txt.setVisibility(View.VISIBLE);
                            contacts_list.setVisibility(View.GONE);
                        }
                    }
                });

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so recyclercompanylist is hidden as soon as anything is
                // typed, and nothing here shows it again.
                recyclercompanylist.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds nothing to the default back handling; the header back arrow calls this method, so both
     * the arrow and the system back action close this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
