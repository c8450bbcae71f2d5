/*
 * Replaces only the destination of the progress flow: after the delay it opens Remote_Activity
 * directly with "isdirect" set, and the name is upper-cased with " TV" added, so "Sony" becomes
 * "SONY TV".
 */
package com.elbevan.fastremote.Activity;

import android.content.Intent;

/**
 * Shows the chosen IR remote with a progress bar for a moment, then opens Remote_Activity, which
 * saves it under the name SaveRemote_Activity would give it.
 */
public class IRWifi_Activity extends Progressbar_Page {

    @Override
    protected Intent nextScreen() {
        return new Intent(this, Remote_Activity.class).putExtra("isdirect", true)
                .putExtra("final_remote", strname.toUpperCase() + " TV");
    }
}
