/*
 * Runs the home screen. Depending on whether Database.Get_Data() returns any records, it shows
 * either a large add-remote prompt or a horizontal row of saved remotes, and it repeats that
 * choice in both onCreate and onResume. Tiles launch the remote-picking screens, all with the
 * category extra "Tv", and a navigation drawer offers share, rate and more-apps actions.
 * initialization() must run before the visibility check, because it fills the public static view
 * fields that the check, and any other class, reads.
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.elbevan.fastremote.AdsCode.AllAdsKeyPlace;
import com.elbevan.fastremote.AdsCode.CommonAds;
import com.elbevan.fastremote.MoreAppsActivity;
import com.elbevan.fastremote.OtherClass.Database;
import com.elbevan.fastremote.R;
import com.elbevan.fastremote.sdkData.Common;

public class Main_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Tiles for the two remote kinds: rl_ir opens IR_RemoteCompanyList_Activity and rl_wifi opens
     * RemoteCompanyList_Activity.
     */
    RelativeLayout rl_wifi, rl_ir;
    /**
     * These static fields outlive any one activity instance. initialization() reassigns them, so
     * they point at the views of the most recent onCreate, and onDestroy lets that screen's go.
     */
    public static LinearLayout linear_addremote_large;
    public static ImageView relative_small_add;
    public static RecyclerView recyclerview_saved;
    /**
     * Created in onCreate and queried again in onResume, which the lifecycle always calls after
     * onCreate.
     */
    Database helper;
    DrawerLayout drawer_layout;
    ImageView drawer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));


        drawer_layout = findViewById(R.id.drawer_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Every item, including an unknown id, closes the drawer from the start edge, and the
        // listener returns true.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Handle navigation view item clicks here.
                int id = menuItem.getItemId();
                if (id == R.id.share) {
                    ShareApp();
                } else if (id == R.id.more) {
                    startActivity(new Intent(Main_Activity.this, MoreAppsActivity.class));

                } else if (id == R.id.rate) {
                    RateUs();
                }
                drawer_layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
        // The helper must exist before the check below, because Get_Data() decides which views are
        // shown.
        helper = new Database(this);
        initialization();
        // With no records, only the large prompt shows. Otherwise the small header button and the
        // saved list show, and the list gets a fresh horizontal layout manager and
        // RemoteSaved_Adapter.
        if (helper.Get_Data().size() == 0) {
            linear_addremote_large.setVisibility(View.VISIBLE);
            relative_small_add.setVisibility(View.GONE);
            recyclerview_saved.setVisibility(View.GONE);
        } else {
            relative_small_add.setVisibility(View.VISIBLE);
            recyclerview_saved.setVisibility(View.VISIBLE);
            linear_addremote_large.setVisibility(View.GONE);

            recyclerview_saved.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            RemoteSaved_Adapter adapter = new RemoteSaved_Adapter(this);
            recyclerview_saved.setAdapter(adapter);


        }

    }

    public void RateUs() {
        Common.RateUs(this);
    }

    public void ShareApp() {
        Common.ShareApp(this);
    }

    /**
     * Looks up the views and wires their clicks, overwriting the static fields with this
     * instance's views.
     */
    private void initialization() {
        recyclerview_saved = findViewById(R.id.recyclersavedlist);
        rl_wifi = findViewById(R.id.rl_wifi);
        rl_ir = findViewById(R.id.rl_ir);
        linear_addremote_large = findViewById(R.id.addremotemain);
        relative_small_add = findViewById(R.id.addremoteheader);
        relative_small_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The small header button opens WIFIR_Mainactivty rather than a company list, with
                // the same "Tv" category.
                startActivity(new Intent(Main_Activity.this, WIFIR_Mainactivty.class).putExtra("cate", "Tv"));
            }
        });
        drawer = findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });
        rl_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main_Activity.this, RemoteCompanyList_Activity.class).putExtra("cate", "Tv"));
            }
        });

        rl_ir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main_Activity.this, IR_RemoteCompanyList_Activity.class).putExtra("cate", "Tv"));
            }
        });


    }

    @Override public void onResume()
    { super.onResume();

    // onResume always follows onCreate, so on first start this check runs twice. On later returns
    // it brings the screen in line with the current data, replacing the layout manager and adapter
    // each time.
    if (helper.Get_Data().size() == 0) {
        linear_addremote_large.setVisibility(View.VISIBLE);
        relative_small_add.setVisibility(View.GONE);
        recyclerview_saved.setVisibility(View.GONE);
    } else {
        relative_small_add.setVisibility(View.VISIBLE);
        recyclerview_saved.setVisibility(View.VISIBLE);
        linear_addremote_large.setVisibility(View.GONE);

        recyclerview_saved.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RemoteSaved_Adapter adapter = new RemoteSaved_Adapter(this);
        recyclerview_saved.setAdapter(adapter);


    }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer home screen may already hold these fields; only this screen's own views are let go.
        if (recyclerview_saved == findViewById(R.id.recyclersavedlist)) {
            linear_addremote_large = null;
            relative_small_add = null;
            recyclerview_saved = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles three known item ids by closing the drawer from the end edge and returning true; any
     * other id returns false without touching the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        int id = menuItem.getItemId();


        if (id == R.id.rate) {
            RateUs();
            drawer_layout.closeDrawer(GravityCompat.END);
            return true;
        } else if (id == R.id.more) {
            drawer_layout.closeDrawer(GravityCompat.END);
            startActivity(new Intent(Main_Activity.this, MoreAppsActivity.class));
            return true;
        } else if (id == R.id.share) {
            ShareApp();
            drawer_layout.closeDrawer(GravityCompat.END);
            return true;
        }


        return false;
    }
}
