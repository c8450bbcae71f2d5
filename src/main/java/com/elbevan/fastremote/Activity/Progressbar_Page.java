/*
 * Reads the remote's name and asset path from the intent and shows the name. After 2000 ms on the
 * main thread, it starts whatever nextScreen builds and then finishes itself. Subclasses change
 * the destination by overriding nextScreen. onCreate sets both fields before the delayed call
 * runs, so nextScreen can rely on them.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.R;

/**
 * Shows the chosen Wi-Fi remote ("strname") with a progress bar for a moment, then opens
 * SaveRemote_Activity to name it.
 */
public class Progressbar_Page extends AppCompatActivity {
    String strname, path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progressbar);
        strname = getIntent().getStringExtra("strname");
        path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.txt_remote_name)).setText(strname);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(nextScreen());
                // Finishing right after the start keeps this screen off the back stack, so Back
                // from the next screen skips it.
                finish();
            }
        }, 2000);
    }

    protected Intent nextScreen() {
        // TvName is the last path segment. For "remotes/tv/Sonytv" the last '/' is at index 10, so
        // substring(11) gives "Sonytv". A path with no '/' gives -1 + 1 = 0, which is the whole
        // string.
        return new Intent(this, SaveRemote_Activity.class).putExtra("strname", strname)
                .putExtra("tv_remote", strname).putExtra("TvName", path.substring(path.lastIndexOf('/') + 1));
    }
}
