/*
 * Holds typed handles to the six views of a playlist row, plus static ways to create or find its
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * row_player_playlist layout. Each bind overload casts the binding that ViewDataBinding.bind
 * returns for that layout. Overloads without a component pass DataBindingUtil's default one.
 * RowPlayerPlaylistBindingImpl fills the final fields once through the protected constructor, and
 * since the layout has no variables, callers set the views directly.
 */
package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.lanrilix.streamy.R;

/**
 * Binding for the row_player_playlist layout: one queue row with its cover, playing mark, title,
 * author and drag handle.
 */
public abstract class RowPlayerPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView musicDrag;

  /**
   * Slot 1 in the Impl, a child of the root FrameLayout rather than the root itself.
   */
  @NonNull
  public final LinearLayout musicRowFrame;

  @NonNull
  public final TextView playerPlaylistMusicAuthor;

  @NonNull
  public final ImageView playerPlaylistMusicCover;

  @NonNull
  public final TextView playerPlaylistMusicTitle;

  /**
   * A LottieAnimationView, not a plain ImageView; the Impl casts slot 3 to this type.
   */
  @NonNull
  public final LottieAnimationView playerPlaylistStatusAnimation;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes slots 6, 1, 5,
   * 2, 4, 3 to match.
   */
  protected RowPlayerPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView musicDrag, LinearLayout musicRowFrame, TextView playerPlaylistMusicAuthor,
      ImageView playerPlaylistMusicCover, TextView playerPlaylistMusicTitle,
      LottieAnimationView playerPlaylistStatusAnimation) {
    // The Impl passes a local field count of 0, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.musicDrag = musicDrag;
    this.musicRowFrame = musicRowFrame;
    this.playerPlaylistMusicAuthor = playerPlaylistMusicAuthor;
    this.playerPlaylistMusicCover = playerPlaylistMusicCover;
    this.playerPlaylistMusicTitle = playerPlaylistMusicTitle;
    this.playerPlaylistStatusAnimation = playerPlaylistStatusAnimation;
  }

  @NonNull
  public static RowPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_player_playlist into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowPlayerPlaylistBinding>inflateInternal(inflater, R.layout.row_player_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<RowPlayerPlaylistBinding>inflateInternal(inflater, R.layout.row_player_playlist, null, false, component);
  }

  public static RowPlayerPlaylistBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlayerPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_player_playlist layout, or the cast and tag
    // lookup fail.
    return (RowPlayerPlaylistBinding)bind(component, view, R.layout.row_player_playlist);
  }
}
