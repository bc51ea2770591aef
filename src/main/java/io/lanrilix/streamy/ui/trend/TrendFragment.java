/*
 * Shows the list of trending artists and opens the detail screen for a chosen one. The view
 * model's live Realm result switches between the loading frame and the list, and then feeds the
 * adapter. While the page is visible, it listens on the Rx bus for the trend detail events that
 * row taps publish. It then navigates to the artist detail screen with that artist's id as an
 * argument. The subscription is cleared when the page is hidden or paused.
 */
package io.lanrilix.streamy.ui.trend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.TrendFragmentBinding;
import io.lanrilix.streamy.db.Trend;
import io.lanrilix.streamy.rx.Events;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmResults;

/**
 * Trend 趋势音乐家显示列表
 */
public class TrendFragment extends Fragment {

    private TrendViewModel mViewModel;
    private TrendFragmentBinding trendBinding;
    private TrendRecyclerAdapter trendRecyclerAdapter;
    private RealmResults<Trend> trendList;
    /**
     * Holds the bus subscription; clear() empties it but keeps it reusable for the next visible
     * hint.
     */
    private CompositeDisposable publishDisposables = new CompositeDisposable();
    private View trendView;

    public static TrendFragment newInstance() {
        return new TrendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trendView = inflater.inflate(R.layout.trend_fragment, container, false);
        trendBinding = TrendFragmentBinding.bind(trendView);
        return trendView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TrendViewModel.class);
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // replay(1).refCount() is built anew on each call, so its buffer starts empty and only
            // events published after subscribing reach this handler.
            publishDisposables.add(GlobalApplication.getGlobalApplicationContext().getRxBusPublish().toObservable()
                    .replay(1)
                    .refCount()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (event instanceof Events.trendDetailAction) {
                            ((MainActivity) getActivity()).bottomMenuController();
                            Bundle bundle = new Bundle();
                            // The detail destination receives the artist id under the key
                            // "artistId", taken from the event that the adapter filled in.
                            bundle.putString("artistId", ((Events.trendDetailAction) event).getArtistId());
                            // The NavController is looked up from this fragment's root view, so
                            // the handler needs the view to still be attached.
                            Navigation.findNavController(trendView).navigate(R.id.action_mainFragment_to_trendDetailFragment, bundle);
                        }
                    }));
        } else {
            publishDisposables.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also drops the subscription, and only a later true visibility hint adds it back,
        // because onResume does not.
        publishDisposables.clear();
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        trendBinding.mainTrendRecyclerview.setLayoutManager(linearLayoutManager);

        trendRecyclerAdapter = new TrendRecyclerAdapter(getContext());

        // Tied to the view lifecycle, so the observer goes away with the view rather than with the
        // fragment.
        mViewModel.trendListResult().observe(getViewLifecycleOwner(), new Observer<RealmResults<Trend>>() {
            @Override
            public void onChanged(RealmResults<Trend> trends) {
                trendList = trends;
                // Visibility is updated before submitting, so an empty result shows the loading
                // frame right away.
                updateListController();

                trendRecyclerAdapter.submitList(trends);
            }
        });
        trendBinding.mainTrendRecyclerview.setAdapter(trendRecyclerAdapter);
    }

    private void updateListController() {
        // An empty result shows the loading frame instead of the list; there is no separate
        // empty-state view.
        if (trendList.size() > 0) {
            trendBinding.mainTrendLoadingFrame.setVisibility(View.INVISIBLE);
            trendBinding.mainTrendRecyclerview.setVisibility(View.VISIBLE);
        } else {
            trendBinding.mainTrendLoadingFrame.setVisibility(View.VISIBLE);
            trendBinding.mainTrendRecyclerview.setVisibility(View.INVISIBLE);
        }
    }
}
