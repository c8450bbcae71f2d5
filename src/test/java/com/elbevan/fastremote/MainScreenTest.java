/*
 * Creates Main_Activity in Robolectric with an empty database. It checks which views show before
 * and after a remote is saved, and which screens the tiles, the header button and the Wi-Fi/IR
 * chooser open. It also checks that each drawer item acts and then closes the drawer.
 */
package com.elbevan.fastremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.fastremote.Activity.IR_RemoteCompanyList_Activity;
import com.elbevan.fastremote.Activity.Main_Activity;
import com.elbevan.fastremote.Activity.RemoteCompanyList_Activity;
import com.elbevan.fastremote.Activity.WIFIR_Mainactivty;
import com.elbevan.fastremote.OtherClass.Database;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Main_Activity: the add prompt or the saved list, the ways to add a remote, and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static Main_Activity main() {
        return Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    private static void assertOpens(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Every path into a brand list carries the category "Tv", including the path through the
        // chooser.
        assertEquals("Tv", intent.getStringExtra("cate"));
    }

    @Test
    public void showsLargePromptUntilARemoteIsSaved() {
        Main_Activity activity = main();
        // With no saved remote, only the large add prompt shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addremotemain).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.addremoteheader).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclersavedlist).getVisibility());

        // Saved while another screen is on top: shown on return.
        new Database(activity).insert_remote("LG TV", "Office");
        // onResume reloads the saved list, as happens when the user comes back to this screen.
        activity.onResume();
        assertEquals(View.GONE, activity.findViewById(R.id.addremotemain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addremoteheader).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclersavedlist);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // A newly created screen shows the saved row at once, without needing a resume.
        Main_Activity created = main();
        assertEquals(View.GONE, created.findViewById(R.id.addremotemain).getVisibility());
        assertEquals(1, ((RecyclerView) created.findViewById(R.id.recyclersavedlist)).getAdapter().getItemCount());
    }

    @Test
    public void tilesAndHeaderButtonOpenTheBrandLists() {
        Main_Activity activity = main();
        activity.findViewById(R.id.rl_wifi).performClick();
        assertOpens(activity, RemoteCompanyList_Activity.class);
        activity.findViewById(R.id.rl_ir).performClick();
        assertOpens(activity, IR_RemoteCompanyList_Activity.class);

        // A remote saved with no room still counts and brings up the header button.
        new Database(activity).insert_remote("LG TV", null);
        activity.onResume();
        activity.findViewById(R.id.addremoteheader).performClick();
        // peekNextStartedActivity leaves the intent in place, so assertOpens can still pop and
        // check it.
        Intent chooser = shadowOf(activity).peekNextStartedActivity();
        assertOpens(activity, WIFIR_Mainactivty.class);
        // The chooser is built from that same intent, so its "cate" reaches the lists it opens.
        WIFIR_Mainactivty wifir = Robolectric.buildActivity(WIFIR_Mainactivty.class, chooser).setup().get();
        wifir.findViewById(R.id.rl_wifi).performClick();
        assertOpens(wifir, RemoteCompanyList_Activity.class);
        wifir.findViewById(R.id.rl_ir).performClick();
        assertOpens(wifir, IR_RemoteCompanyList_Activity.class);
        wifir.findViewById(R.id.back).performClick();
        // The back view finishes the chooser.
        assertTrue(wifir.isFinishing());
    }

    /** Ends the drawer's slide: no frame is drawn here, so its last step is taken by hand. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer's settling slide forward, and the following idle runs
        // whatever that posted.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemsActAndCloseIt() {
        Main_Activity activity = main();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Share, more and rate, in the same order as the checks on opened below.
        int[] items = {R.id.share, R.id.more, R.id.rate};
        Intent[] opened = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // Every item closes the drawer, so it is opened again before each one.
            activity.findViewById(R.id.drawer).performClick();
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            navigation.getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            opened[i] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, opened[0].getAction());
        assertEquals(MoreAppsActivity.class.getName(), opened[1].getComponent().getClassName());
        // Rate opens this app's own store page.
        assertEquals(Uri.parse("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName()), opened[2].getData());
    }
}
