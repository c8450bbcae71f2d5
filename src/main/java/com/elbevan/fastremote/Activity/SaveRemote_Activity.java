/*
 * Lets the user name a remote and pick a room before opening it. The title shows the strname
 * extra, and the text field starts with the tv_remote extra. Each of six room tiles sets Category
 * and rewrites the field as strname plus the room label. The start view launches Remote_Activity2
 * with isdirect true, that Category, and the field text upper-cased with " TV" appended, so the
 * receiving screen records it.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.AdsCode.AllAdsKeyPlace;
import com.elbevan.fastremote.AdsCode.CommonAds;
import com.elbevan.fastremote.R;

public class SaveRemote_Activity extends AppCompatActivity {
    ImageView defaultimgview, bedroomimg, livingroomimg, bathroomimg, homeimg, officeimg;
    TextView defaulttext, bedroomtxt, livingroomtxt, bathroomtxt, hometxt, officetxt, txtremotname;
    /**
     * strname is the base name every room tile builds its text from; tv_remote only seeds the
     * field.
     */
    String strname;
    String tv_remote;
    private EditText edittext;
    /**
     * Category stays null until a tile is tapped. Whatever it holds is what the start view sends
     * as the category extra.
     */
    private String Tv_Name, Category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saveremote);
        AllAdsKeyPlace.LoadInterstitialAds(SaveRemote_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(SaveRemote_Activity.this);
        CommonAds.NativeBannerAds(SaveRemote_Activity.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(SaveRemote_Activity.this, findViewById(R.id.bannerContainer));
        Tv_Name = getIntent().getStringExtra("TvName");
        tv_remote = getIntent().getStringExtra("tv_remote");
        strname = getIntent().getStringExtra("strname");
        Log.e("TAG", "on-->> " + strname);
        txtremotname = findViewById(R.id.txtremotname);
        edittext = findViewById(R.id.edittext);
        txtremotname.setText(strname.toString());
        defaultimgview = findViewById(R.id.defaultimgview);
        bedroomimg = findViewById(R.id.bedroomimg);
        livingroomimg = findViewById(R.id.livingroomimg);
        bathroomimg = findViewById(R.id.bathroomimg);
        homeimg = findViewById(R.id.homeimg);
        officeimg = findViewById(R.id.officeimg);
        defaulttext = findViewById(R.id.defaulttext);
        bedroomtxt = findViewById(R.id.bedroomtxt);
        livingroomtxt = findViewById(R.id.livingroomtxt);
        bathroomtxt = findViewById(R.id.bathroomtxt);
        hometxt = findViewById(R.id.hometxt);
        officetxt = findViewById(R.id.officetxt);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.rel_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field and makes it focusable with a visible cursor so the user can
                // type. Category is left unchanged.
                edittext.setText("");
                edittext.setFocusable(true);
                edittext.setCursorVisible(true);
            }
        });
        RelativeLayout defaultimg = findViewById(R.id.defaultimg);
        RelativeLayout bedroom = findViewById(R.id.bedroom);
        RelativeLayout livingroom = findViewById(R.id.livingroom);
        RelativeLayout bathroom = findViewById(R.id.bathroom);
        RelativeLayout hometheater = findViewById(R.id.hometheater);
        RelativeLayout office = findViewById(R.id.office);
        // The default tile resets the text to strname and Category to "Default", so an earlier room
        // choice is not sent.
        defaultimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "Default";
                edittext.setText(strname);
            }
        });

        // Every room tile follows one pattern. Category gets the room label, and the field gets
        // strname, a space and the same label, replacing anything typed.
        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "BedRoom";
                edittext.setText(strname + " BedRoom");
            }
        });
        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "Living Room";
                edittext.setText(strname + " Living Room");
            }
        });
        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "Bathroom";
                edittext.setText(strname + " Bathroom");
            }
        });
        hometheater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "Home Theater";
                edittext.setText(strname + " Home Theater");
            }
        });
        office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Category = "Office";
                edittext.setText(strname + " Office");
            }
        });

        findViewById(R.id.img_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is read at tap time, so edits made after choosing a tile are
                // kept. Example: with strname Hall, tapping the bedroom tile and then start sends
                // category BedRoom and final_remote HALL BEDROOM TV.
                startActivity(new Intent(SaveRemote_Activity.this, Remote_Activity2.class).putExtra("isdirect", true).putExtra("category", Category).putExtra("final_remote", edittext.getText().toString().toUpperCase() + " TV"));
            }
        });

        // Set after all listeners are attached, so the field starts with tv_remote rather than
        // strname. The first tile tap replaces it.
        edittext.setText(tv_remote);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The back view's listener calls this too, so both it and the system back key leave through
     * the default handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
