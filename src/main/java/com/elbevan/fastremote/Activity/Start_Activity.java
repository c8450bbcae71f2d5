/*
 * Home screen with start, share, rate and more-apps entries, each opening another activity or
 * calling a Common helper. On create, if Common.CF matches "true", a dialog that cannot be
 * cancelled is shown, and its down button opens Common.CURL. Otherwise an interstitial is shown
 * only when the launching intent carried my_boolean_key as true. Back is routed by
 * Common.crossPlatformData: when it is null or empty an exit dialog appears, and otherwise
 * ExitActivity starts and this screen finishes.
 */
package com.elbevan.fastremote.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.AdsCode.AllAdsKeyPlace;
import com.elbevan.fastremote.AdsCode.CommonAds;
import com.elbevan.fastremote.ExitActivity;
import com.elbevan.fastremote.MoreAppsActivity;
import com.elbevan.fastremote.R;
import com.elbevan.fastremote.Thankyou_Activity;
import com.elbevan.fastremote.sdkData.Common;

public class Start_Activity extends AppCompatActivity {
    /**
     * Set from my_boolean_key; a missing extra and an explicit false both give false.
     */
    boolean showInterstitial;
    ImageView more, share, rate, start;
    Dialog dialog;
    private LinearLayout llstart, llshare, llrate, llmore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        AllAdsKeyPlace.LoadInterstitialAds(Start_Activity.this);
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        if (getIntent().hasExtra("my_boolean_key")) {
            showInterstitial = getIntent().getBooleanExtra("my_boolean_key", false);
        } else {
            showInterstitial = false;
        }
        // The null check comes first so matches is never called on null. matches tests the whole
        // string, so only the exact text true takes this branch, and the interstitial is then
        // skipped.
        if (Common.CF != null && Common.CF.matches("true")) {
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // Back presses and outside taps leave this dialog open, and the down handler opens the
            // link without dismissing it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Common.CURL));
                    startActivity(intent);
                }
            });
            dialog.show();
        } else if (showInterstitial) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Start_Activity.this);
        }
        llstart = findViewById(R.id.llstart);
        llshare = findViewById(R.id.llshare);
        llrate = findViewById(R.id.llrate);
        llmore = findViewById(R.id.llmore);
        llstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, Main_Activity.class));
            }
        });
        llshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(Start_Activity.this);
            }
        });
        llrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.RateUs(Start_Activity.this);
            }
        });
        llmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, MoreAppsActivity.class));
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Uses the same null-or-empty test as the yes button in showDialog, so both go to
        // ExitActivity under the same condition.
        if (Common.crossPlatformData == null || Common.crossPlatformData.isEmpty()) {
            showDialog();
        } else {
            startActivity(new Intent(this, ExitActivity.class));
            finish();
        }
    }

    /**
     * Builds a new dialog on each call, with a transparent window background and its own native
     * ad, and hides the home row. The no button only dismisses the dialog.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CommonAds.NativeAdd(this, dialog.findViewById(R.id.adsContainer), dialog.findViewById(R.id.rlBanner));

        TextView yes = dialog.findViewById(R.id.yes);
        LinearLayout home = dialog.findViewById(R.id.home);
        home.setVisibility(View.GONE);
        TextView no = dialog.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then starts Thankyou_Activity when crossPlatformData is null
                // or empty and ExitActivity otherwise; this activity is not finished on either
                // path. From onBackPressed the data was null or empty when the dialog opened, so
                // ExitActivity is chosen only if the data was filled in while the dialog was
                // showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (Common.crossPlatformData == null || Common.crossPlatformData.isEmpty()) {
                    startActivity(new Intent(Start_Activity.this, Thankyou_Activity.class));
                    dialog.dismiss();
                } else {
                    startActivity(new Intent(Start_Activity.this, ExitActivity.class));
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
