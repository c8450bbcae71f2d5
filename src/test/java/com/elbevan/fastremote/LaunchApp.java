/*
 * launch resolves the launcher intent through the package manager, loads the named class and
 * drives it to resumed. texts walks the view tree and collects the strings shown. The start test
 * prints both, and HomeTest reuses the two helpers.
 */
package com.elbevan.fastremote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric: launches the activity that the manifest marks
 * MAIN/LAUNCHER and prints the texts that its screen shows. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** The launcher activity, found through the package manager, created and resumed. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The texts of the visible views under the given one, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Children of a hidden view are skipped too, so only texts actually on screen are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextView subclasses, so their labels are included.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
