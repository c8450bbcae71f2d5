/*
 * Reuses the more-apps screen whole, and only makes its exit view visible and points it at the
 * thank-you screen, which then closes the app.
 */
package com.elbevan.fastremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The exit screen used when promotion data exists: the maker's other apps, and an Exit button
 * that opens Thankyou_Activity.
 */
public class ExitActivity extends MoreAppsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View exit = findViewById(R.id.exit);
        exit.setVisibility(View.VISIBLE);
        exit.setOnClickListener(v -> startActivity(new Intent(this, Thankyou_Activity.class)));
    }
}
