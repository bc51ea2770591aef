package io.lanrilix.streamy.ui.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the Trend page on the us chart, and its rank arrow rule. */
public class TrendPageTest extends AppScreen {

    @Test
    public void rowsShowArtistsAndATapOpensTheArtistOnlyWhenOnline() throws Exception {
        View root = start("us");
        root.findViewById(R.id.menu_trend).performClick();
        RecyclerView list = root.findViewById(R.id.main_trend_recyclerview);
        assertTrue(StandIn.waitFor(() -> layout(list) != null && list.getChildCount() == 7));
        for (String shown : new String[] {"1", "Nova Lane", "8.3M views"}) {
            assertNotNull(shown, text(row(list, 0), shown));
        }
        // us: Nova Lane 1 was 1 (flat), Mira Sol 3 was 7 (up), Luna Vale 4 was 3 (down).
        int[][] arrows = {{0, R.drawable.ic_twotone_minimize_gray_18}, {2, R.drawable.ic_arrow_upward_blue_18},
                {3, R.drawable.ic_arrow_downward_red_18}};
        for (int[] a : arrows) {
            View arrow = ((ViewGroup) ((ViewGroup) row(list, a[0])).getChildAt(0)).getChildAt(1);
            assertTrue("arrow of row " + a[0], shows(arrow, a[1]));
        }

        NavController nav = nav();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        row(list, 2).performClick();
        assertTrue(showing(R.string.offline_connection));
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

        shadowOf(cm).setActiveNetworkInfo(online);
        row(list, 2).performClick();
        assertTrue(StandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.trendDetailFragment));
        assertEquals("UCstandin08", nav.getBackStackEntry(R.id.trendDetailFragment).getArguments().getString("artistId"));
    }

    @Test
    public void aMissingPreviousPositionCountsAsANewEntry() throws Exception {
        for (String current : new String[] {"3", null}) {
            ImageView arrow = new ImageView(RuntimeEnvironment.getApplication());
            arrow.setLayoutParams(new ViewGroup.LayoutParams(18, 18));
            TrendRecyclerAdapter.rankArrowImage(arrow, current, null);
            assertTrue("current " + current, shows(arrow, R.drawable.ic_arrow_upward_blue_18));
        }
    }
}
