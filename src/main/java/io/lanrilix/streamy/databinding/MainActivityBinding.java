/*
 * Holds typed references to the twenty-three views with ids in the main_activity layout, so
 * callers reach them as fields instead of looking them up. MainActivityBindingImpl builds it:
 * mapBindings fills an array of slots by view id, the Impl casts each slot and passes the views to
 * the constructor here, which stores them in final fields. Every inflate overload ends in
 * inflateInternal with R.layout.main_activity, and the bind overloads wrap a root that is already
 * inflated. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so these view
 * references are the only state.
 */
package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.lanrilix.streamy.R;

/**
 * Binding for the main_activity layout: the nav host container, the player sheet (mini player,
 * video frame, titles, add button and controller), the queue sheet inside it and the bottom
 * navigation.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 23, the highest slot, which is why the Impl asks mapBindings for 24 slots.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  /**
   * A PlayerControlView read from slot 18, separate from the two PlayerView fields below.
   */
  @NonNull
  public final PlayerControlView exoController;

  @NonNull
  public final LinearLayout mainMusicList;

  /**
   * A CoordinatorLayout from slot 2, distinct from the root CoordinatorLayout that the Impl keeps
   * privately in slot 0.
   */
  @NonNull
  public final CoordinatorLayout mainMusicPlayer;

  @NonNull
  public final LottieAnimationView mainPlayerAddPlaylist;

  /**
   * Several fields are TextViews, so a wrong slot index among them passes the cast without error
   * and binds the wrong view; this one reads slot 16 and mainPlayerBigTitle reads slot 15.
   */
  @NonNull
  public final TextView mainPlayerBigAuthor;

  @NonNull
  public final TextView mainPlayerBigTitle;

  @NonNull
  public final TextView mainPlayerSmallAuthor;

  @NonNull
  public final ImageView mainPlayerSmallDismiss;

  @NonNull
  public final ImageView mainPlayerSmallPlay;

  @NonNull
  public final TextView mainPlayerSmallTitle;

  @NonNull
  public final ImageView mainPlaylistExpendArrow;

  @NonNull
  public final TextView mainPlaylistNextSongTitle;

  /**
   * Slot 4, one of two PlayerView fields; mainVideoView takes slot 10. Because both slots hold the
   * same type, swapping their indexes in the Impl would not throw but would bind each field to the
   * other view.
   */
  @NonNull
  public final PlayerView mainSmallVideoView;

  @NonNull
  public final LinearLayout mainTopLayout;

  @NonNull
  public final FrameLayout mainVideoFrame;

  @NonNull
  public final TextView mainVideoFullscreenEnter;

  @NonNull
  public final RelativeLayout mainVideoScreenController;

  @NonNull
  public final PlayerView mainVideoView;

  @NonNull
  public final TextView playerBatterySaver;

  @NonNull
  public final LinearLayout playerTopFrame;

  @NonNull
  public final RecyclerView playlistRecyclerview;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl maps each one to its
   * slot.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout container, PlayerControlView exoController,
      LinearLayout mainMusicList, CoordinatorLayout mainMusicPlayer,
      LottieAnimationView mainPlayerAddPlaylist, TextView mainPlayerBigAuthor,
      TextView mainPlayerBigTitle, TextView mainPlayerSmallAuthor, ImageView mainPlayerSmallDismiss,
      ImageView mainPlayerSmallPlay, TextView mainPlayerSmallTitle,
      ImageView mainPlaylistExpendArrow, TextView mainPlaylistNextSongTitle,
      PlayerView mainSmallVideoView, LinearLayout mainTopLayout, FrameLayout mainVideoFrame,
      TextView mainVideoFullscreenEnter, RelativeLayout mainVideoScreenController,
      PlayerView mainVideoView, TextView playerBatterySaver, LinearLayout playerTopFrame,
      RecyclerView playlistRecyclerview) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, and a null argument would break the
    // NonNull promise on the field.
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.exoController = exoController;
    this.mainMusicList = mainMusicList;
    this.mainMusicPlayer = mainMusicPlayer;
    this.mainPlayerAddPlaylist = mainPlayerAddPlaylist;
    this.mainPlayerBigAuthor = mainPlayerBigAuthor;
    this.mainPlayerBigTitle = mainPlayerBigTitle;
    this.mainPlayerSmallAuthor = mainPlayerSmallAuthor;
    this.mainPlayerSmallDismiss = mainPlayerSmallDismiss;
    this.mainPlayerSmallPlay = mainPlayerSmallPlay;
    this.mainPlayerSmallTitle = mainPlayerSmallTitle;
    this.mainPlaylistExpendArrow = mainPlaylistExpendArrow;
    this.mainPlaylistNextSongTitle = mainPlaylistNextSongTitle;
    this.mainSmallVideoView = mainSmallVideoView;
    this.mainTopLayout = mainTopLayout;
    this.mainVideoFrame = mainVideoFrame;
    this.mainVideoFullscreenEnter = mainVideoFullscreenEnter;
    this.mainVideoScreenController = mainVideoScreenController;
    this.mainVideoView = mainVideoView;
    this.playerBatterySaver = playerBatterySaver;
    this.playerTopFrame = playerTopFrame;
    this.playlistRecyclerview = playlistRecyclerview;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_activity into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * Wraps a main_activity root that was inflated without these inflate methods, using the default
   * component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated main_activity layout, or the cast and tag
    // lookup fail.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
