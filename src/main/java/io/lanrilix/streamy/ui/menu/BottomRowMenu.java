/*
 * Shows a bottom sheet for one track row, with options to add it to the playlist or play it.
 * onCreateView inflates the binding and copies the track fields out of the fragment arguments.
 * init then fills the cover, title and author and wires both buttons. Each action publishes an
 * event on the app's Rx bus and dismisses the sheet.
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
import io.lanrilix.streamy.databinding.BottomRowMenuBinding;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.ArrayList;

/*
 * BottomRowMenu.java
 * BottomRowMenu
 *
 */
public class BottomRowMenu extends BottomSheetDialogFragment {

    public BottomRowMenuBinding bottomRowMenuBinding;

    private PlayerDataForm playerDataForm;
    private ArrayList<PlayerDataForm> addPlayList;

    public String title;
    public String cover_image;
    public String author;
    public String content_id;
    public String dash_url;
    /**
     * Read from the arguments; it is 0 when the key or the arguments are missing.
     */
    public int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        bottomRowMenuBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_row_menu, container, false);
        View view = bottomRowMenuBinding.getRoot();

        // Arguments are optional. Without them the string fields stay null and init shows empty
        // text.
        if (!ObjectUtils.isEmpty(getArguments())) {
            title = getArguments().getString("title");
            cover_image = getArguments().getString("cover_image");
            author = getArguments().getString("author");
            content_id = getArguments().getString("content_id");
            position = getArguments().getInt("position");
            dash_url = getArguments().getString("dash_url");
        }
        // Must follow the inflate and the argument reads, since init uses the binding and the
        // fields.
        init();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void init() {
        // Holds the single PlayerDataForm that addPlayListData sends.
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
                .into(bottomRowMenuBinding.bottomMusicCover);

        bottomRowMenuBinding.bottomMusicTitle.setText(title);
        bottomRowMenuBinding.bottomMusicAuthor.setText(author);
        bottomRowMenuBinding.bottomRowAddPlaylist.setOnClickListener(view -> addPlayListData());
        bottomRowMenuBinding.bottomRowPlay.setOnClickListener(view -> playMusic());
    }

    /**
     * Publishes a playlistAdd event whose data is the one-element list built in init, then closes
     * the sheet.
     */
    public void addPlayListData() {
        Events.playlistAdd playlistAdd = new Events.playlistAdd();
        playlistAdd.setData(addPlayList);
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(playlistAdd);
        dismiss();
    }

    /**
     * Sends the same event type as BottomPlaylistRowMenu. PlaylistFragment handles that type only
     * while it is visible.
     */
    public void playMusic() {
        Events.bottomPlayMusicAction bottomPlayMusicAction = new Events.bottomPlayMusicAction();
        bottomPlayMusicAction.setPosition(position);
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(bottomPlayMusicAction);
        dismiss();
    }
}
