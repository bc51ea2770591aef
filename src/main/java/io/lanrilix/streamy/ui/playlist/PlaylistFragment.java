/*
 * Lists the stored Playlist rows in a RecyclerView, ordered by id. init queries the live Realm
 * results and builds the adapter. It then calls updateListController, which toggles between the
 * list and an empty frame, and registers a change listener that repeats that on every database
 * change. While the fragment is visible it subscribes to the app's Rx bus. It turns each
 * bottomPlayMusicAction position into a musicEventController carrying the converted track list. It
 * clears that subscription when hidden and again in onDestroy.
 */
package io.lanrilix.streamy.ui.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.PlaylistFragmentBinding;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.rx.Events;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmResults;
import io.realm.Sort;

/*
 * PlaylistFragment.java
 * PlaylistFragment
 *
 */
public class PlaylistFragment extends Fragment {

    private PlaylistViewModel mViewModel;
    private View playListView;
    private PlaylistFragmentBinding playlistBinding;
    private PlaylistRecyclerAdapter playlistRecyclerAdapter;
    /**
     * Live Realm results. They update in place after writes, such as the delete done in
     * BottomPlaylistRowMenu.
     */
    private RealmResults<Playlist> playlists;
    /**
     * Holds the bus subscription that exists only while the fragment is visible.
     */
    private CompositeDisposable publishDisposables = new CompositeDisposable();

    public static PlaylistFragment newInstance() {
        return new PlaylistFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        playListView = inflater.inflate(R.layout.playlist_fragment, container, false);
        playlistBinding = PlaylistFragmentBinding.bind(playListView);
        init();
        return playListView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(PlaylistViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Subscribes each time the fragment becomes visible and drops the subscription when it is
        // hidden. Bus events are handled only while this page is showing.
        if (isVisibleToUser) {
            publishDisposables.add(GlobalApplication.getGlobalApplicationContext().getRxBusPublish().toObservable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // Other event types on the bus are ignored here.
                        if (o instanceof Events.bottomPlayMusicAction) {

                            // 플레이어 재생
                            int position = ((Events.bottomPlayMusicAction) o).getPosition();

                            Events.musicEventController musicEventController = new Events.musicEventController();
                            // Builds the track list from the adapter. It marks the entry at the
                            // original row index as playing and leaves out rows whose status is 2.
                            musicEventController.setData(playlistRecyclerAdapter.dataArrayConverter(position));
                            musicEventController.setSelectIdx(position);
                            GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(musicEventController);
                        }
                    }));

        } else {
            // clear disposes the subscription but keeps the container usable for the next visible
            // call.
            publishDisposables.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init adds a new listener with each new view.
        playlists.removeAllChangeListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        publishDisposables.clear();
    }

    /*
     * PlaylistFragment#init
     * RecyclerAdapter watcher 초기화
     *
     */
    private void init() {
        // Sorted by id ascending. BottomPlaylistRowMenu's delete relies on this same order so that
        // a position refers to the same row.
        playlists = GlobalApplication.getGlobalApplicationContext().getRealm()
                .where(Playlist.class)
                .findAll()
                .sort("id", Sort.ASCENDING);

        LinearLayoutManager playlistLayoutManager = new LinearLayoutManager(getContext());
        playlistBinding.mainPlaylistRecyclerview.setLayoutManager(playlistLayoutManager);
        // The adapter shares these live results instead of a copy, so its item count follows the
        // database.
        playlistRecyclerAdapter = new PlaylistRecyclerAdapter(getContext(), playlists);

        // Sets the initial visibility before any change has arrived.
        updateListController();
        playlists.addChangeListener(playlist -> {
            updateListController();
        });
    }

    /*
     * PlaylistFragment#updateListController
     * playlists 값이 변화되었을 시 recyclerview를 업데이트.
     *
     */
    private void updateListController() {
        // An empty result shows the no-music frame and hides the list. Any rows show the list and
        // refresh the adapter.
        if (playlists.size() > 0) {
            playlistBinding.mainPlaylistNomusicFrame.setVisibility(View.INVISIBLE);
            playlistBinding.mainPlaylistRecyclerview.setVisibility(View.VISIBLE);
            // Re-sets the same adapter on each change, then notifies it so every row rebinds from
            // the live results.
            playlistBinding.mainPlaylistRecyclerview.setAdapter(playlistRecyclerAdapter);
            playlistBinding.mainPlaylistRecyclerview.getAdapter().notifyDataSetChanged();
        } else {
            playlistBinding.mainPlaylistNomusicFrame.setVisibility(View.VISIBLE);
            playlistBinding.mainPlaylistRecyclerview.setVisibility(View.INVISIBLE);
        }
    }
}
