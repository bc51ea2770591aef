package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.R;

/**
 * Binding for the trend_detail_fragment layout: the artist header (image, toolbar with the name,
 * back button), the track list and its loading frame.
 */
public abstract class TrendDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainTrendDetailRecyclerview;

  @NonNull
  public final TextView trendDetailBackButton;

  @NonNull
  public final FrameLayout trendDetailLoadingFrame;

  @NonNull
  public final ImageView trendDetailTitleImage;

  @NonNull
  public final Toolbar trendDetailToolbar;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes slots 4, 3, 5,
   * 1, 2 to match.
   */
  protected TrendDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainTrendDetailRecyclerview, TextView trendDetailBackButton,
      FrameLayout trendDetailLoadingFrame, ImageView trendDetailTitleImage,
      Toolbar trendDetailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTrendDetailRecyclerview = mainTrendDetailRecyclerview;
    this.trendDetailBackButton = trendDetailBackButton;
    this.trendDetailLoadingFrame = trendDetailLoadingFrame;
    this.trendDetailTitleImage = trendDetailTitleImage;
    this.trendDetailToolbar = trendDetailToolbar;
  }

  @NonNull
  public static TrendDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trend_detail_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TrendDetailFragmentBinding>inflateInternal(inflater, R.layout.trend_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrendDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<TrendDetailFragmentBinding>inflateInternal(inflater, R.layout.trend_detail_fragment, null, false, component);
  }

  public static TrendDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated trend_detail_fragment layout, or the cast and tag
    // lookup fail.
    return (TrendDetailFragmentBinding)bind(component, view, R.layout.trend_detail_fragment);
  }
}
