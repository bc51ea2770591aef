/*
 * Shows the top music chart and relays play requests for it. The view model supplies a live Realm
 * query result, and each change to it first switches between the loading frame and the list, then
 * goes to the adapter. While the page is visible to the user, it listens on the shared Rx bus for
 * position-based play requests from the bottom player. It answers each one with a music-control
 * event built from the adapter's current list. That subscription is cleared when the page is
 * hidden or the fragment is destroyed, and init relies on the binding that onCreateView has
 * already created.
 */
package io.lanrilix.streamy.ui.top;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.TopFragmentBinding;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.rx.Events;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * top音乐榜显示列表
 */
public class TopFragment extends Fragment {

    private TopViewModel mViewModel;
    private TopFragmentBinding topBinding;
    private TopRecyclerAdapter topRecyclerAdapter;
    private RealmResults<Top> topList;
    /**
     * Holds the bus subscription; clear() disposes what it holds but leaves the container usable,
     * so the next visible hint can add a new subscription.
     */
    private CompositeDisposable publishDisposables = new CompositeDisposable();
    private View topView;
    private ArrayList<PlayerDataForm> testPlayList;
    private PlayerDataForm playerDataForm;

    public static TopFragment newInstance() {
        return new TopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        topView = inflater.inflate(R.layout.top_fragment, container, false);
        topBinding = TopFragmentBinding.bind(topView);
        return topView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its Realm query outlive configuration
        // changes of the fragment.
        mViewModel = ViewModelProviders.of(this).get(TopViewModel.class);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        publishDisposables.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Each true hint adds a fresh subscription to the bus and a false hint clears all of
            // them, so only one is live at a time if the hints alternate.
            publishDisposables.add(GlobalApplication.getGlobalApplicationContext().getRxBusPublish().toObservable()
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                        if (event instanceof Events.bottomPlayMusicAction) {
                            int position = ((Events.bottomPlayMusicAction) event).getPosition();
                            Events.musicEventController musicControlEvent = new Events.musicEventController();
                            // dataArrayConverter leaves out status-2 rows, so the playlist can be
                            // shorter than the chart, while selectIdx still carries the chart
                            // position received from the event.
                            musicControlEvent.setData(topRecyclerAdapter.dataArrayConverter(position));
                            musicControlEvent.setSelectIdx(position);
                            GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(musicControlEvent);
                        }
                    }));
        } else {
            publishDisposables.clear();
        }
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        topBinding.mainTopRecyclerview.setLayoutManager(linearLayoutManager);
        topRecyclerAdapter = new TopRecyclerAdapter(getContext());

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed even if the fragment instance is kept.
        mViewModel.topListResult().observe(getViewLifecycleOwner(), new Observer<RealmResults<Top>>() {
            @Override
            public void onChanged(RealmResults<Top> tops) {
                topList = tops;
                // Visibility is set before the rows are handed over, so an empty result shows the
                // loading frame at once.
                updateListController();
                topRecyclerAdapter.submitList(tops);
            }
        });

        topBinding.mainTopRecyclerview.setAdapter(topRecyclerAdapter);
    }

    private void updateListController() {
        // Any empty result, including a query that has not produced rows yet, shows the loading
        // frame in place of the list.
        if (topList.size() > 0) {
            topBinding.mainTopLoadingFrame.setVisibility(View.INVISIBLE);
            topBinding.mainTopRecyclerview.setVisibility(View.VISIBLE);
        } else {
            topBinding.mainTopLoadingFrame.setVisibility(View.VISIBLE);
            topBinding.mainTopRecyclerview.setVisibility(View.INVISIBLE);
        }
    }
}
