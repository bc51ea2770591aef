/*
 * Binds chart entries to list rows, diffing updates through an AsyncListDiffer. Each row shows
 * cover, title, artist, rank and a rank-change arrow. Tapping a playable row (status 1) publishes
 * a music-control event that carries the whole playable list. The row menu publishes a bottom
 * option menu event for that one track. Status-2 rows get a failure cover and are dropped from the
 * playlists built by dataArrayConverter, which the fragment also calls for play requests that
 * arrive from the bus.
 */
package io.lanrilix.streamy.ui.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowMainTopBinding;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * top音乐榜数据适配器
 */
public class TopRecyclerAdapter extends RecyclerView.Adapter<TopRecyclerAdapter.ViewHolder> {
    /**
     * Source of the displayed rows; binding, counting and playlist building all read its current
     * list rather than the topList field.
     */
    private final AsyncListDiffer<Top> topDiff = new AsyncListDiffer<>(this, DIFF_CALLBACK);
    private RealmResults<Top> topList;
    private Context context;

    /**
     * Rows match by id, and their contents count as equal when the dash URL matches, so a change
     * only to title, rank or status is not reported as a content change by the differ.
     */
    public static final DiffUtil.ItemCallback<Top> DIFF_CALLBACK = new DiffUtil.ItemCallback<Top>() {
        @Override
        public boolean areItemsTheSame(@NonNull Top oldItem, @NonNull Top newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Top oldItem, @NonNull Top newItem) {
            return oldItem.getDash_url().equals(newItem.getDash_url());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull Top oldItem, @NonNull Top newItem) {
            return super.getChangePayload(oldItem, newItem);
        }
    };

    public TopRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_top, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the differ's current list, so position always refers to what is on screen now.
        Top data = topDiff.getCurrentList().get(position);

        holder.binding.setTopRow(data);

        // Status 2 marks an unavailable track; the else branch is needed because recycled holders
        // may still show the cover from an earlier row.
        if (data.getStatus() == 2) {
            holder.binding.mainTopMusicFailCover.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mainTopMusicFailCover.setVisibility(View.INVISIBLE);
        }

        holder.binding.mainTopRowFrame.setVisibility(View.VISIBLE);

        Glide
                .with(context)
                .load(data.getThumbnail())
                .into(holder.binding.mainTopMusicCover);
        holder.binding.mainTopMusicTitle.setText(data.getName());
        holder.binding.mainTopMusicAuthor.setText(data.getArtistName());
        holder.binding.mainTopRank.setText(data.getCurrentPosition());

        holder.binding.mainTopRowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 starts playback; every other status, not just 2, shows the
                // unavailable snackbar.
                if (data.getStatus() == 1) {
                    Events.musicEventController musicControlEvent = new Events.musicEventController();
                    // The position captured at bind time is the chart index, which
                    // dataArrayConverter uses to mark the selected entry.
                    musicControlEvent.setData(dataArrayConverter(position));
                    musicControlEvent.setSelectIdx(position);

                    GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(musicControlEvent);
                } else {
                    Snackbar.make(v, v.getResources().getString(R.string.music_unavailable), Snackbar.LENGTH_LONG).show();
                }
            }
        });

        holder.binding.mainTopRowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any status other than 1 the menu tap does nothing.
                if (data.getStatus() == 1) {
                    PlayerDataForm playerDataForm = new PlayerDataForm();

                    playerDataForm.setTitle(data.getName());
                    playerDataForm.setContent_id(data.getEncryptedVideoId());
                    playerDataForm.setAuthor(data.getArtistName());
                    playerDataForm.setCover_image(data.getThumbnail());
                    playerDataForm.setDash_url(data.getDash_url());

                    Events.bottomOptionMenu bottomOptionMenuEvent = new Events.bottomOptionMenu();
                    bottomOptionMenuEvent.setData(playerDataForm);
                    bottomOptionMenuEvent.setPosition(position);
                    GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(bottomOptionMenuEvent);
                }
            }
        });

        // An empty current rank counts as 0, and an empty previous rank defaults to current + 1,
        // so an entry with no previous rank gets the upward arrow; for example, current "5" with
        // no previous gives 5 against 6.
        int currentPos = ObjectUtils.isEmpty(data.getCurrentPosition()) ? 0 : Integer.valueOf(data.getCurrentPosition());
        int previousPos = ObjectUtils.isEmpty(data.getPreviousPosition()) ? currentPos + 1 : Integer.valueOf(data.getPreviousPosition());

        // A lower number is a better rank, so a current rank above the previous one means it fell;
        // for example, current 3 and previous 7 goes to the last branch and shows the blue up
        // arrow.
        if (currentPos == previousPos) {
            Glide
                    .with(context)
                    .load(R.drawable.ic_twotone_minimize_gray_18)
                    .into(holder.binding.mainTopRankArrow);
        } else if (currentPos > previousPos) {
            Glide
                    .with(context)
                    .load(R.drawable.ic_arrow_downward_red_18)
                    .into(holder.binding.mainTopRankArrow);
        } else {
            Glide
                    .with(context)
                    .load(R.drawable.ic_arrow_upward_blue_18)
                    .into(holder.binding.mainTopRankArrow);
        }
    }

    /**
     * 加载音乐数据
     */
    public ArrayList<PlayerDataForm> dataArrayConverter(int selectedItem) {
        // Walks the displayed rows in order and turns each into a player entry, marking the one at
        // selectedItem as playing. idx counts every row, including skipped ones, so selectedItem
        // is a chart position. For example, with statuses [1, 2, 1] and selectedItem 2, the list
        // has two entries and the second one is marked. If the selected row has status 2, no entry
        // is marked.
        ArrayList<PlayerDataForm> playList = new ArrayList<>();
        int idx = 0;

        for (Top top : topDiff.getCurrentList()) {
            PlayerDataForm playerDataForm = new PlayerDataForm();

            playerDataForm.setTitle(top.getName());
            playerDataForm.setContent_id(top.getEncryptedVideoId());
            playerDataForm.setAuthor(top.getArtistName());
            playerDataForm.setCover_image(top.getThumbnail());
            playerDataForm.setDash_url(top.getDash_url());

            if (idx == selectedItem) {
                playerDataForm.setPlaying(true);
            }

            // The playing flag is set before this filter, so a selected status-2 row is dropped
            // together with its mark.
            if (top.getStatus() != 2) {
                playList.add(playerDataForm);
            }
            idx++;
        }

        return playList;
    }

    public void submitList(RealmResults<Top> results) {
        // AsyncListDiffer ignores a list that is the same object as its current one, so when the
        // same live RealmResults arrives again, notifyDataSetChanged is what makes the rows
        // rebind.
        topDiff.submitList(results);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topDiff.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowMainTopBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout must be a data-binding layout for bind to return a RowMainTopBinding.
            binding =  DataBindingUtil.bind(itemView);
        }
    }
}
