/*
 * Checks the Top 100 list on the kr chart. It covers the hidden loading frame, twelve rows, the
 * first row's rank, title and artist, the rank arrows of the first four rows, and the row menu. It
 * also checks that the unavailable row shows its cover and warning, and that playing a row opens
 * the player sheet with a queue that leaves that row out.
 */
package io.lanrilix.streamy.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;

import org.junit.Test;

/** The Top 100 page on the kr chart (its empty state: MainScreenTest's non-2xx case). */
public class TopPageTest extends AppScreen {

    @Test
    public void rowsShowRankTitleArtistArrowAndTapsPlayWarnOrOpenTheMenu() throws Exception {
        View root = start("kr");
        RecyclerView list = root.findViewById(R.id.main_top_recyclerview);
        // INVISIBLE is checked exactly, so a frame hidden with GONE would fail this line.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.main_top_loading_frame).getVisibility());
        assertEquals(12, list.getAdapter().getItemCount());
        // The rank is shown 1-based, so position 0 reads "1".
        assertNotNull(text(row(list, 0).findViewById(R.id.main_top_rank), "1"));
        assertNotNull(text(row(list, 0).findViewById(R.id.main_top_music_title), "Han River Lights"));
        assertNotNull(text(row(list, 0).findViewById(R.id.main_top_music_author), "Seoul Echo"));
        // kr: 1 was 2 (up), 2 was 1 (down), 3 was 3 (flat), 4 is new (up).
        int[] arrows = {R.drawable.ic_arrow_upward_blue_18, R.drawable.ic_arrow_downward_red_18,
                R.drawable.ic_twotone_minimize_gray_18, R.drawable.ic_arrow_upward_blue_18};
        // Index i is both the row position and the index into arrows, so the array order must
        // follow the rows.
        for (int i = 0; i < arrows.length; i++) {
            assertTrue("arrow of row " + i, shows(row(list, i).findViewById(R.id.main_top_rank_arrow), arrows[i]));
        }

        // The menu button sits inside the row, and clicking it opens the track menu instead of
        // playing.
        row(list, 0).findViewById(R.id.main_top_row_menu).performClick();
        assertMenuShows("Han River Lights");

        // Row 7 is Echo Chamber (sIvid000016), which the video site does not serve.
        assertEquals(View.VISIBLE, row(list, 6).findViewById(R.id.main_top_music_fail_cover).getVisibility());
        // Tapping the unavailable row only warns. It comes before the playable tap, so the player
        // sheet state below comes from row 0 alone.
        row(list, 6).performClick();
        assertTrue(showing(R.string.music_unavailable));

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(root.findViewById(R.id.main_music_player));
        row(list, 0).performClick();
        // The sheet changes state asynchronously, so its state is polled.
        assertTrue(StandIn.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED));
        // 11 is the 12 chart rows minus the one unavailable row.
        assertEquals("queue without the unavailable row", 11,
                ((RecyclerView) root.findViewById(R.id.playlist_recyclerview)).getAdapter().getItemCount());
    }
}
