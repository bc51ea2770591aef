/*
 * Shows one artist's track list with a header banner and title, and resolves a playable stream url
 * for each track before it can be played. The fragment reads the artist id from its arguments,
 * hands it to TrendDetailViewModel and observes two LiveData streams: the header form fills the
 * banner and toolbar, and the track list goes to TrendDetailRecyclerAdapter. On each list emission
 * updateDashUrl starts one extractor request per row. Each answer changes that row's dash url and
 * status in place (0 as delivered, 1 playable, 2 failed) and resubmits the same list so the
 * adapter redraws it.
 */
package io.lanrilix.streamy.ui.trend.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.TrendDetailFragmentBinding;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.network.model.YoutubeReturn;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendDetailFragment extends Fragment {

    private TrendDetailViewModel mViewModel;
    private TrendDetailFragmentBinding trendDetailFragmentBinding;
    private TrendDetailRecyclerAdapter trendDetailRecyclerAdapter;
    /**
     * Read from the "artistId" argument; it stays null when the fragment has no arguments, and the
     * view model is still asked to load with it.
     */
    private String artistId;
    /**
     * Root view kept so backButton can find the navigation controller from it.
     */
    private View trendDetail;

    public static TrendDetailFragment newInstance() {
        return new TrendDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trendDetail = inflater.inflate(R.layout.trend_detail_fragment, container, false);
        // init and every network callback reach the views through this binding, so it must exist
        // before onActivityCreated calls init.
        trendDetailFragmentBinding = TrendDetailFragmentBinding.bind(trendDetail);
        return trendDetail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model outlives configuration changes, but initData
        // below still issues a new request on every call.
        mViewModel = ViewModelProviders.of(this).get(TrendDetailViewModel.class);
        if (!ObjectUtils.isEmpty(getArguments())) {
            artistId = getArguments().getString("artistId");
        }
        mViewModel.initData(artistId);
        init();
    }

    @Override
    public void onDestroy() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        super.onDestroy();
        ((MainActivity) getActivity()).bottomMenuController();
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        trendDetailFragmentBinding.mainTrendDetailRecyclerview.setLayoutManager(linearLayoutManager);
        trendDetailRecyclerAdapter = new TrendDetailRecyclerAdapter(getContext());

        // Observers are tied to this fragment's view. Each list emission starts one extractor
        // request per row, then shows the rows at once with their initial status.
        mViewModel.getTrendDetailLiveData().observe(getViewLifecycleOwner(), trendDataForm -> {
            updateDashUrl(trendDataForm);
            trendDetailRecyclerAdapter.submitList(trendDataForm);
        });
        mViewModel.getArtistDetailDataFormLiveData().observe(getViewLifecycleOwner(), artistDetailDataForm -> {
            // A missing banner url falls back to a bundled placeholder; otherwise the url passes
            // through ObjectUtils.subStringUtils before Glide loads it.
            if (ObjectUtils.isEmpty(artistDetailDataForm.getHeroTitleBanner())) {
                Glide.with(getContext())
                        .load(R.drawable.img_artist_none_360)
                        .into(trendDetailFragmentBinding.trendDetailTitleImage);
            } else {
                Glide.with(getContext())
                        .load(ObjectUtils.subStringUtils(artistDetailDataForm.getHeroTitleBanner()))
                        .into(trendDetailFragmentBinding.trendDetailTitleImage);
            }
            trendDetailFragmentBinding.trendDetailToolbar.setTitle(artistDetailDataForm.getTitle());
        });

        trendDetailFragmentBinding.mainTrendDetailRecyclerview.setAdapter(trendDetailRecyclerAdapter);
        trendDetailFragmentBinding.trendDetailBackButton.setOnClickListener(view -> backButton());
    }

    public void backButton() {
        Navigation.findNavController(trendDetail).navigateUp();
    }

    /**
     * Mutates the given list's items in place. Each callback captures its own row index, so
     * replies may arrive in any order and still update the right row.
     */
    public void updateDashUrl(List<PlayerDataForm> list) {
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            GlobalApplication.retrofitYoutubeNetworkModule()
                    .youtubeExtractor(list.get(i).getContent_id(), "prefetch")
                    .enqueue(new Callback<List<YoutubeReturn>>() {
                        @Override
                        public void onResponse(Call<List<YoutubeReturn>> call, Response<List<YoutubeReturn>> response) {
                            if (response.isSuccessful()) {
                                // The loading frame hides as soon as any returned entry carries
                                // data, whether or not a url is then found.
                                for (YoutubeReturn youtubeReturn : response.body()) {
                                    if (!ObjectUtils.isEmpty(youtubeReturn.data)) {
                                        trendDetailFragmentBinding.trendDetailLoadingFrame.setVisibility(View.INVISIBLE);
                                        if (!ObjectUtils.isEmpty(youtubeReturn.data.swfcfg)) {
                                            for (String field : youtubeReturn.data.swfcfg.args.getUrl_encoded_fmt_stream_map().split("&")) {
                                                if (field.contains("url=")) {
                                                    list.get(index).setDash_url(Uri.decode(field.replace("url=", "")));
                                                    list.get(index).setStatus(1);
                                                    trendDetailRecyclerAdapter.submitList(list);

                                                }
                                            }
                                        }
                                    }
                                }
                                // An answer without data or a stream url marks the row failed and
                                // ends the loading as well.
                                if (list.get(index).getStatus() == 0) {
                                    trendDetailFragmentBinding.trendDetailLoadingFrame.setVisibility(View.INVISIBLE);
                                    list.get(index).setStatus(2);
                                    trendDetailRecyclerAdapter.submitList(list);
                                }
                            } else {
                                list.get(index).setStatus(2);
                                trendDetailRecyclerAdapter.submitList(list);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<YoutubeReturn>> call, Throwable t) {
                            // Network or conversion errors mark the row failed just like an
                            // unsuccessful reply; failed rows get the adapter's fail cover and are
                            // left out of what is sent to the player.
                            list.get(index).setStatus(2);
                            trendDetailRecyclerAdapter.submitList(list);
                        }
                    });
        }
    }
}
