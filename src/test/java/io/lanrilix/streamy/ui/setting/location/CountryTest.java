/*
 * Drives the settings flag through the country bottom sheet. The test starts on the us chart and
 * checks that tapping the flag adds a fragment tagged "location" whose list has one row per entry
 * of the country string array, with the global chart first and South Korea third. Picking the
 * global row is then checked in four places: the stored Top rows and Status country, shared
 * preferences, the sheet's dismissal, and the flag icon.
 */
package io.lanrilix.streamy.ui.setting.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;
import io.lanrilix.streamy.db.Status;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.util.SharedPreferenceManager;

import org.junit.Test;

/** The flag opens the country list; picking "all" stores it, refetches and changes the flag. */
public class CountryTest extends AppScreen {

    @Test
    public void pickingTheGlobalChartStoresItRefetchesAndUpdatesTheFlag() throws Exception {
        View flag = start("us").findViewById(R.id.setting_country);
        assertTrue(shows(flag, R.drawable.ic_loc_us_24));

        flag.performClick();
        // Showing a dialog fragment commits its transaction later, so the tag is polled rather
        // than looked up right after the click.
        assertTrue(StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("location") != null));
        LocationFragment sheet = (LocationFragment) activity.getSupportFragmentManager().findFragmentByTag("location");
        // The sheet reference is taken before this tap, so the list checked below is the one from
        // the first tap.
        tap(flag); // a second tap leaves the shown list as it is
        RecyclerView list = sheet.getView().findViewById(R.id.location_recyclerview);
        // The adapter's count must equal the array length, so every listed country has a row, with
        // no header and no filtering.
        assertEquals(activity.getResources().getStringArray(R.array.country).length, list.getAdapter().getItemCount());
        assertEquals("Global chart", country(row(list, 0)));
        assertTrue(shows(row(list, 0).findViewById(R.id.setting_location_country_flag), R.drawable.ic_loc_global_24));
        assertEquals("South Korea", country(row(list, 2)));
        assertTrue(shows(row(list, 2).findViewById(R.id.setting_location_country_flag), R.drawable.ic_loc_kr_24));

        // The wait passes only once the Top count moves from the us chart's 12 to 13, so a refetch
        // that has not finished cannot satisfy it.
        row(list, 0).performClick();
        // The global chart has 13 tracks (us: 12); its third is Han River Lights (us: Daybreak Run).
        assertTrue(StandIn.waitFor(() -> resolved() && realm().where(Top.class).findAll().size() == 13));
        assertEquals("Han River Lights", realm().where(Top.class).findAll().get(2).getName());
        assertEquals("all", realm().where(Status.class).findFirst().getCountry());
        assertEquals("all", SharedPreferenceManager.getCountry());
        // Either outcome passes: the sheet is no longer added, or it is added but its dialog is
        // hidden.
        assertFalse(sheet.isAdded() && sheet.getDialog().isShowing());
        assertTrue(shows(flag, R.drawable.ic_loc_global_24));
    }

    /**
     * Reads the country label of one list row as plain text, for comparing with the expected
     * names.
     */
    private static String country(View row) {
        return ((TextView) row.findViewById(R.id.setting_location_country)).getText().toString();
    }
}
