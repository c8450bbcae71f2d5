/*
 * Shows a TV remote button screen titled with the final_remote extra. When the isdirect extra is
 * true, it first passes that name and the category extra to Database.insert_remote. Every button
 * press vibrates the device for 150 ms through a Vibrator fetched once in onCreate. A number
 * keypad panel is shared state: the number button slides it up, the other non-digit buttons slide
 * it down through invisible(), and the back key closes it before it can finish the activity.
 * onCreate loads both slide animations before initialization() attaches the listeners whose
 * handlers use them.
 */
package com.elbevan.fastremote.Activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.AdsCode.AllAdsKeyPlace;
import com.elbevan.fastremote.AdsCode.CommonAds;
import com.elbevan.fastremote.OtherClass.Database;
import com.elbevan.fastremote.R;

public class Remote_Activity2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Number keypad panel, looked up in initialization(). invisible and onBackPressed read its
     * visibility, VISIBLE or GONE, to decide whether to slide it down.
     */
    private LinearLayout linear_number;
    /**
     * True only when the launching intent sets the isdirect extra to true. A missing extra reads
     * as false, so insert_remote is not called.
     */
    private boolean isdirect;
    /**
     * final_remote becomes the on-screen title. category is read only in the isdirect branch and
     * otherwise stays null.
     */
    String final_remote, category;
    private Vibrator vibrator;
    private Animation slide_up, slide_down;
    /**
     * Created in onCreate and used there only, for the insert_remote call.
     */
    Database helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotebuttons2);
        // Requests the interstitial load before asking for it to be shown. The ad container views
        // exist at this point because setContentView already ran.
        AllAdsKeyPlace.LoadInterstitialAds(Remote_Activity2.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Remote_Activity2.this);
        CommonAds.NativeBannerAds(Remote_Activity2.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(Remote_Activity2.this, findViewById(R.id.bannerContainer));
        helper = new Database(this);
        isdirect = getIntent().getBooleanExtra("isdirect", false);
        final_remote = getIntent().getStringExtra("final_remote");
        // Only a launch marked isdirect records the remote; SaveRemote_Activity sends true here
        // together with the category picked on its room tiles.
        if (isdirect) {
            category = getIntent().getStringExtra("category");
            helper.insert_remote(final_remote, category);
        }
        TextView remote = findViewById(R.id.remotename);
        remote.setText(final_remote);
        // This Vibrator is the one every onClick branch calls with 150 ms.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Both animations are loaded before initialization(), so they already exist when any click
        // handler can run.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        initialization();
    }

    /**
     * Binds the back view to onBackPressed and routes every remote button to this activity's
     * onClick. Because linear_number is assigned here, invisible and onBackPressed rely on this
     * method having run.
     */
    private void initialization() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so an open keypad is closed instead
                // of the screen being finished.
                Remote_Activity2.this.onBackPressed();
            }
        });
        linear_number = findViewById(R.id.numberkeypad);
        findViewById(R.id.btn_power).setOnClickListener(this);
        findViewById(R.id.btn_number).setOnClickListener(this);
        findViewById(R.id.btn_pip).setOnClickListener(this);
        findViewById(R.id.btn_menu).setOnClickListener(this);
        findViewById(R.id.btn_red).setOnClickListener(this);
        findViewById(R.id.btn_info).setOnClickListener(this);
        findViewById(R.id.btn_srs).setOnClickListener(this);
        findViewById(R.id.btn_blue).setOnClickListener(this);
        findViewById(R.id.btn_stop).setOnClickListener(this);
        findViewById(R.id.btnchplus).setOnClickListener(this);
        findViewById(R.id.btnchminus).setOnClickListener(this);
        findViewById(R.id.btn_mute).setOnClickListener(this);
        findViewById(R.id.btnvolpluse).setOnClickListener(this);
        findViewById(R.id.volminus).setOnClickListener(this);
        findViewById(R.id.btnok).setOnClickListener(this);
        findViewById(R.id.btnup).setOnClickListener(this);
        findViewById(R.id.btnleft).setOnClickListener(this);
        findViewById(R.id.btndown).setOnClickListener(this);
        findViewById(R.id.btnright).setOnClickListener(this);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.btn_green).setOnClickListener(this);
        findViewById(R.id.btn_sleep).setOnClickListener(this);
        findViewById(R.id.btn_still).setOnClickListener(this);
        findViewById(R.id.btn_pmode).setOnClickListener(this);
        findViewById(R.id.btn_rewind).setOnClickListener(this);
        findViewById(R.id.btnone).setOnClickListener(this);
        findViewById(R.id.btntwo).setOnClickListener(this);
        findViewById(R.id.btnthree).setOnClickListener(this);
        findViewById(R.id.btnfour).setOnClickListener(this);
        findViewById(R.id.btnfive).setOnClickListener(this);
        findViewById(R.id.btnsix).setOnClickListener(this);
        findViewById(R.id.btnseven).setOnClickListener(this);
        findViewById(R.id.btneight).setOnClickListener(this);
        findViewById(R.id.btnnine).setOnClickListener(this);
        findViewById(R.id.btn_zero).setOnClickListener(this);
        findViewById(R.id.btn_dual).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case vibrates for 150 ms; they differ only in what they do to the keypad.
        // btn_number opens it, the ten digit keys leave it as it is, and each remaining listed
        // button calls invisible() first.
        switch (v.getId()) {
            case R.id.btn_blue:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_red:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnchplus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnchminus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_stop:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnvolpluse:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.volminus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnok:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnup:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnleft:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btndown:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnright:
                invisible();
                vibrator.vibrate(150);
                break;
            // Starts slide_up, then makes the panel VISIBLE; pressing it while the panel is
            // already open replays the animation.
            case R.id.btn_number:
                vibrator.vibrate(150);
                linear_number.startAnimation(slide_up);
                linear_number.setVisibility(View.VISIBLE);
                break;
            // Digit keys only vibrate and leave the keypad showing.
            case R.id.btnone:
                vibrator.vibrate(150);
                break;
            case R.id.btntwo:
                vibrator.vibrate(150);
                break;
            case R.id.btnthree:
                vibrator.vibrate(150);
                break;
            case R.id.btnfour:
                vibrator.vibrate(150);
                break;
            case R.id.btnfive:
                vibrator.vibrate(150);
                break;
            case R.id.btnsix:
                vibrator.vibrate(150);
                break;
            case R.id.btnseven:
                vibrator.vibrate(150);
                break;
            case R.id.btneight:
                vibrator.vibrate(150);
                break;
            case R.id.btnnine:
                vibrator.vibrate(150);
                break;
            case R.id.btn_zero:
                vibrator.vibrate(150);
                break;
            case R.id.btn_pip:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_green:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_menu:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_info:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_srs:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_still:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_rewind:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_dual:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_mute:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_sleep:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_pmode:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_power:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_exit:
                invisible();
                vibrator.vibrate(150);
                break;
        }
    }

    /**
     * Does nothing when the keypad is already GONE, so buttons pressed while it is closed do not
     * replay slide_down.
     */
    public void invisible() {
        if (linear_number.getVisibility() == View.VISIBLE) {
            linear_number.startAnimation(slide_down);
            linear_number.setVisibility(View.GONE);
        }
    }

    /**
     * Back first closes an open keypad with slide_down. Only a later back press, with the panel
     * GONE, finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (linear_number.getVisibility() == View.VISIBLE) {
            linear_number.startAnimation(slide_down);
            linear_number.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
