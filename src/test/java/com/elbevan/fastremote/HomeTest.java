/*
 * Builds Start_Activity in Robolectric and checks each home entry by the intent it starts: the
 * main screen, the share chooser, the store page with its web fallback, and the more-apps list.
 * Tests for back and the update notice set Common's promotion fields before creating the screen.
 * clearPromotion resets those fields after every test.
 */
package com.elbevan.fastremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.elbevan.fastremote.Activity.Main_Activity;
import com.elbevan.fastremote.Activity.Start_Activity;
import com.elbevan.fastremote.sdkData.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The home screen (Start_Activity), its exit flow and the app-level screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void clearPromotion() {
        // The statics keep their values across tests in the same process, so one test's settings
        // would carry into the next.
        Common.CF = null;
        Common.CURL = null;
        Common.crossPlatformData = null;
    }

    private static Intent next(Activity activity) {
        // Pops the next started intent, or returns null when the activity started nothing more.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Start_Activity home() {
        return Robolectric.buildActivity(Start_Activity.class).setup().get();
    }

    @Test
    public void launchShowsHomeEntries() throws Exception {
        Activity activity = LaunchApp.launch();
        assertTrue(activity instanceof Start_Activity);
        assertTrue(LaunchApp.texts(activity.getWindow().getDecorView())
                .containsAll(Arrays.asList("Start", "Share", "Rate", "More Apps")));
        // No dialog appears because CF is unset, so the update notice is not shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startOpensMainScreen() {
        Start_Activity activity = home();
        activity.findViewById(R.id.llstart).performClick();
        assertEquals(Main_Activity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void shareOffersStoreLinkInChooser() {
        Start_Activity activity = home();
        activity.findViewById(R.id.llshare).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.elbevan.fastremote"));
    }

    @Test
    public void rateOpensStoreOrWebPageWhenNoStoreAnswers() {
        Start_Activity activity = home();
        activity.findViewById(R.id.llrate).performClick();
        // By default Robolectric records started intents without checking that anything handles
        // them, so the market link is accepted.
        assertEquals(Uri.parse("market://details?id=com.elbevan.fastremote"), next(activity).getData());

        // No store app: only a browser answers, and the web link opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw for intents that nothing resolves. Only
        // the web link is registered, so the market link fails and OpenStore falls back to the web
        // page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.elbevan.fastremote"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.llrate).performClick();
        assertEquals(web.getData(), next(activity).getData());
    }

    @Test
    public void moreAppsListsTheMakersAppsOrSaysThereAreNone() {
        Start_Activity activity = home();
        activity.findViewById(R.id.llmore).performClick();
        Intent more = next(activity);
        assertEquals(MoreAppsActivity.class.getName(), more.getComponent().getClassName());
        // The same intent is built twice: first with no data, so the empty text shows, then with
        // two ids.
        MoreAppsActivity empty = Robolectric.buildActivity(MoreAppsActivity.class, more).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());

        Common.crossPlatformData = new ArrayList<>(Arrays.asList("com.example.one", "com.example.two"));
        MoreAppsActivity apps = Robolectric.buildActivity(MoreAppsActivity.class, more).setup().get();
        ListView list = apps.findViewById(R.id.list);
        assertEquals(View.GONE, apps.findViewById(R.id.empty).getVisibility());
        // Clicking position 1 opens the store page of the second id.
        list.performItemClick(null, 1, 1);
        assertEquals(Uri.parse("market://details?id=com.example.two"), next(apps).getData());
    }

    @Test
    public void backAsksInDialogWithoutPromotionData() {
        Start_Activity activity = home();
        // With no promotion data, back shows a dialog instead of leaving, and the dialog's home
        // view is hidden.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.home).getVisibility());
        // No only closes the dialog and starts nothing.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(activity));

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes closes the dialog and starts the thank-you screen.
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Thankyou_Activity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void backOpensExitScreenWithPromotionData() {
        // With any promotion id, back finishes the home screen and opens ExitActivity.
        Common.crossPlatformData = new ArrayList<>(Arrays.asList("com.example.one"));
        Start_Activity activity = home();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent exit = next(activity);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        // The exit screen lists the one id given.
        assertEquals(1, ((ListView) screen.findViewById(R.id.list)).getCount());
        screen.findViewById(R.id.exit).performClick();
        assertEquals(Thankyou_Activity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void updateNoticeCannotBeCancelledAndOpensItsPage() {
        Common.CF = "true";
        Common.CURL = "https://example.com/update";
        Start_Activity activity = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back and outside taps cannot dismiss the notice, and its button opens CURL while the
        // notice stays showing.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        assertEquals(Uri.parse(Common.CURL), next(activity).getData());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void thankYouScreenClosesTheApp() {
        Thankyou_Activity activity = Robolectric.buildActivity(Thankyou_Activity.class).setup().get();
        assertFalse(activity.isFinishing());
        // Two seconds is past the 1500 ms delay before finishAffinity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
