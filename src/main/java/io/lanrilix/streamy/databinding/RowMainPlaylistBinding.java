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

import io.lanrilix.streamy.R;

/**
 * Binding for the row_main_playlist layout: the cover, title and author, plus the menu button. The
 * row frame, main_music_frame, is the root.
 */
public abstract class RowMainPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainMusicFrame;

  @NonNull
  public final TextView mainPlaylistMusicAuthor;

  @NonNull
  public final ImageView mainPlaylistMusicCover;

  @NonNull
  public final TextView mainPlaylistMusicTitle;

  @NonNull
  public final TextView mainPlaylistRowMenu;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes the root (slot
   * 0) as mainMusicFrame.
   */
  protected RowMainPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainMusicFrame, TextView mainPlaylistMusicAuthor,
      ImageView mainPlaylistMusicCover, TextView mainPlaylistMusicTitle,
      TextView mainPlaylistRowMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMusicFrame = mainMusicFrame;
    this.mainPlaylistMusicAuthor = mainPlaylistMusicAuthor;
    this.mainPlaylistMusicCover = mainPlaylistMusicCover;
    this.mainPlaylistMusicTitle = mainPlaylistMusicTitle;
    this.mainPlaylistRowMenu = mainPlaylistRowMenu;
  }

  @NonNull
  public static RowMainPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_main_playlist into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowMainPlaylistBinding>inflateInternal(inflater, R.layout.row_main_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowMainPlaylistBinding>inflateInternal(inflater, R.layout.row_main_playlist, null, false, component);
  }

  public static RowMainPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_main_playlist layout, or the cast and tag lookup
    // fail.
    return (RowMainPlaylistBinding)bind(component, view, R.layout.row_main_playlist);
  }
}
