/*
 * Shows the thank-you layout, then after 1500 ms on the main looper calls finishAffinity, which
 * finishes this activity and those below it in its task.
 */
package com.elbevan.fastremote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thanks the user, then closes the app after a short delay.
 */
public class Thankyou_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, 1500);
    }
}
