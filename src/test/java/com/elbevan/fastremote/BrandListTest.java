/*
 * Runs both brand list screens through the same checks, each paired in SCREENS with the progress
 * screen it opens. The checks cover tapping a brand tile, tapping a list row and searching, and
 * each one compares the started intent's class, "path" and "strname". Two more tests run each
 * progress screen past its delay and check what it opens. The IR test then also confirms the saved
 * row.
 */
package com.elbevan.fastremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.fastremote.Activity.IRWifi_Activity;
import com.elbevan.fastremote.Activity.IR_RemoteCompanyList_Activity;
import com.elbevan.fastremote.Activity.Progressbar_Page;
import com.elbevan.fastremote.Activity.RemoteCompanyList_Activity;
import com.elbevan.fastremote.Activity.Remote_Activity;
import com.elbevan.fastremote.Activity.SaveRemote_Activity;
import com.elbevan.fastremote.OtherClass.Database;
import com.elbevan.fastremote.OtherClass.Remote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Wi-Fi and IR brand lists and the screens that they open. */
@RunWith(RobolectricTestRunner.class)
public class BrandListTest {
    /**
     * Each pair is a brand list screen and the progress screen its taps must open, so every test
     * loops over both kinds.
     */
    private static final Class<?>[][] SCREENS = {
            {RemoteCompanyList_Activity.class, Progressbar_Page.class},
            {IR_RemoteCompanyList_Activity.class, IRWifi_Activity.class}};

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen) {
        // Both list screens get the category "Tv", the same value the main screen's tiles send.
        Intent intent = new Intent().putExtra("cate", "Tv");
        return Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup().get();
    }

    private static void assertOpens(Activity activity, Class<?> next, String path, String name) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check the starts
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("path"));
        assertEquals(name, intent.getStringExtra("strname"));
    }

    /** Runs the main looper until the condition holds (Glide and the filter work on other threads), then lays out. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds. The real sleep lets background threads
        // work, and idling the looper delivers their results.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
        // One more second of idling lets the RecyclerView lay out its new rows before the test
        // looks them up by position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void brandTilesOpenTheNextScreenWithTheirFolderAndLabel() {
        for (Class<?>[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            activity.findViewById(R.id.samsung).performClick();
            assertOpens(activity, screen[1], "remotes/tv/Samsungtv", "Samsung");
            // A tile's label and folder need not match: the kevin tile sends "Kevin" with the
            // Kenwoodtv folder.
            activity.findViewById(R.id.kevin).performClick();
            assertOpens(activity, screen[1], "remotes/tv/Kenwoodtv", "Kevin");
        }
    }

    @Test
    public void pictureAndAssetEntriesShowAndARowOpensTheNextScreen() throws Exception {
        for (Class<?>[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            ImageView picture = activity.findViewById(R.id.setimage);
            // Waits until the header picture has loaded, then expects 12 brand rows.
            await(() -> picture.getDrawable() != null);
            RecyclerView list = activity.findViewById(R.id.contacts_list);
            assertEquals(12, list.getAdapter().getItemCount());
            // The row can be found only once it is laid out, which the final idle in await
            // provides.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            String name = ((TextView) row.itemView).getText().toString();
            row.itemView.performClick();
            // A row's path is "remotes/tv/" plus its shown text, and its label is that text
            // unchanged.
            assertOpens(activity, screen[1], "remotes/tv/" + name, name);
        }
    }

    @Test
    public void searchFiltersTheListAndSaysWhenNothingMatches() throws Exception {
        for (Class<?>[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            EditText search = activity.findViewById(R.id.searchname);
            RecyclerView list = activity.findViewById(R.id.contacts_list);
            View none = activity.findViewById(R.id.No_txt);
            search.setText("SAMS");
            // Matching ignores case: "SAMS" leaves exactly one row, "Samsungtv".
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("Samsungtv", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

            search.setText("xyz");
            // With no match, the list is hidden and the No_txt view shows instead.
            await(() -> none.getVisibility() == View.VISIBLE);
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(View.GONE, list.getVisibility());

            // An empty search restores all 12 rows and shows the list again.
            search.setText("");
            await(() -> none.getVisibility() == View.GONE);
            assertEquals(12, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    /** Opens the given progress screen for Sony, waits out its delay and gives what it opened. */
    private static Intent afterProgress(Class<? extends Progressbar_Page> screen) {
        Intent intent = new Intent().putExtra("path", "remotes/tv/Sonytv").putExtra("strname", "Sony");
        Progressbar_Page activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Three seconds is past the screen's two-second delay, so the delayed start has run and
        // the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void wifiProgressScreenOpensTheSaveScreen() {
        Intent save = afterProgress(Progressbar_Page.class);
        assertEquals(SaveRemote_Activity.class.getName(), save.getComponent().getClassName());
        assertEquals("Sony", save.getStringExtra("strname"));
        assertEquals("Sony", save.getStringExtra("tv_remote"));
        // TvName is the last segment of the path, "Sonytv".
        assertEquals("Sonytv", save.getStringExtra("TvName"));
    }

    @Test
    public void irProgressScreenOpensTheRemoteWhichSavesIt() {
        Intent remote = afterProgress(IRWifi_Activity.class);
        assertEquals(Remote_Activity.class.getName(), remote.getComponent().getClassName());
        // Remote_Activity is created from exactly the intent the IR screen started, so those
        // extras set the shown name and the save.
        Remote_Activity screen = Robolectric.buildActivity(Remote_Activity.class, remote).setup().get();
        assertEquals("SONY TV", ((TextView) screen.findViewById(R.id.remotename)).getText().toString());
        // Robolectric gives each test fresh app storage, so the single row is the one
        // Remote_Activity just saved.
        List<Remote> saved = new Database(screen).Get_Data();
        assertEquals(1, saved.size());
        assertEquals("SONY TV", saved.get(0).getRemote());
        assertEquals("Default", saved.get(0).getCategory());
    }
}
