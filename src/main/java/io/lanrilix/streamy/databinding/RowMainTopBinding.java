package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.db.Top;

/**
 * Binding for the row_main_top layout: rank and rank arrow, cover with its fail cover, title,
 * author and the menu button. The row frame is the root.
 */
public abstract class RowMainTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTopMusicAuthor;

  @NonNull
  public final ImageView mainTopMusicCover;

  @NonNull
  public final TextView mainTopMusicFailCover;

  @NonNull
  public final TextView mainTopMusicTitle;

  @NonNull
  public final TextView mainTopRank;

  @NonNull
  public final ImageView mainTopRankArrow;

  @NonNull
  public final LinearLayout mainTopRowFrame;

  @NonNull
  public final TextView mainTopRowMenu;

  @Bindable
  protected Top mTopRow;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes the root (slot
   * 0) as mainTopRowFrame.
   */
  protected RowMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTopMusicAuthor, ImageView mainTopMusicCover,
      TextView mainTopMusicFailCover, TextView mainTopMusicTitle, TextView mainTopRank,
      ImageView mainTopRankArrow, LinearLayout mainTopRowFrame, TextView mainTopRowMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTopMusicAuthor = mainTopMusicAuthor;
    this.mainTopMusicCover = mainTopMusicCover;
    this.mainTopMusicFailCover = mainTopMusicFailCover;
    this.mainTopMusicTitle = mainTopMusicTitle;
    this.mainTopRank = mainTopRank;
    this.mainTopRankArrow = mainTopRankArrow;
    this.mainTopRowFrame = mainTopRowFrame;
    this.mainTopRowMenu = mainTopRowMenu;
  }

  public abstract void setTopRow(@Nullable Top top_row);

  @NonNull
  public static RowMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_main_top into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowMainTopBinding>inflateInternal(inflater, R.layout.row_main_top, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowMainTopBinding>inflateInternal(inflater, R.layout.row_main_top, null, false, component);
  }

  public static RowMainTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_main_top layout, or the cast and tag lookup
    // fail.
    return (RowMainTopBinding)bind(component, view, R.layout.row_main_top);
  }
}
