package io.lanrilix.streamy.ui.top;

import static org.junit.Assert.assertEquals;

import android.view.View;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Rule: the queue built from the chart (row tap: TopRecyclerAdapter; track menu play: TopFragment)
 * leaves out the unavailable (status 2) tracks and marks the chosen row, counted over all rows.
 */
public class TopQueueTest extends AppScreen {

    @Test
    public void chartQueuesLeaveOutUnavailableTracksAndMarkTheChosenOne() throws Exception {
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        List<String> sent = queues();
        // Row 7 (rank 8) comes right after the unavailable "Slow Comet" (rank 7).
        tap(row(root, R.id.main_top_recyclerview, 7, R.id.main_top_row_frame));
        tap(row(root, R.id.main_top_recyclerview, 7, R.id.main_top_row_menu));
        tap(inDialog(a, "bottom_general", R.id.bottom_row_play));
        String queue = "Midnight Circuit,Paper Moon Parade,Daybreak Run,Glass Horizon,Neon Fields,"
                + "Northern Kite,*Blue Hour,Static Hearts,Han River Lights,Velvet Signal";
        assertEquals(Arrays.asList(queue, queue), sent);
    }
}
