/*
 * Binds trending artist entries to data-bound rows through an AsyncListDiffer. Tapping a row
 * publishes a trend detail event with the artist id if the network is connected, and shows an
 * offline snackbar otherwise. Static binding adapters load a circular profile image, choose a
 * rank-change arrow from two rank strings, and format a view count, all for use from the row
 * layout.
 */
package io.lanrilix.streamy.ui.trend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowMainTrendBinding;
import io.lanrilix.streamy.db.Trend;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.RealmResults;

/**
 * Trend 趋势音乐家数据适配器
 */
public class TrendRecyclerAdapter extends RecyclerView.Adapter<TrendRecyclerAdapter.ViewHolder> {
    private final AsyncListDiffer<Trend> trendDiff = new AsyncListDiffer<>(this, DIFF_CALLBACK);
    private Context context;

    /**
     * Rows match by id, and their contents count as equal when the artist id matches, so changes
     * to other fields do not make the differ report a content change.
     */
    public static final DiffUtil.ItemCallback<Trend> DIFF_CALLBACK = new DiffUtil.ItemCallback<Trend>() {
        @Override
        public boolean areItemsTheSame(@NonNull Trend oldItem, @NonNull Trend newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Trend oldItem, @NonNull Trend newItem) {
            return oldItem.getArtist_id().equals(newItem.getArtist_id());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull Trend oldItem, @NonNull Trend newItem) {
            return super.getChangePayload(oldItem, newItem);
        }
    };

    public TrendRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TrendRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_trend, parent, false);
        return new TrendRecyclerAdapter.ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendRecyclerAdapter.ViewHolder holder, int position) {
        // Reads the differ's current list, so the position and the data agree with what is
        // displayed.
        Trend data = trendDiff.getCurrentList().get(position);

        holder.dataBinding.setTrendRow(data);

        holder.dataBinding.mainTrendRowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time; when offline, no event is published and
                // only the snackbar appears.
                if (GlobalApplication.isNetworkConnected()) {
                    Events.trendDetailAction trendDetailEvent = new Events.trendDetailAction();
                    trendDetailEvent.setArtistId(data.getArtist_id());

                    GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(trendDetailEvent);
                } else {
                    Snackbar.make(v, v.getResources().getString(R.string.offline_connection), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    public void submitList(RealmResults<Trend> results) {
        // The differ skips a list that is the same object as its current one, so
        // notifyDataSetChanged forces a rebind when the same live RealmResults is submitted again.
        trendDiff.submitList(results);
        notifyDataSetChanged();
    }

    @BindingAdapter({"profileImage"})
    public static void profileImage(ImageView view, String url) {
        // An empty or null URL falls through to the fallback drawable, still circle-cropped.
        if (!ObjectUtils.isEmpty(url)) {
            if (url.contains("https")) {
                RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(url);
                // The same drawable serves as both placeholder and error image, so a failed load
                // looks like a missing one.
                builder = builder.apply(RequestOptions.errorOf(R.drawable.ic_album_none_white_40).placeholder(R.drawable.ic_album_none_white_40));
                builder.apply(RequestOptions.circleCropTransform()).into(view);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load("https:" + url);
                builder = builder.apply(RequestOptions.errorOf(R.drawable.ic_album_none_white_40).placeholder(R.drawable.ic_album_none_white_40));
                builder.apply(RequestOptions.circleCropTransform()).into(view);
            }
        } else {
            Glide
                    .with(view.getContext())
                    .load(R.drawable.ic_album_none_white_40)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view);
        }
    }

    @BindingAdapter({"currentPos", "previousPos"})
    public static void rankArrowImage(ImageView view, String currentPos, String previousPos) {
        // Ranks work as in the chart rows: an empty current rank is 0, an empty previous rank
        // becomes current + 1, and a lower number is better; for example, current "4" with
        // previous "2" shows the red down arrow.
        int currentPosition = ObjectUtils.isEmpty(currentPos) ? 0 : Integer.valueOf(currentPos);
        int previousPosition = ObjectUtils.isEmpty(previousPos) ? currentPosition + 1 : Integer.valueOf(previousPos);

        if (currentPosition == previousPosition) {
            Glide
                    .with(view.getContext())
                    .load(R.drawable.ic_twotone_minimize_gray_18)
                    .into(view);
        } else if (currentPosition > previousPosition) {
            Glide
                    .with(view.getContext())
                    .load(R.drawable.ic_arrow_downward_red_18)
                    .into(view);
        } else {
            Glide
                    .with(view.getContext())
                    .load(R.drawable.ic_arrow_upward_blue_18)
                    .into(view);
        }
    }

    public static String viewFormat(String count) {
        // count must be a decimal integer string, because Long.valueOf throws
        // NumberFormatException for anything else, including null.
        return ObjectUtils.viewFormat(Long.valueOf(count), 0) + " views";
    }

    @Override
    public int getItemCount() {
        return trendDiff.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowMainTrendBinding dataBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout must be a data-binding layout for bind to return a
            // RowMainTrendBinding.
            dataBinding =  DataBindingUtil.bind(itemView);
        }
    }
}
