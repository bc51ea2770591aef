/*
 * Drives the settings screen opened from the main screen's settings button. It checks the shown
 * values, the data-usage switch, the quality picker, the store and mail intents and going back. It
 * also checks that choices survive a simulated restart, that feedback falls back to a chooser when
 * no mail app resolves, and how quality labels map to stream indexes.
 */
package io.lanrilix.streamy.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.SharedPreferenceManager;

import org.junit.Test;

/** The settings screen and the rules it rests on. */
public class SettingFragmentTest extends AppScreen {

    /** Starts the app and opens the settings screen with the settings button. */
    private MainActivity openSettings() throws InterruptedException {
        tap(start().findViewById(R.id.setting_button));
        // Clears intents started while opening, so each getNextStartedActivity in the tests
        // returns only what a tap started.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller.get();
    }

    @Test
    public void settingsShowVersionSwitchDataUsagePickQualityOpenStoreAndMailAndGoBack() throws Exception {
        MainActivity a = openSettings();
        // Settings hides the bottom navigation, and going back shows it again.
        assertEquals(View.GONE, a.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals("1.0.0", text(a.findViewById(R.id.setting_appversion_detail)));
        assertEquals("360p", text(a.findViewById(R.id.setting_quality_setting_text)));
        Switch dataUsage = a.findViewById(R.id.setting_datausage_switch);
        // The switch shows the stored flag inverted: it is checked while isDataUsage is false, and
        // after one tap the flag is true while the switch is unchecked.
        assertTrue(dataUsage.isChecked());
        tap(a.findViewById(R.id.setting_datausage));
        assertFalse(dataUsage.isChecked());
        assertTrue(SharedPreferenceManager.isDataUsage());

        tap(a.findViewById(R.id.setting_quality_usage));
        // The quality picker is a dialog fragment tagged "location". Row 1 holds 720p, and picking
        // it stores the label, updates the text and dismisses the dialog.
        View sheet = dialog(a, "location").requireDialog().getWindow().getDecorView();
        tap(row(sheet, R.id.quality_recyclerview, 1, R.id.quality_row_frame));
        assertEquals("720p", SharedPreferenceManager.getQuality());
        assertEquals("720p", text(a.findViewById(R.id.setting_quality_setting_text)));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("location"));

        tap(a.findViewById(R.id.setting_more_apps));
        // getNextStartedActivity removes the intent it returns, so the later call gets the mail
        // intent.
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/"));
        tap(a.findViewById(R.id.setting_feedback));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL holds a String array of recipients, and the first entry is checked.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        tap(a.findViewById(R.id.setting_back_button));
        // After going back the settings views are no longer in the hierarchy, so the lookup
        // returns null.
        assertNull(a.findViewById(R.id.setting_appversion_detail));
        assertEquals("Top 100", text(a.findViewById(R.id.main_toolbar_title)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_navigation).getVisibility());
    }

    /**
     * Rule: the data-usage choice is stored, read back at the next start and shown inverted; so is
     * a vibration choice stored by an earlier run.
     */
    @Test
    public void choicesAreKeptAcrossStarts() throws Exception {
        // Turns data usage on and stores it, then takes the activity all the way to destroyed.
        tap(openSettings().findViewById(R.id.setting_datausage));
        controller.pause().stop().destroy();
        // commit writes synchronously, so the reload below sees this "Vibrator" value.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("Vibrator", false).commit();
        // A new start: GlobalApplication.onCreate loads the preferences again from storage.
        SharedPreferenceManager.setPreference(app());
        // The reload picks up the value written straight to storage, not one kept from before.
        assertFalse(SharedPreferenceManager.isVibrator());
        // The true stored by the first tap comes back after the restart and shows as an unchecked
        // switch.
        assertFalse(((Switch) openSettings().findViewById(R.id.setting_datausage_switch)).isChecked());
    }

    /** Rule: with no mail app to take the mail intent, feedback offers it through a chooser. */
    @Test
    public void feedbackFallsBackToAChooserWithoutTheMailApp() throws Exception {
        MainActivity a = openSettings();
        // Only the chooser action gets a resolving activity, so the plain send intent has nothing
        // to take it.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which pushes feedback onto the chooser path.
        shadowOf(app()).checkActivities(true);

        tap(a.findViewById(R.id.setting_feedback));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT.
        Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // No package is set, so any app that handles ACTION_SEND can take the mail.
        assertNull("any mail app", mail.getPackage());
    }

    /** Rule (ObjectUtils.getQuality): each picker label maps to its stream index; else 360p's. */
    @Test
    public void qualityMapsEachPickerLabelToItsIndexAndDefaultsTo360p() {
        // Before any choice is stored, the label is 360p and its index is 3.
        assertEquals(3, ObjectUtils.getQuality());
        assertEquals("360p", SharedPreferenceManager.getQuality());
        String[] labels = app().getResources().getStringArray(R.array.quality);
        // Each label must map to its own position in R.array.quality; for example, the label at
        // position 2 must give index 2.
        for (int i = 0; i < labels.length; i++) {
            SharedPreferenceManager.setQuality(labels[i]);
            assertEquals(labels[i], i, ObjectUtils.getQuality());
        }
        // A label the mapping does not recognize is expected to fall back to 3, the same index as
        // 360p.
        SharedPreferenceManager.setQuality("4320p");
        assertEquals(3, ObjectUtils.getQuality());
    }
}
