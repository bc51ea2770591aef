/*
 * Shows a bottom sheet for one saved playlist row, with options to delete that row or play from
 * it. onCreateView inflates the binding and copies the row's fields out of the fragment arguments.
 * It then calls init, which fills the cover, title and author views and wires both buttons. Delete
 * removes the stored Playlist at the saved position; play publishes the position on the app's Rx
 * bus. Both actions dismiss the sheet.
 */
package io.lanrilix.streamy.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.BottomPlaylistRowMenuBinding;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/*
 * BottomPlaylistRowMenu.java
 * BottomPlaylistRowMenu
 *
 */
public class BottomPlaylistRowMenu extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView. init and the click handlers depend on it already being inflated.
     */
    public BottomPlaylistRowMenuBinding bottomPlaylistRowMenuBinding;

    private PlayerDataForm playerDataForm;
    private ArrayList<PlayerDataForm> addPlayList;

    /**
     * These fields come from the fragment arguments. If no arguments are set they stay null, and
     * position stays 0.
     */
    public String title;
    public String cover_image;
    public String author;
    public String content_id;
    public String dash_url;
    public int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        bottomPlaylistRowMenuBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_playlist_row_menu, container, false);
        View view = bottomPlaylistRowMenuBinding.getRoot();

        // Arguments are read only when present. A missing key yields null for the strings and 0
        // for the int.
        if (!ObjectUtils.isEmpty(getArguments())) {
            title = getArguments().getString("title");
            cover_image = getArguments().getString("cover_image");
            author = getArguments().getString("author");
            content_id = getArguments().getString("content_id");
            // The row's index in the id-ascending Playlist order. deletePlaylistRow and the play
            // event both rely on it.
            position = getArguments().getInt("position");
            dash_url = getArguments().getString("dash_url");
        }
        // Must run after the binding exists and the fields are loaded, because init reads both.
        init();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void init() {
        // A one-element list holding the row data, built the same way as in BottomRowMenu.
        addPlayList = new ArrayList<>();
        playerDataForm = new PlayerDataForm();

        playerDataForm.setContent_id(content_id);
        playerDataForm.setAuthor(author);
        playerDataForm.setCover_image(cover_image);
        playerDataForm.setTitle(title);
        playerDataForm.setDash_url(dash_url);

        addPlayList.add(playerDataForm);

        Glide.with(this)
                .load(cover_image)
                .into(bottomPlaylistRowMenuBinding.bottomPlaylistMusicCover);

        bottomPlaylistRowMenuBinding.bottomPlaylistMusicTitle.setText(title);
        bottomPlaylistRowMenuBinding.bottomPlaylistMusicAuthor.setText(author);
        // Only two actions are wired here: delete and play.
        bottomPlaylistRowMenuBinding.bottomRowPlaylistDelete.setOnClickListener(view -> deletePlaylistRow());
        bottomPlaylistRowMenuBinding.bottomRowPlaylistPlay.setOnClickListener(view -> playMusic());
    }

    /**
     * Inside a synchronous Realm transaction, it queries every Playlist sorted by id ascending and
     * deletes the row at position. For example, with ids 3, 7 and 9 and position 1, the row with
     * id 7 is deleted. A position outside 0 to size-1 makes get throw.
     */
    public void deletePlaylistRow() {
        GlobalApplication.getGlobalApplicationContext().getRealm()
                .executeTransaction(realm -> {
                    RealmResults<Playlist> playlist = GlobalApplication.getGlobalApplicationContext().getRealm()
                            .where(Playlist.class)
                            .findAll()
                            .sort("id", Sort.ASCENDING);

                    // The index is only meaningful because the query uses the same id-ascending
                    // sort as PlaylistFragment's list.
                    Playlist delete = playlist.get(position);
                    delete.deleteFromRealm();
                });

        // Runs after the transaction has committed. PlaylistFragment's change listener on its live
        // results then refreshes the visible list.
        dismiss();
    }

    /**
     * Publishes only the position. PlaylistFragment's subscriber builds the full track list from
     * it.
     */
    public void playMusic() {
        Events.bottomPlayMusicAction bottomPlayMusicAction = new Events.bottomPlayMusicAction();
        bottomPlayMusicAction.setPosition(position);
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(bottomPlayMusicAction);
        dismiss();
    }
}
