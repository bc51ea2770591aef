/*
 * Data-binding base type for the bottom_playlist_row_menu layout. It exposes the cover ImageView,
 * the title and author TextViews, and the play and delete LinearLayouts as final fields. Fields
 * and constructor parameters are in alphabetical order, not layout order. The inflate overloads
 * create the layout either under a parent or detached, bind wraps an existing view, and overloads
 * without a component use DataBindingUtil's default component.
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

import io.lanrilix.streamy.R;

public abstract class BottomPlaylistRowMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomPlaylistMusicAuthor;

  @NonNull
  public final ImageView bottomPlaylistMusicCover;

  @NonNull
  public final TextView bottomPlaylistMusicTitle;

  @NonNull
  public final LinearLayout bottomRowPlaylistDelete;

  @NonNull
  public final LinearLayout bottomRowPlaylistPlay;

  /**
   * BottomPlaylistRowMenuBindingImpl calls this with the views already found and cast; a parameter
   * order change must be matched there.
   */
  protected BottomPlaylistRowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomPlaylistMusicAuthor, ImageView bottomPlaylistMusicCover,
      TextView bottomPlaylistMusicTitle, LinearLayout bottomRowPlaylistDelete,
      LinearLayout bottomRowPlaylistPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlaylistMusicAuthor = bottomPlaylistMusicAuthor;
    this.bottomPlaylistMusicCover = bottomPlaylistMusicCover;
    this.bottomPlaylistMusicTitle = bottomPlaylistMusicTitle;
    this.bottomRowPlaylistDelete = bottomRowPlaylistDelete;
    this.bottomRowPlaylistPlay = bottomRowPlaylistPlay;
  }

  @NonNull
  public static BottomPlaylistRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only takes layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPlaylistRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves the concrete class for this layout id, which yields a
    // BottomPlaylistRowMenuBindingImpl.
    return ViewDataBinding.<BottomPlaylistRowMenuBinding>inflateInternal(inflater, R.layout.bottom_playlist_row_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPlaylistRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPlaylistRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<BottomPlaylistRowMenuBinding>inflateInternal(inflater, R.layout.bottom_playlist_row_menu, null, false, component);
  }

  public static BottomPlaylistRowMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPlaylistRowMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_playlist_row_menu, since lookup is keyed by that layout id.
    return (BottomPlaylistRowMenuBinding)bind(component, view, R.layout.bottom_playlist_row_menu);
  }
}
