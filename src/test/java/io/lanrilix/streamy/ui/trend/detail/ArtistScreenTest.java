/*
 * Opens artists from the Trend page and checks the artist detail screen. For Mira Sol it checks
 * the placeholder banner, two tracks with the second unavailable, the row menu, and a play that
 * queues only the playable track. It also checks that a reload removes no rows and that the back
 * button works. For Nova Lane it checks a bitmap banner. openArtist and detail reach the screen
 * through navigation and the nested primary navigation fragments.
 */
package io.lanrilix.streamy.ui.trend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;
import io.lanrilix.streamy.model.PlayerDataForm;

import java.util.List;

import org.junit.Test;

/** The artist screen of Mira Sol (UCstandin08: no banner; sIvid000016 unavailable). */
public class ArtistScreenTest extends AppScreen {

    @Test
    public void showsHeaderAndResolvedTracksPlaysOpensTheMenuAndGoesBack() throws Exception {
        View root = start("us");
        View screen = openArtist(root, "Mira Sol", 2);
        NavController nav = nav();
        RecyclerView tracks = screen.findViewById(R.id.main_trend_detail_recyclerview);
        // All three conditions are polled together, because the second row's fail cover can turn
        // visible after the rows first appear.
        assertTrue(StandIn.waitFor(() -> layout(screen).findViewById(R.id.trend_detail_loading_frame).getVisibility() == View.INVISIBLE
                && tracks.getChildCount() == 2
                && row(tracks, 1).findViewById(R.id.trend_detail_music_fail_cover).getVisibility() == View.VISIBLE));
        assertEquals("Mira Sol", ((Toolbar) screen.findViewById(R.id.trend_detail_toolbar)).getTitle().toString());
        assertTrue("placeholder banner", shows(screen.findViewById(R.id.trend_detail_title_image), R.drawable.img_artist_none_360));
        assertNotNull(text(row(tracks, 0), "Daybreak Run"));
        assertEquals(View.INVISIBLE, row(tracks, 0).findViewById(R.id.trend_detail_music_fail_cover).getVisibility());
        assertNotNull(text(row(tracks, 1), "Echo Chamber"));

        row(tracks, 0).findViewById(R.id.trend_detail_row_menu).performClick();
        assertMenuShows("Daybreak Run");

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(root.findViewById(R.id.main_music_player));
        row(tracks, 0).performClick();
        assertTrue(StandIn.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED));
        // One queued track: the two tracks minus the unavailable Echo Chamber.
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.playlist_recyclerview)).getAdapter().getItemCount());

        // A fresh answer with the same titles keeps the rows: the list differ removes none.
        int[] removed = {0};
        // The count is kept in an array cell because the anonymous observer can only capture
        // effectively final locals.
        tracks.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed[0] += count;
            }
        });
        TrendDetailViewModel model = ViewModelProviders.of(detail()).get(TrendDetailViewModel.class);
        // Holding the shown list lets the wait below tell when a new list object replaces it.
        List<PlayerDataForm> shown = model.getTrendDetailLiveData().getValue();
        model.initData("UCstandin08");
        // The wait needs both a new list instance and every track's status different from 0.
        assertTrue(StandIn.waitFor(() -> model.getTrendDetailLiveData().getValue() != shown
                && model.getTrendDetailLiveData().getValue().stream().allMatch(t -> t.getStatus() != 0)));
        // The sleep gives any diff computed off the main thread time to finish before idle(0) and
        // the removal count.
        Thread.sleep(300);
        idle(0);
        assertEquals(0, removed[0]);

        screen.findViewById(R.id.trend_detail_back_button).performClick();
        // Going back must restore mainFragment and make the bottom navigation visible again.
        assertTrue(StandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.mainFragment
                && root.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE));
    }

    /** Branch: an artist with a banner shows the banner from the server (cover.png), not the placeholder. */
    @Test
    public void showsTheBannerOfAnArtistWhoHasOne() throws Exception {
        View screen = openArtist(start("us"), "Nova Lane", 0);
        ImageView header = screen.findViewById(R.id.trend_detail_title_image);
        // The banner loads asynchronously, so the test waits for a bitmap drawable whose centre
        // pixel matches the expected colour.
        assertTrue(StandIn.waitFor(() -> header.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) header.getDrawable()).getBitmap()) == 0xFF00796B));
        assertEquals("Nova Lane", ((Toolbar) screen.findViewById(R.id.trend_detail_toolbar)).getTitle().toString());
    }

    /** Taps the artist's row on the Trend page and returns the artist screen's view. */
    private View openArtist(View root, String name, int position) throws InterruptedException {
        root.findViewById(R.id.menu_trend).performClick();
        RecyclerView trend = root.findViewById(R.id.main_trend_recyclerview);
        // The name is awaited first, so the positional tap that follows lands on a list that has
        // been laid out.
        assertTrue(StandIn.waitFor(() -> text(layout(trend), name) != null));
        row(trend, position).performClick();
        assertTrue(StandIn.waitFor(() -> nav().getCurrentDestination().getId() == R.id.trendDetailFragment));
        return detail().getView();
    }

    /**
     * The activity's primary navigation fragment is the nav host, and its own primary navigation
     * fragment is the current destination, the detail screen after navigation.
     */
    private Fragment detail() {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int centre(Bitmap bitmap) {
        // The centre uses integer halves; for example, a 360 by 201 bitmap is sampled at (180,
        // 100).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
