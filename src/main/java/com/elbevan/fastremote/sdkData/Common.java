/*
 * Holds process-wide static values and three static actions, each starting an activity from the
 * caller. Rating opens this app's own store page. OpenStore tries a market: link and falls back to
 * a web link. Sharing sends text through a chooser. Because the statics outlive any one screen,
 * tests reset them after each case.
 */
package com.elbevan.fastremote.sdkData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * App-wide values and the share and rate actions of the home screen and the drawer.
 * CF, CURL and crossPlatformData would come from the maker's promotion/config service, an ad
 * service that is not part of this app: nothing here fills them, so they stay null and the
 * screens take their no-promotion branches.
 */
public class Common {
    /** "true" asks the home screen for the update notice. */
    public static String CF;
    /** The page that the update notice opens. */
    public static String CURL;
    /** The store ids of the maker's other apps. */
    public static ArrayList<String> crossPlatformData;

    /**
     * Rating is OpenStore called with this app's own package name, so it follows the same
     * fallback.
     */
    public static void RateUs(Activity activity) {
        OpenStore(activity, activity.getPackageName());
    }

    /** Opens the store page of the app with this id, or its web page when no store answers. */
    public static void OpenStore(Activity activity, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        goToMarket.addFlags(flags);
        // startActivity throws ActivityNotFoundException when no app handles market: links, and
        // only that exception leads to the web page.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {

            // The web intent carries none of the flags above, and if it also fails, the exception
            // reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    public static void ShareApp(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Universal remote tv - fast remote control for tv");
            String sAux = "\n" + "Let me recommend you this application" + "\n\n";
            // The share text is a blank line, the recommendation, a blank line, then the store
            // link built from this package name.
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // The chooser asks the user to pick a target app each time instead of using a
            // remembered default.
            activity.startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
            // Any failure to build or launch the chooser is swallowed, so sharing does nothing
            // visible.
            e.toString();
        }
    }
}
