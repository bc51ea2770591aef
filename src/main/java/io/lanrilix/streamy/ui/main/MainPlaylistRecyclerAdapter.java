/*
 * Binds the player's playlist to RecyclerView rows and passes row edits on to the player manager
 * from GlobalApplication. Each row shows cover, title and author, and is highlighted when its item
 * is flagged as playing. Tapping a row selects that track, and pressing the drag handle hands the
 * holder to the start-drag listener. onItemMove and onItemDismiss first change the adapter's list,
 * then pass the same indices to the player manager. playingStatusUpdater clears every playing flag
 * before setting one, so at most one row is flagged.
 */
package io.lanrilix.streamy.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowPlayerPlaylistBinding;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.RecyclerViewItemListener;
import io.lanrilix.streamy.util.RecyclerViewStartDragListener;
import io.lanrilix.streamy.util.RecyclerViewTouchItemListener;

import java.util.Collections;
import java.util.List;

public class MainPlaylistRecyclerAdapter extends RecyclerView.Adapter<MainPlaylistRecyclerAdapter.MainPlayerListViewHolder> implements RecyclerViewItemListener {

    /**
     * Held by reference, not copied, so a swap, a removal or a playing flag set here also changes
     * the caller's list.
     */
    private List<PlayerDataForm> playList;
    private RecyclerViewStartDragListener recyclerViewStartDragListener;

    private Context context;

    public MainPlaylistRecyclerAdapter(Context context, List<PlayerDataForm> playList, RecyclerViewStartDragListener startDragListener) {
        this.context = context;
        this.playList = playList;
        this.recyclerViewStartDragListener = startDragListener;
    }

    @NonNull
    @Override
    public MainPlaylistRecyclerAdapter.MainPlayerListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_playlist, parent, false);
        return new MainPlayerListViewHolder(view);
    }

    /*
     *    playlist cover, title, author
     */
    @Override
    public void onBindViewHolder(@NonNull MainPlayerListViewHolder holder, final int position) {
        /*
        Playlist 데이터를 RecyclerView에 연결
         */
        if (!ObjectUtils.isEmpty(playList.get(position).getCover_image())) {
            Glide.with(context)
                    .load(playList.get(position).getCover_image())
                    .into(holder.binding.playerPlaylistMusicCover);
        } else {
            // When ObjectUtils.isEmpty reports the cover as empty, a bundled placeholder image is
            // loaded instead.
            Glide.with(context)
                    .load(R.drawable.ic_album_none_white_40)
                    .into(holder.binding.playerPlaylistMusicCover);
        }
        holder.binding.playerPlaylistMusicTitle.setText(playList.get(position).getTitle());
        holder.binding.playerPlaylistMusicAuthor.setText(playList.get(position).getAuthor());

        // Both branches set visibility, title colour and background, because a recycled holder
        // keeps whatever the previous row set.
        if (playList.get(position).getPlaying()) {
            holder.binding.playerPlaylistStatusAnimation.bringToFront();
            holder.binding.playerPlaylistStatusAnimation.setVisibility(View.VISIBLE);
            holder.binding.playerPlaylistMusicTitle.setTextColor(context.getResources().getColor(R.color.blue_a100));
            holder.binding.musicRowFrame.setBackgroundColor(context.getResources().getColor(R.color.gray7_a100));
        } else {
            holder.binding.playerPlaylistStatusAnimation.setVisibility(View.GONE);
            holder.binding.playerPlaylistMusicTitle.setTextColor(context.getResources().getColor(R.color.white_a100));
            holder.binding.musicRowFrame.setBackgroundColor(context.getResources().getColor(R.color.black_a100));
        }

        // getAdapterPosition is read at click time rather than taken from the bound position, so
        // the index follows moves and removals that did not rebind this row.
        holder.binding.musicRowFrame.setOnClickListener(v -> GlobalApplication.exoPlayerManager().selectMusic(holder.getAdapterPosition()));

        holder.binding.musicDrag.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN on the handle starts a drag; returning true consumes that event,
            // and every other action returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recyclerViewStartDragListener.onStartDrag(holder);
                return true;
            }

            return false;
        });
    }

    @Override
    public boolean onItemMove(int from, int to) {
        // swap exchanges only the two entries, e.g. (1,2) on [A,B,C] gives [A,C,B].
        Collections.swap(playList, from, to);
        notifyItemMoved(from, to);

        // The player manager receives the same from/to pair after the local list has changed.
        GlobalApplication.exoPlayerManager().changePlaylistIndex(from, to);

        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        //adapter에서 아이템 삭제
        playList.remove(position);
        // The item is removed from the list first, so the count already reflects the removal when
        // the view is notified.
        notifyItemRemoved(position);

        GlobalApplication.exoPlayerManager().deletePlaylistIndex(position);
    }

    /**
     * Only the reference is replaced. A caller must trigger a notify afterwards for the rows to
     * refresh.
     */
    public void playlistDataChange(List<PlayerDataForm> resultPlayList) {
        this.playList = resultPlayList;
    }

    public void clear() {
        // Only notifies the view; the list itself is left as it is.
        notifyItemRangeRemoved(0, playList.size());
    }

    public void playingStatusUpdater(boolean isPlaying, int index) {
        // idx follows the loop position so each playing flag can be cleared by index.
        int idx = 0;
        for (PlayerDataForm musicForm : playList) {
            if (musicForm.getPlaying()) {
                playList.get(idx).setPlaying(false);
            }
            idx++;
        }

        // An index outside the list is ignored, e.g. index 5 on a 3-item list leaves every flag
        // cleared and no row highlighted.
        try {
            playList.get(index).setPlaying(isPlaying);
        } catch (IndexOutOfBoundsException e) {
        }

        // Refreshes every row, because the position of the previously playing row is not tracked.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Reports zero rows when ObjectUtils.isEmpty considers the list empty.
        return ObjectUtils.isEmpty(playList) ? 0 : playList.size();
    }


    public static class MainPlayerListViewHolder extends RecyclerView.ViewHolder implements RecyclerViewTouchItemListener {
        private RowPlayerPlaylistBinding binding;

        public MainPlayerListViewHolder(View view) {
            super(view);

            // DataBindingUtil.bind attaches the generated row binding to the inflated view.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }
    }
}
