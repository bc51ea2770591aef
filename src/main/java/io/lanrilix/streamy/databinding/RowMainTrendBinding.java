package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.db.Trend;

/**
 * Binding for the row_main_trend layout. The row frame (the root) is its only view with an id; the
 * rank, arrow, image, name and view count are bound from trend_row.
 */
public abstract class RowMainTrendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainTrendRowFrame;

  @Bindable
  protected Trend mTrendRow;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0 because trend_row is a
   * plain object, not an Observable.
   */
  protected RowMainTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainTrendRowFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTrendRowFrame = mainTrendRowFrame;
  }

  public abstract void setTrendRow(@Nullable Trend trend_row);

  @NonNull
  public static RowMainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_main_trend into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowMainTrendBinding>inflateInternal(inflater, R.layout.row_main_trend, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowMainTrendBinding>inflateInternal(inflater, R.layout.row_main_trend, null, false, component);
  }

  public static RowMainTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_main_trend layout, or the cast and tag lookup
    // fail.
    return (RowMainTrendBinding)bind(component, view, R.layout.row_main_trend);
  }
}
