/*
 * Drives the app's activities under Robolectric to check how a remote is named and saved, how the
 * two remote screens react to keys, and how the saved list on Main_Activity shows, opens, renames
 * and deletes rows. The save helper fills SaveRemote_Activity with brand extras, taps a room tile
 * and start, then builds Remote_Activity2 from the intent that start launched. savedList builds
 * Main_Activity and runs its looper. Tests check stored state through Database.Get_Data, and saves
 * made earlier in the same test pile up, so two saves give two rows. Each test calls save before
 * savedList.
 */
package com.elbevan.fastremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.fastremote.Activity.Main_Activity;
import com.elbevan.fastremote.Activity.Remote_Activity;
import com.elbevan.fastremote.Activity.Remote_Activity2;
import com.elbevan.fastremote.Activity.SaveRemote_Activity;
import com.elbevan.fastremote.OtherClass.Database;
import com.elbevan.fastremote.OtherClass.Remote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Naming and saving a remote, the remote screens, and the saved list on Main_Activity. */
@RunWith(RobolectricTestRunner.class)
public class SavedRemotesTest {

    /**
     * Runs the paused main looper forward one second of fake time, so posted tasks and delayed
     * ones due by then run; one second is longer than the 150 ms vibration, so a vibration has
     * ended after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Casts without checking, so a view that is not a TextView throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Saves through SaveRemote_Activity: taps the given tile, if any, then start. */
    private static Remote_Activity2 save(String tvRemote, int tile) {
        Intent intent = new Intent().putExtra("strname", "Samsung").putExtra("tv_remote", tvRemote).putExtra("TvName", "Samsungtv");
        SaveRemote_Activity activity = Robolectric.buildActivity(SaveRemote_Activity.class, intent).setup().get();
        // Zero means no tile; generated resource ids are never 0, so it cannot clash with a real
        // tile.
        if (tile != 0) {
            activity.findViewById(tile).performClick();
        }
        activity.findViewById(R.id.img_start).performClick();
        // This is the intent the start click fired; the remote screen is built from it, so the
        // screen gets exactly the extras SaveRemote_Activity put in.
        Intent remote = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Remote_Activity2.class, remote).setup().get();
    }

    private static RecyclerView savedList() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Lets work posted during setup finish before the list is read.
        idle();
        return main.findViewById(R.id.recyclersavedlist);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the tests only ask for position 0.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void saveScreenNamesTheRemoteByRoom() {
        Intent intent = new Intent().putExtra("strname", "Samsung").putExtra("tv_remote", "My TV").putExtra("TvName", "Samsungtv");
        SaveRemote_Activity activity = Robolectric.buildActivity(SaveRemote_Activity.class, intent).setup().get();
        EditText field = activity.findViewById(R.id.edittext);
        assertEquals("Samsung", text(activity.findViewById(R.id.txtremotname)));
        assertEquals("My TV", field.getText().toString());
        // A room tile replaces the field with the brand plus the room, for example "Samsung" plus
        // Living Room gives "Samsung Living Room".
        activity.findViewById(R.id.livingroom).performClick();
        assertEquals("Samsung Living Room", field.getText().toString());
        activity.findViewById(R.id.rel_clear).performClick();
        assertEquals("", field.getText().toString());
        // The default tile puts back the brand alone, even after the field was cleared.
        activity.findViewById(R.id.defaultimg).performClick();
        assertEquals("Samsung", field.getText().toString());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSavesTheRemoteWithItsRoomOrDefault() {
        // The stored name is built from the brand and room in upper case with " TV" added: Samsung
        // plus Bedroom gives "SAMSUNG BEDROOM TV".
        Remote_Activity2 remote = save("My TV", R.id.bedroom);
        assertEquals("SAMSUNG BEDROOM TV", text(remote.findViewById(R.id.remotename)));
        // With no tile the typed name is used instead: "My TV" becomes "MY TV TV", and the
        // category is "Default".
        save("My TV", 0);
        // Rows come back in save order, which the index checks below depend on.
        List<Remote> saved = new Database(remote).Get_Data();
        assertEquals(2, saved.size());
        assertEquals("SAMSUNG BEDROOM TV", saved.get(0).getRemote());
        assertEquals("BedRoom", saved.get(0).getCategory());
        assertEquals("MY TV TV", saved.get(1).getRemote());
        assertEquals("Default", saved.get(1).getCategory());
        assertEquals(2, savedList().getAdapter().getItemCount());
    }

    /** Every key of both remote screens vibrates; the pad's digits leave it open, other keys close it. */
    @Test
    public void keysVibrateAndTheNumberPadSlidesInAndOut() {
        List<Class<? extends Activity>> screens = List.of(Remote_Activity.class, Remote_Activity2.class);
        for (Class<? extends Activity> screen : screens) {
            // Both screens get the same "final_remote" extra, so one loop can test each of them.
            Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("final_remote", "LG TV")).setup().get();
            // The shadow keeps the latest vibration, so isVibrating and getMilliseconds describe
            // the key tapped just before.
            ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
            View pad = activity.findViewById(R.id.numberkeypad);
            View number = activity.findViewById(R.id.btn_number);
            List<View> keys = new ArrayList<>();
            // Walks the whole window, so every view with a click listener counts as a key; adding
            // or removing a clickable view in either layout changes the 36 below.
            collectKeys(activity.getWindow().getDecorView(), keys);
            keys.remove(activity.findViewById(R.id.back));
            assertEquals(36, keys.size());
            for (View key : keys) {
                // Opens the pad before each key, so each key is checked for whether it leaves the
                // pad open or closes it.
                number.performClick();
                key.performClick();
                assertTrue(vibrator.isVibrating());
                assertEquals(150, vibrator.getMilliseconds());
                // A pad key is the number button itself or a view whose grandparent is the pad,
                // that is, a digit inside one of the pad's rows.
                boolean padKey = key == number || key.getParent().getParent() == pad;
                assertEquals(padKey ? View.VISIBLE : View.GONE, pad.getVisibility());
                // Without this, the 150 ms vibration would still run at the next key and the
                // isVibrating check there would pass whatever the key did.
                idle();
                assertFalse(vibrator.isVibrating());
            }
            number.performClick();
            // With the pad open, back only closes the pad and leaves the screen running.
            activity.onBackPressed();
            assertEquals(View.GONE, pad.getVisibility());
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
            // Neither remote screen writes to the database.
            assertEquals(0, new Database(activity).Get_Data().size());
        }
    }

    /**
     * Depth-first, adding a group before its children, and a group that has its own listener
     * counts as a key too.
     */
    private static void collectKeys(View view, List<View> keys) {
        if (view.hasOnClickListeners()) {
            keys.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectKeys(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    @Test
    public void savedRowShowsRoomAndOpensTheRemoteWithoutSavingItAgain() {
        save("Hall", R.id.office);
        RecyclerView list = savedList();
        View row = row(list, 0);
        // The category label is the room name plus " TV".
        assertEquals("Office TV", text(row.findViewById(R.id.txt_category)));
        assertEquals("SAMSUNG OFFICE TV", text(row.findViewById(R.id.txt_remote)));
        ImageView icon = row.findViewById(R.id.img_category);
        // The row icon is checked against the drawable resource it was loaded from.
        assertEquals(R.drawable.officewhite, shadowOf(icon.getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.relative_main).performClick();
        // The list's context is Main_Activity, which fired the intent when the row was tapped.
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        Remote_Activity2 remote = Robolectric.buildActivity(Remote_Activity2.class, intent).setup().get();
        assertEquals("SAMSUNG OFFICE TV", text(remote.findViewById(R.id.remotename)));
        // Still one row: opening a saved remote does not store it again.
        assertEquals(1, new Database(remote).Get_Data().size());
    }

    @Test
    public void renameChangesTheRowAndCancelLeavesIt() {
        save("Hall", 0);
        RecyclerView list = savedList();
        View row = row(list, 0);
        // The dot swaps the row's content for its action panel; the cross swaps it back.
        row.findViewById(R.id.img_dot).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear_main).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relative_main).getVisibility());
        row.findViewById(R.id.relative_cross).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.linear_main).getVisibility());

        row.findViewById(R.id.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edittext_rename);
        // The dialog opens filled with the stored name.
        assertEquals("HALL TV", name.getText().toString());
        name.setText("Kitchen");
        // Cancel drops the typed "Kitchen", so the database still holds "HALL TV".
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("HALL TV", new Database(list.getContext()).Get_Data().get(0).getRemote());

        row.findViewById(R.id.rename).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_rename)).setText("Kitchen");
        dialog.findViewById(R.id.txt_save).performClick();
        assertFalse(dialog.isShowing());
        // Lets the list refresh after the save before the row is read.
        idle();
        assertEquals("Kitchen", new Database(list.getContext()).Get_Data().get(0).getRemote());
        // Fetches the holder again rather than reusing row, since the adapter may bind position 0
        // to another holder.
        assertEquals("Kitchen", text(row(list, 0).findViewById(R.id.txt_remote)));
    }

    @Test
    public void deleteRemovesTheRowAndTheLastBringsBackTheAddPrompt() {
        save("Hall", 0);
        save("Den", R.id.bathroom);
        RecyclerView list = savedList();
        Activity main = (Activity) list.getContext();
        // Deletes the top row twice; left is the number of rows expected after each delete: 1,
        // then 0.
        for (int left = 1; left >= 0; left--) {
            row(list, 0).findViewById(R.id.img_dot).performClick();
            row(list, 0).findViewById(R.id.delete).performClick();
            // The delete tap opens a confirm dialog, and its positive button does the delete.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(left, list.getAdapter().getItemCount());
            if (left == 1) {
                // After a delete the surviving row shows its normal content, not the action panel
                // opened on the deleted row.
                assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.relative_main).getVisibility());
                assertEquals(View.GONE, row(list, 0).findViewById(R.id.linear_main).getVisibility());
            }
        }
        assertEquals(0, new Database(main).Get_Data().size());
        // With no rows left, the add prompt shows and the header and list are hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.addremotemain).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.addremoteheader).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
