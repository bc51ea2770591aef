/*
 * Data-binding base type for the bottom_row_menu layout. It exposes the cover ImageView, the title
 * and author TextViews, and the play and add-to-playlist LinearLayouts as final fields. Fields and
 * constructor parameters are in alphabetical order. The inflate overloads create the layout
 * attached to a parent or detached, bind wraps an existing view, and overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class BottomRowMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomMusicAuthor;

  @NonNull
  public final ImageView bottomMusicCover;

  @NonNull
  public final TextView bottomMusicTitle;

  @NonNull
  public final LinearLayout bottomRowAddPlaylist;

  @NonNull
  public final LinearLayout bottomRowPlay;

  /**
   * The concrete subclass is expected to pass the views already found and cast in this parameter
   * order, with _localFieldCount counting any observable fields it tracks.
   */
  protected BottomRowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomMusicAuthor, ImageView bottomMusicCover, TextView bottomMusicTitle,
      LinearLayout bottomRowAddPlaylist, LinearLayout bottomRowPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMusicAuthor = bottomMusicAuthor;
    this.bottomMusicCover = bottomMusicCover;
    this.bottomMusicTitle = bottomMusicTitle;
    this.bottomRowAddPlaylist = bottomRowAddPlaylist;
    this.bottomRowPlay = bottomRowPlay;
  }

  @NonNull
  public static BottomRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which chooses the concrete class mapped to
    // this layout id.
    return ViewDataBinding.<BottomRowMenuBinding>inflateInternal(inflater, R.layout.bottom_row_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view stays detached and has no parent layout params.
    return ViewDataBinding.<BottomRowMenuBinding>inflateInternal(inflater, R.layout.bottom_row_menu, null, false, component);
  }

  public static BottomRowMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomRowMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bottom_row_menu, because the binding is looked up by
    // that layout id.
    return (BottomRowMenuBinding)bind(component, view, R.layout.bottom_row_menu);
  }
}
