/*
 * Gathers a root CoordinatorLayout and twenty-three views with ids into typed fields: player
 * frames, titles, buttons, lists and the bottom navigation. mapBindings walks the root's tree once
 * and fills a twenty-four-slot array, and sViewsWithIds decides which id goes to which slot. The
 * private constructor casts each slot, passes the views to the superclass, then tags the root and
 * calls invalidateAll. With no variables or observed fields, a rebind only clears the dirty flag
 * that invalidateAll, hasPendingBindings and executeBindings share under this object's lock.
 */
package io.lanrilix.streamy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots index the array filled by mapBindings. Slot 0 is always the root CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays reserved for the root, so numbering starts at 1 with the container
        // FrameLayout.
        sViewsWithIds.put(R.id.container, 1);
        // main_music_player is also a CoordinatorLayout, but it is a separate view from the root
        // in slot 0.
        sViewsWithIds.put(R.id.main_music_player, 2);
        sViewsWithIds.put(R.id.main_top_layout, 3);
        sViewsWithIds.put(R.id.main_small_video_view, 4);
        sViewsWithIds.put(R.id.main_player_small_title, 5);
        sViewsWithIds.put(R.id.main_player_small_author, 6);
        sViewsWithIds.put(R.id.main_player_small_play, 7);
        sViewsWithIds.put(R.id.main_player_small_dismiss, 8);
        sViewsWithIds.put(R.id.main_video_frame, 9);
        sViewsWithIds.put(R.id.main_video_view, 10);
        // Slots 9 to 11 hold the video FrameLayout, its PlayerView and the RelativeLayout
        // controller overlay, and the constructor casts them to exactly those types.
        sViewsWithIds.put(R.id.main_video_screen_controller, 11);
        sViewsWithIds.put(R.id.player_battery_saver, 12);
        sViewsWithIds.put(R.id.main_video_fullscreen_enter, 13);
        sViewsWithIds.put(R.id.player_top_frame, 14);
        sViewsWithIds.put(R.id.main_player_big_title, 15);
        sViewsWithIds.put(R.id.main_player_big_author, 16);
        // Slot 17 is cast to a Lottie animation view, not a plain ImageView.
        sViewsWithIds.put(R.id.main_player_add_playlist, 17);
        // exo_controller in slot 18 is cast to ExoPlayer's PlayerControlView, not to a PlayerView.
        sViewsWithIds.put(R.id.exo_controller, 18);
        sViewsWithIds.put(R.id.main_music_list, 19);
        sViewsWithIds.put(R.id.main_playlist_next_song_title, 20);
        sViewsWithIds.put(R.id.main_playlist_expend_arrow, 21);
        sViewsWithIds.put(R.id.playlist_recyclerview, 22);
        sViewsWithIds.put(R.id.bottom_navigation, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root plus twenty-three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments run in alphabetical order of the ids, not in slot order. After the two examples
     * below come exo_controller (18), main_music_list (19) and main_music_player (2), and the list
     * ends with playlist_recyclerview (22).
     */
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view whose id maps to that slot, or construction
        // throws ClassCastException. For example, bottomNavigation is slot 23 and container is
        // slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Slot 0 is the root itself, so the root must be a CoordinatorLayout or this cast throws.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there is no per-field tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock. Nothing else runs, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
