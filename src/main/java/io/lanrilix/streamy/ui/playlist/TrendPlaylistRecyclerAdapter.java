/*
 * A plain RecyclerView adapter that shows cover, title and author for live Playlist results, using
 * the same row layout as PlaylistRecyclerAdapter. Its view holder looks up the row views with
 * ButterKnife annotations instead of data binding. It sets no click handling, so rows are display
 * only.
 */
package io.lanrilix.streamy.ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.db.Playlist;
import io.realm.RealmResults;

public class TrendPlaylistRecyclerAdapter extends RecyclerView.Adapter<TrendPlaylistRecyclerAdapter.ViewHolder> {

    private Context context;
    private RealmResults<Playlist> playList;

    public TrendPlaylistRecyclerAdapter(Context context, RealmResults<Playlist> playList) {
        this.context = context;
        this.playList = playList;
    }

    @NonNull
    @Override
    public TrendPlaylistRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_main_playlist, parent, false);
        return new TrendPlaylistRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendPlaylistRecyclerAdapter.ViewHolder holder, int position) {
        // Passes the stored cover value straight to Glide, with no placeholder when it is empty.
        Glide.with(context).load(playList.get(position).getCover_image()).into(holder.mainMusicCover);
        holder.mainMusicTitle.setText(playList.get(position).getTitle());
        holder.mainMusicAuthor.setText(playList.get(position).getAuthor());
    }

    @Override
    public int getItemCount() {
        return playList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These IDs must exist in row_main_playlist, because ButterKnife binds them when the
         * holder is created.
         */
        @BindView(R.id.main_music_frame)
        LinearLayout mainMusicFrame;

        @BindView(R.id.main_playlist_music_cover)
        ImageView mainMusicCover;

        @BindView(R.id.main_playlist_music_title)
        TextView mainMusicTitle;

        @BindView(R.id.main_playlist_music_author)
        TextView mainMusicAuthor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row, once per holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
