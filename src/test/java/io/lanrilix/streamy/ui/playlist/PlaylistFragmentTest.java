package io.lanrilix.streamy.ui.playlist;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StandIn;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.db.PlaylistDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Playlist page and adding to the playlist, and the rules they rest on. */
public class PlaylistFragmentTest extends AppScreen {

    private static void store(long id, String title, String contentId, int status) {
        realm().executeTransaction(r -> {
            Playlist p = r.createObject(Playlist.class, id);
            p.setTitle(title);
            p.setContent_id(contentId);
            p.setStatus(status);
        });
    }

    private static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = root.findViewById(R.id.main_playlist_recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(root, R.id.main_playlist_recyclerview, i, R.id.main_playlist_music_title)));
        }
        return titles;
    }

    /** Adding to the playlist, and new rows take the id after the highest stored one (ObjectUtils.getNextKey). */
    @Test
    public void addFromTrackMenuAndPlayerButtonListsTheTracksAfterTheStoredOnes() throws Exception {
        store(4, "Stored Song", "sIvid000014", 0);
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        tap(row(root, R.id.main_top_recyclerview, 0, R.id.main_top_row_menu));
        tap(inDialog(a, "bottom_general", R.id.bottom_row_add_playlist));
        play(1);
        assertTrue(StandIn.waitFor(() -> text(a.findViewById(R.id.main_player_big_title)).equals("Paper Moon Parade")));
        tap(a.findViewById(R.id.main_player_add_playlist));
        assertEquals("Added to the playlist.", text(root.findViewById(com.google.android.material.R.id.snackbar_text)));

        page(a, R.id.menu_playlist);
        assertEquals(asList("Stored Song", "Midnight Circuit", "Paper Moon Parade"), titles(root));
    }

    /** No-music frame when empty, rows in id order, a tap plays from it, its menu deletes it. */
    @Test
    public void playlistPageListsByIdPlaysFromTheTappedRowAndDeletesFromItsMenu() throws Exception {
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        page(a, R.id.menu_playlist);
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_playlist_nomusic_frame).getVisibility());
        store(5, "five", "sIvid000005", 0);
        store(1, "one", "sIvid000001", 0);
        store(3, "three", "sIvid000003", 0);
        idle(0);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.main_playlist_nomusic_frame).getVisibility());
        assertEquals(asList("one", "three", "five"), titles(root));
        assertEquals("three", new PlaylistDao(realm()).loadPlaylistById("3").getTitle());
        assertEquals(3, new TrendPlaylistRecyclerAdapter(a, realm().where(Playlist.class).findAll()).getItemCount());

        List<String> sent = queues();
        tap(row(root, R.id.main_playlist_recyclerview, 1, R.id.main_music_frame));
        assertEquals(asList("one,*three,five"), sent);
        assertTrue(StandIn.waitFor(() -> GlobalApplication.exoPlayerManager().isPlayerPlaying()));

        // The menu deletes by index in id order: the second row is id 3, stored last but one.
        tap(row(root, R.id.main_playlist_recyclerview, 1, R.id.main_playlist_row_menu));
        assertEquals("three", text(inDialog(a, "bottom_playlist", R.id.bottom_playlist_music_title)));
        tap(inDialog(a, "bottom_playlist", R.id.bottom_row_playlist_delete));
        assertEquals(asList("one", "five"), titles(root));
    }

    /**
     * Rule: the queue built from the playlist (row tap: PlaylistRecyclerAdapter; menu play:
     * PlaylistFragment) leaves out status-2 rows and marks the chosen row, counted over all rows.
     */
    @Test
    public void playlistQueuesLeaveOutUnavailableRowsAndMarkTheChosenOne() throws Exception {
        store(0, "A", "sIvid000001", 1);
        store(1, "B", "sIvid000012", 2);
        store(2, "C", "sIvid000003", 1);
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        page(a, R.id.menu_playlist);
        List<String> sent = queues();
        tap(row(root, R.id.main_playlist_recyclerview, 2, R.id.main_music_frame));
        tap(row(root, R.id.main_playlist_recyclerview, 2, R.id.main_playlist_row_menu));
        tap(inDialog(a, "bottom_playlist", R.id.bottom_row_playlist_play));
        assertEquals(asList("A,*C", "A,*C"), sent);
    }
}
