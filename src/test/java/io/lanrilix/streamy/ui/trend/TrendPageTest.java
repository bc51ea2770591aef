/*
 * Exercises the Trend page on the us chart. The first test checks seven artist rows with rank,
 * name and view count, and the arrows of three rows. It then checks that a tap is refused offline,
 * that online it navigates to the artist screen with the artist id, and that the left-behind Top
 * and Trend pages drop their list observers. The second test calls the adapter's static arrow rule
 * directly with no previous rank.
 */
package io.lanrilix.streamy.ui.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;
import io.lanrilix.streamy.ui.top.TopFragment;
import io.lanrilix.streamy.ui.top.TopViewModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Trend page on the us chart, and its rank arrow rule. */
public class TrendPageTest extends AppScreen {

    @Test
    public void rowsShowArtistsAndATapOpensTheArtistOnlyWhenOnline() throws Exception {
        View root = start("us");
        // Trend is reached through the bottom menu item, and its list fills later, so the next
        // line waits.
        root.findViewById(R.id.menu_trend).performClick();
        RecyclerView list = root.findViewById(R.id.main_trend_recyclerview);
        // The wait needs a laid-out list holding exactly seven children, one per artist on the us
        // chart.
        assertTrue(StandIn.waitFor(() -> layout(list) != null && list.getChildCount() == 7));
        // "8.3M views" follows the viewFormat rule pinned in ChartRulesTest: 8300000 becomes
        // "8.3M".
        for (String shown : new String[] {"1", "Nova Lane", "8.3M views"}) {
            assertNotNull(shown, text(row(list, 0), shown));
        }
        // us: Nova Lane 1 was 1 (flat), Mira Sol 3 was 7 (up), Luna Vale 4 was 3 (down).
        int[][] arrows = {{0, R.drawable.ic_twotone_minimize_gray_18}, {2, R.drawable.ic_arrow_upward_blue_18},
                {3, R.drawable.ic_arrow_downward_red_18}};
        for (int[] a : arrows) {
            // The arrow is found by position, as the second child of the row's first child, so
            // reordering the row layout breaks this lookup.
            View arrow = ((ViewGroup) ((ViewGroup) row(list, a[0])).getChildAt(0)).getChildAt(1);
            assertTrue("arrow of row " + a[0], shows(arrow, a[1]));
        }

        NavController nav = nav();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(list, 2).performClick();
        assertTrue(showing(R.string.offline_connection));
        // The refused tap must leave navigation on mainFragment.
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The pages are collected before navigating, because afterwards the inner primary
        // navigation fragment is the detail screen. The path runs from the nav host to the main
        // fragment and then to its pages.
        List<Fragment> pages = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        row(list, 2).performClick();
        assertTrue(StandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.trendDetailFragment));
        // Row 2, Mira Sol, must pass this artistId as the navigation argument.
        assertEquals("UCstandin08", nav.getBackStackEntry(R.id.trendDetailFragment).getArguments().getString("artistId"));

        // The Top 100 and Trend pages left behind keep no observer of their lists once their views are gone.
        int checked = 0;
        for (Fragment page : pages) {
            // Only Top and Trend fragments give a LiveData to check; any other page gives null and
            // is skipped.
            LiveData<?> rows = page instanceof TopFragment ? ViewModelProviders.of(page).get(TopViewModel.class).topListResult()
                    : page instanceof TrendFragment ? ViewModelProviders.of(page).get(TrendViewModel.class).trendListResult() : null;
            if (rows != null) {
                assertFalse(rows.hasObservers());
                checked++;
            }
        }
        // Requiring two checks makes the test fail if either page is absent, instead of passing
        // with nothing checked.
        assertEquals(2, checked);
    }

    @Test
    public void aMissingPreviousPositionCountsAsANewEntry() throws Exception {
        // Both a current rank of "3" and a null current rank, each with a null previous rank, must
        // give the up arrow.
        for (String current : new String[] {"3", null}) {
            ImageView arrow = new ImageView(RuntimeEnvironment.getApplication());
            arrow.setLayoutParams(new ViewGroup.LayoutParams(18, 18));
            TrendRecyclerAdapter.rankArrowImage(arrow, current, null);
            assertTrue("current " + current, shows(arrow, R.drawable.ic_arrow_upward_blue_18));
        }
    }
}
