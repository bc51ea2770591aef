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
 * Binding for the row_detail_trend layout: the cover with its fail cover, title and author, plus
 * the menu button. The row frame is the root.
 */
public abstract class RowDetailTrendBinding extends ViewDataBinding {
  @NonNull
  public final TextView trendDetailMusicAuthor;

  @NonNull
  public final ImageView trendDetailMusicCover;

  @NonNull
  public final TextView trendDetailMusicFailCover;

  @NonNull
  public final TextView trendDetailMusicTitle;

  @NonNull
  public final LinearLayout trendDetailRowFrame;

  @NonNull
  public final TextView trendDetailRowMenu;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes the root (slot
   * 0) as trendDetailRowFrame.
   */
  protected RowDetailTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trendDetailMusicAuthor, ImageView trendDetailMusicCover,
      TextView trendDetailMusicFailCover, TextView trendDetailMusicTitle,
      LinearLayout trendDetailRowFrame, TextView trendDetailRowMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendDetailMusicAuthor = trendDetailMusicAuthor;
    this.trendDetailMusicCover = trendDetailMusicCover;
    this.trendDetailMusicFailCover = trendDetailMusicFailCover;
    this.trendDetailMusicTitle = trendDetailMusicTitle;
    this.trendDetailRowFrame = trendDetailRowFrame;
    this.trendDetailRowMenu = trendDetailRowMenu;
  }

  @NonNull
  public static RowDetailTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_detail_trend into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowDetailTrendBinding>inflateInternal(inflater, R.layout.row_detail_trend, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowDetailTrendBinding>inflateInternal(inflater, R.layout.row_detail_trend, null, false, component);
  }

  public static RowDetailTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDetailTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_detail_trend layout, or the cast and tag lookup
    // fail.
    return (RowDetailTrendBinding)bind(component, view, R.layout.row_detail_trend);
  }
}
