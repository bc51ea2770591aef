/*
 * Shows the exit dialog twice over a started main screen. Cancel removes the fragment and leaves
 * the activity running, and OK finishes the activity.
 */
package io.lanrilix.streamy.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;

import org.junit.Test;

/** The exit notice, shown over the main screen (nothing in the app shows it yet). */
public class ExitNoticeDialogTest extends AppScreen {

    @Test
    public void cancelDismissesAndOkFinishesTheActivity() throws Exception {
        MainActivity a = start();
        ExitNoticeDialog.newInstance().show(a.getSupportFragmentManager(), "exit");
        // show() commits its transaction asynchronously, and the button lookup below needs it
        // applied first.
        idle(0);
        tap(inDialog(a, "exit", R.id.dialog_exit_cancel));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("exit"));
        assertFalse(a.isFinishing());

        // A fresh instance is shown under the same tag, which is free because the first dialog was
        // removed, as checked above.
        ExitNoticeDialog.newInstance().show(a.getSupportFragmentManager(), "exit");
        idle(0);
        tap(inDialog(a, "exit", R.id.dialog_exit_ok));
        assertTrue(a.isFinishing());
    }
}
