package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.R;

/**
 * Binding for the trend_fragment layout: the artist list and the loading frame drawn over it.
 */
public abstract class TrendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainTrendLoadingFrame;

  @NonNull
  public final RecyclerView mainTrendRecyclerview;

  /**
   * Parameters come in alphabetical field order, so the loading frame (slot 2) comes first.
   */
  protected TrendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainTrendLoadingFrame, RecyclerView mainTrendRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTrendLoadingFrame = mainTrendLoadingFrame;
    this.mainTrendRecyclerview = mainTrendRecyclerview;
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trend_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TrendFragmentBinding>inflateInternal(inflater, R.layout.trend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<TrendFragmentBinding>inflateInternal(inflater, R.layout.trend_fragment, null, false, component);
  }

  public static TrendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated trend_fragment layout, or the cast and tag
    // lookup fail.
    return (TrendFragmentBinding)bind(component, view, R.layout.trend_fragment);
  }
}
