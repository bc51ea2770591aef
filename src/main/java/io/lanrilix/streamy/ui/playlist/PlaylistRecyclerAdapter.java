/*
 * Binds live Playlist results to rows showing cover, title and author. Tapping a row publishes a
 * musicEventController holding the full converted list and the tapped index. Tapping the row's
 * menu button publishes a bottomPlaylistOptionMenu carrying that row's data and position.
 * dataArrayConverter is shared with PlaylistFragment, which calls it when a play action comes from
 * a bottom sheet.
 */
package io.lanrilix.streamy.ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowMainPlaylistBinding;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.RealmResults;

import java.util.ArrayList;

/*
 * PlaylistRecyclerAdapter.java
 * PlaylistRecyclerAdapter
 *
 */
public class PlaylistRecyclerAdapter extends RecyclerView.Adapter<PlaylistRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * Live results owned by PlaylistFragment. getItemCount and every bind read them directly.
     */
    private RealmResults<Playlist> playList;

    public PlaylistRecyclerAdapter(Context context, RealmResults<Playlist> playList) {
        this.context = context;
        this.playList = playList;
    }

    @NonNull
    @Override
    public PlaylistRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_main_playlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistRecyclerAdapter.ViewHolder holder, int position) {
        // An empty cover value falls back to a bundled placeholder drawable, so recycled rows
        // never keep an old cover.
        if (!ObjectUtils.isEmpty(playList.get(position).getCover_image())) {
            Glide.with(context).load(playList.get(position).getCover_image()).into(holder.binding.mainPlaylistMusicCover);
        } else {
            Glide.with(context).load(R.drawable.ic_album_none_white_40).into(holder.binding.mainPlaylistMusicCover);
        }

        holder.binding.mainPlaylistMusicTitle.setText(playList.get(position).getTitle());
        holder.binding.mainPlaylistMusicAuthor.setText(playList.get(position).getAuthor());

        // Publishes the full list with the tapped index selected, the same payload
        // PlaylistFragment sends for a bottom-sheet play.
        holder.binding.mainMusicFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Events.musicEventController musicEventController = new Events.musicEventController();
                musicEventController.setData(dataArrayConverter(position));
                musicEventController.setSelectIdx(position);
                GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(musicEventController);
            }
        });

        // Copies this row's fields into a PlayerDataForm for the option menu event.
        holder.binding.mainPlaylistRowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerDataForm playerDataForm = new PlayerDataForm();
                playerDataForm.setTitle(playList.get(position).getTitle());
                playerDataForm.setContent_id(playList.get(position).getContent_id());
                playerDataForm.setAuthor(playList.get(position).getAuthor());
                playerDataForm.setCover_image(playList.get(position).getCover_image());
                playerDataForm.setDash_url(playList.get(position).getDash_url());

                Events.bottomPlaylistOptionMenu bottomPlaylistOptionMenu = new Events.bottomPlaylistOptionMenu();
                bottomPlaylistOptionMenu.setPlayerDataForm(playerDataForm);
                // The position is the row's index in the id-ascending order that the delete action
                // queries again.
                bottomPlaylistOptionMenu.setPosition(position);

                GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(bottomPlaylistOptionMenu);
            }
        });
    }

    /*
     * PlaylistRecyclerAdapter#dataArrayConverter
     * Playlist 결과를 PlayerDataForm 리스트로 변환 (status 2 항목 제외)
     *
     */
    public ArrayList<PlayerDataForm> dataArrayConverter(int position) {

        // Walks every stored row in order. It copies its fields, marks the row at position as
        // playing, and keeps only rows whose status is not 2.
        ArrayList<PlayerDataForm> playerDataFormArrayList = new ArrayList<>();

        // Counts every row, skipped ones included, so the playing mark follows the original index.
        // For example, with statuses 0, 2, 0 and position 2, the result is two entries and the
        // second is marked playing. If the row at position has status 2, nothing is marked.
        int index = 0;

        for (Playlist playlist : playList) {
            PlayerDataForm playerDataForm = new PlayerDataForm();
            playerDataForm.setTitle(playlist.getTitle());
            playerDataForm.setContent_id(playlist.getContent_id());
            playerDataForm.setAuthor(playlist.getAuthor());
            playerDataForm.setCover_image(playlist.getCover_image());
            playerDataForm.setDash_url(playlist.getDash_url());

            if (index == position) {
                playerDataForm.setPlaying(true);
            }

            if (playlist.getStatus() != 2) {
                playerDataFormArrayList.add(playerDataForm);
            }
            index++;
        }

        return playerDataFormArrayList;
    }

    @Override
    public int getItemCount() {
        // Counts all rows, including those dataArrayConverter leaves out.
        return playList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RowMainPlaylistBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the row layout through data binding; the adapter reaches the row views only
            // through this binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
