package io.lanrilix.streamy;

import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.lanrilix.streamy.db.Status;
import io.lanrilix.streamy.db.StatusDao;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.db.Trend;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The start and the chart refresh. */
public class MainScreenTest extends AppScreen {

    /**
     * Runs after every test so the proxy set by the transport-failure test does not reach the next
     * test's HTTP calls.
     */
    @After
    public void network() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    @Test
    public void startShowsMainScreenAndPagerFollowsBottomNavigation() throws Exception {
        View root = start(null);
        TextView title = root.findViewById(R.id.main_toolbar_title);
        ViewPager pager = root.findViewById(R.id.main_fragment_viewpager);
        BottomNavigationView nav = root.findViewById(R.id.bottom_navigation);
        assertEquals("Top 100", title.getText().toString());
        // No country was stored, so the flag follows the device region, which this run expects to
        // be US.
        assertTrue("device region's flag", shows(root.findViewById(R.id.setting_country), R.drawable.ic_loc_us_24));
        assertTrue(root.findViewById(R.id.setting_button).isShown());
        assertEquals(3, pager.getAdapter().getCount());
        // The player sheet stays hidden until something plays.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(root.findViewById(R.id.main_music_player)).getState());

        String[] titles = {"Top 100", "Trend", "Playlist"};
        int[] items = {R.id.menu_top100, R.id.menu_trend, R.id.menu_playlist};
        // Trend, Playlist, then Top 100: each tap happens while another page is current, so every
        // switch is a real change.
        for (int page : new int[] {1, 2, 0}) {
            nav.findViewById(items[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(titles[page], title.getText().toString());
        }
        // Moving the pager directly checks the other direction: the navigation selection and the
        // title follow the page.
        pager.setCurrentItem(1);
        assertEquals(R.id.menu_trend, nav.getSelectedItemId());
        assertEquals("Trend", title.getText().toString());
    }

    @Test
    public void firstRunStoresTheStoredCountrysChartAndResolvesEachStream() throws Exception {
        start("kr");
        Status status = realm().where(Status.class).findFirst();
        assertEquals("kr", status.getCountry());
        // The stored update time must equal today's calcDate() value; aNewWeekRefetchesTheChart
        // shows an older value makes the chart stale.
        assertEquals(ObjectUtils.calcDate(), status.getUpdate_time());
        // Reads the same row back through StatusDao by id, so the DAO path agrees with the direct
        // query.
        assertEquals("kr", new StatusDao(realm()).loadStatusById(status.getId()).getCountry());
        assertEquals(8, realm().where(Trend.class).findAll().size());
        assertEquals(12, realm().where(Top.class).findAll().size());
        assertEquals("Han River Lights", realm().where(Top.class).findFirst().getName());
        for (Top row : realm().where(Top.class).findAll()) {
            String id = row.getEncryptedVideoId();
            // sIvid000016 is the one stream the server does not serve, so it gets status 2 and no
            // URL; each other row gets status 1 and its 360p URL.
            boolean served = !id.equals("sIvid000016");
            assertEquals(id, served ? 1 : 2, row.getStatus());
            assertEquals(id, served ? StandIn.baseUrl() + "/stream/" + id + "/360p.wav" : null, row.getDash_url());
        }
    }

    /** Branch: recreated from saved state, the main screen finds its restored nav host again. */
    @Test
    public void aRecreatedMainScreenHandlesBack() throws Exception {
        start("us");
        // recreate() goes through saved state; back from the restored host's start destination has
        // nowhere to go, so the activity finishes.
        activity = controller.recreate().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A destroyed main screen leaves the database and the bus: its Top 100 page no longer answers play requests. */
    @Test
    public void aDestroyedMainScreenNoLongerAnswersStatusChangesOrPlayRequests() throws Exception {
        // Subscribed before start so any play request sent at any point in the test is recorded.
        List<String> sent = queues();
        start();
        controller.pause().stop().destroy();
        // Nulled so AppScreen's end() does not destroy the activity a second time.
        controller = null;
        Events.bottomPlayMusicAction play = new Events.bottomPlayMusicAction();
        play.setPosition(0);
        // Position 0 of the bottom play action would make a live Top 100 page send a play request;
        // with the page gone, sent stays empty.
        app().getRxBusPublish().send(play);
        // An old week would make a live screen refetch and rewrite update_time, so it must stay as
        // written.
        realm().executeTransaction(r -> r.where(Status.class).findFirst().setUpdate_time("20000101:20000107"));
        idle(1);
        assertEquals("20000101:20000107", realm().where(Status.class).findFirst().getUpdate_time());
        assertEquals(emptyList(), sent);
    }

    @Test
    public void aNewWeekRefetchesTheChart() throws Exception {
        start("us");
        realm().executeTransaction(r -> {
            // The renamed first row shows whether the chart was really downloaded again, not only
            // re-resolved.
            r.where(Top.class).findFirst().setName("stale");
            r.where(Status.class).findFirst().setUpdate_time("20000101:20000107");
        });
        assertTrue(StandIn.waitFor(() -> resolved() && realm().where(Top.class).findFirst().getName().equals("Midnight Circuit")));
        assertEquals(ObjectUtils.calcDate(), realm().where(Status.class).findFirst().getUpdate_time());
    }

    @Test
    public void aNon2xxChartAnswerIsOnlyLoggedAndTheTopPageKeepsLoading() throws Exception {
        launch("gb");
        // The failure is only logged under the tag isSuccessful, so that log marks the answer as
        // handled.
        assertTrue(StandIn.waitFor(() -> !ShadowLog.getLogsForTag("isSuccessful").isEmpty()));
        View root = layout(activity.getWindow().getDecorView());
        assertEquals(0, realm().where(Top.class).findAll().size());
        assertEquals(0, realm().where(Trend.class).findAll().size());
        // No offline snackbar: an HTTP error status is not treated as lost connectivity.
        assertNull(text(root, activity.getString(R.string.offline_connection)));
        // The loading frame stays up over the still-invisible list, as no chart ever arrives.
        assertEquals(View.VISIBLE, root.findViewById(R.id.main_top_loading_frame).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.main_top_recyclerview).getVisibility());
    }

    @Test
    public void aTransportFailureShowsTheOfflineSnackbar() throws Exception {
        // No network for this test: HTTP (loopback too) goes to a proxy that is not there.
        System.setProperty("http.nonProxyHosts", "");
        // Every connection now fails before any HTTP status exists, which is the path that shows
        // the snackbar.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        launch("us");
        assertTrue(showing(R.string.offline_connection));
        // Nothing is stored when the request itself fails.
        assertEquals(0, realm().where(Top.class).findAll().size());
    }
}
