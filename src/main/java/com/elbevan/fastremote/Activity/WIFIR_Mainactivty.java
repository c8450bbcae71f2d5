/*
 * Passes the category it was started with, unchanged, to whichever brand list the user picks,
 * Wi-Fi or IR; the back view just leaves this chooser.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.R;

/**
 * Chooses the kind of remote to add: Wi-Fi or IR, for the category given in "cate".
 */
public class WIFIR_Mainactivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifir);
        // Read once here and captured by both click handlers, so a missing category is passed on
        // as null.
        String cate = getIntent().getStringExtra("cate");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.rl_wifi).setOnClickListener(v ->
                startActivity(new Intent(this, RemoteCompanyList_Activity.class).putExtra("cate", cate)));
        findViewById(R.id.rl_ir).setOnClickListener(v ->
                startActivity(new Intent(this, IR_RemoteCompanyList_Activity.class).putExtra("cate", cate)));
    }
}
