/*
 * Displays the artist's tracks as rows and turns taps into events on the application's Rx bus.
 * Rows arrive through submitList into an AsyncListDiffer that keys items by title and compares
 * contents by dash url. onBindViewHolder reads each row's status to show a fail cover and to gate
 * playback. A playable row tap sends a copied list of the rows that have not failed, built by
 * dataArrayConverter, with the tapped position; a menu tap sends only the tapped item.
 */
package io.lanrilix.streamy.ui.trend.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowDetailTrendBinding;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrendDetailRecyclerAdapter extends RecyclerView.Adapter<TrendDetailRecyclerAdapter.ViewHolder> {
    private Context context;


    public TrendDetailRecyclerAdapter(Context context) {

        this.context = context;
    }

    /**
     * Rows are the same item when their titles match and unchanged when their dash urls match; a
     * status change alone is not a content change.
     */
    public static final DiffUtil.ItemCallback<PlayerDataForm> DIFF_CALLBACK = new DiffUtil.ItemCallback<PlayerDataForm>() {
        @Override
        public boolean areItemsTheSame(PlayerDataForm oldItem, PlayerDataForm newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(PlayerDataForm oldItem, PlayerDataForm newItem) {
            return Objects.equals(oldItem.getDash_url(), newItem.getDash_url());
        }

        @Override
        public Object getChangePayload(PlayerDataForm oldItem, PlayerDataForm newItem) {
            // Returning the default payload means changed rows are rebound in full, not partially.
            return super.getChangePayload(oldItem, newItem);
        }

    };

    private final AsyncListDiffer<PlayerDataForm> dataDiff = new AsyncListDiffer<>(this, DIFF_CALLBACK);


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RowDetailTrendBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_trend, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item object is captured, so the click listeners test its status at click time; since
        // the fragment mutates these same objects, a later status change is seen even before a
        // rebind.
        final PlayerDataForm playerDataForm = dataDiff.getCurrentList().get(position);
        if(playerDataForm.getStatus() == 2) {
            holder.binding.trendDetailMusicFailCover.setVisibility(View.VISIBLE);
        } else {
            holder.binding.trendDetailMusicFailCover.setVisibility(View.INVISIBLE);
        }
        // An empty cover url falls back to a bundled album placeholder.
        if (!ObjectUtils.isEmpty(playerDataForm.getCover_image())) {
            Glide.with(context)
                    .load(playerDataForm.getCover_image())
                    .into(holder.binding.trendDetailMusicCover);
        } else {
            Glide.with(context)
                    .load(R.drawable.ic_album_none_white_40)
                    .into(holder.binding.trendDetailMusicCover);
        }
        holder.binding.trendDetailMusicTitle.setText(playerDataForm.getTitle());
        holder.binding.trendDetailMusicAuthor.setText(playerDataForm.getAuthor());
        holder.binding.trendDetailRowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows with a resolved stream url (status 1) start playback; rows in the
                // other states show an unavailable message instead.
                if (playerDataForm.getStatus() == 1) {
                    Events.musicEventController events = new Events.musicEventController();
                    events.setData(dataArrayConverter(position));
                    events.setSelectIdx(position);
                    GlobalApplication.getGlobalApplicationContext()
                            .getRxBusPublish().send(events);
                } else {
                    Snackbar.make(view, view.getResources().getString(R.string.music_unavailable), Snackbar.LENGTH_LONG).show();
                }
            }
        });
        holder.binding.trendDetailRowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The option menu does nothing for rows that are not playable, and it sends the
                // live item rather than a copy.
                if (playerDataForm.getStatus() == 1) {
                    Events.bottomOptionMenu events = new Events.bottomOptionMenu();
                    events.setData(playerDataForm);
                    events.setPosition(position);
                    GlobalApplication.getGlobalApplicationContext()
                            .getRxBusPublish().send(events);
                }
            }
        });
    }

    /**
     * Copies every row except failed ones (status 2) field by field and marks the copy at the
     * given adapter position as playing; status is not copied. Example: statuses [1, 2, 1] with
     * position 2 give two copies, the second one playing.
     */
    public ArrayList<PlayerDataForm> dataArrayConverter(int position) {
        int currentPosition = 0;
        ArrayList<PlayerDataForm> playerDataFormArrayList = new ArrayList<>();
        PlayerDataForm playerDataForm;

        for (PlayerDataForm mPlayerDataForm : dataDiff.getCurrentList()) {
            playerDataForm = new PlayerDataForm();
            playerDataForm.setTitle(mPlayerDataForm.getTitle());
            playerDataForm.setContent_id(mPlayerDataForm.getContent_id());
            playerDataForm.setAuthor(mPlayerDataForm.getAuthor());
            playerDataForm.setCover_image(mPlayerDataForm.getCover_image());
            playerDataForm.setDash_url(mPlayerDataForm.getDash_url());

            if (currentPosition == position) {
                playerDataForm.setPlaying(true);
            }
            if (mPlayerDataForm.getStatus() != 2) {
                playerDataFormArrayList.add(playerDataForm);
            }

            currentPosition++;
        }

        return playerDataFormArrayList;
    }

    /**
     * AsyncListDiffer ignores a resubmitted list that is the same instance, which is what the
     * fragment sends after each status change, so notifyDataSetChanged is what makes those
     * in-place changes visible.
     */
    public void submitList(List<PlayerDataForm> newList) {
        dataDiff.submitList(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataDiff.getCurrentList().size();
    }
}
