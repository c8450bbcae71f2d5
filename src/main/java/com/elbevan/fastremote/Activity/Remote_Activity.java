/*
 * Shows one remote's button layout, titled with the remote name passed in the intent, and saves
 * that remote with its category when launched with isdirect set. Every button goes to one onClick,
 * which gives a 150 ms vibration. The number button slides a hidden keypad up, and most other
 * buttons slide it back down through invisible(). The digit keys only vibrate, so the keypad stays
 * open while numbers are typed. Back first closes an open keypad and finishes the screen only when
 * the keypad is already hidden.
 */
package com.elbevan.fastremote.Activity;

import android.content.Context;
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

public class Remote_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Remote name and category come from the launching intent; category is read only on the
     * isdirect path.
     */
    String final_remote, category;
    /**
     * True only when the intent carries isdirect=true; a missing extra reads as false, so nothing
     * is saved.
     */
    private boolean isdirect;
    Database helper;
    /**
     * The number keypad panel; its visibility is the only UI state this screen tracks.
     */
    private LinearLayout linear_number;
    private Vibrator vibrator;
    /**
     * Loaded once and reused every time the keypad is shown or hidden.
     */
    private Animation slide_up, slide_down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotebuttons);


        // The interstitial is loaded before the call that shows it, and both run before the rest
        // of the screen is set up.
        AllAdsKeyPlace.LoadInterstitialAds(Remote_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Remote_Activity.this);

        CommonAds.NativeBannerAds(Remote_Activity.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(Remote_Activity.this, findViewById(R.id.bannerContainer));

        // helper must exist before the isdirect branch uses it to store the remote.
        helper = new Database(Remote_Activity.this);

        isdirect = getIntent().getBooleanExtra("isdirect", false);
        final_remote = getIntent().getStringExtra("final_remote");

        if (isdirect) {
            category = getIntent().getStringExtra("category");
            // Runs on every launch that has isdirect true, before the title is set.
            helper.insert_remote(final_remote, category);
        }

        ((TextView) findViewById(R.id.remotename)).setText(final_remote);

        // Fetched here so every button press in onClick can call vibrate(150), a duration in
        // milliseconds.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Both animations use the application context; slide_up plays when the keypad opens and
        // slide_down when it closes.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // Runs after setContentView and after the vibrator and animations are ready, because the
        // listeners it registers use them on click.
        initialization();

    }

    private void initialization() {

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so that the on-screen back button also closes an open
                // keypad before leaving.
                onBackPressed();
            }
        });

        // Looked up before any listener can fire, so invisible() and onBackPressed() can rely on
        // it being set.
        linear_number = findViewById(R.id.numberkeypad);

        // The activity itself handles these buttons, and onClick tells them apart by view id.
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

        // These digit keys, with btn_zero below, share the same listener as the other buttons but
        // skip invisible() in onClick.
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
    public void onClick(View view) {
        // Switches on resource ids; a view id not listed here matches no case and has no effect.
        switch (view.getId()) {

            case R.id.btn_power:
                // Non-digit keys close the keypad first: with the keypad open, tapping power
                // slides it down and then vibrates.
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_number:
                vibrator.vibrate(150);
                // The keypad is shown whether or not it was already visible, and slide_up replays
                // each time.
                linear_number.startAnimation(slide_up);
                linear_number.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_pip:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_menu:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_red:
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

            case R.id.btn_blue:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_stop:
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

            case R.id.btn_mute:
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

            case R.id.btn_exit:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_green:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_sleep:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_still:
                invisible();
                vibrator.vibrate(150);
                break;

            case R.id.btn_pmode:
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

            // Digit keys only vibrate and leave the keypad open: tapping one and then two keeps it
            // on screen, and a later tap on btnok hides it.
            case R.id.btn_zero:
                vibrator.vibrate(150);
                break;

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

        }
    }

    /**
     * Hides the keypad with slide_down only if it is visible, so a call with the keypad closed
     * does nothing and does not replay the animation.
     */
    public void invisible() {
        if (linear_number.getVisibility() == View.VISIBLE) {
            linear_number.startAnimation(slide_down);
            linear_number.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // With the keypad open, back pressed twice first closes the keypad and then finishes the
        // activity.
        if (linear_number.getVisibility() == View.VISIBLE) {
            linear_number.startAnimation(slide_down);
            linear_number.setVisibility(View.GONE);
        } else {
            finish();
        }

    }
}
