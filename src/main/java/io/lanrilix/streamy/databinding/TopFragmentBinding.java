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
 * Binding for the top_fragment layout: the chart list and the loading frame drawn over it.
 */
public abstract class TopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainTopLoadingFrame;

  @NonNull
  public final RecyclerView mainTopRecyclerview;

  /**
   * Parameters come in alphabetical field order, so the loading frame (slot 2) comes first.
   */
  protected TopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainTopLoadingFrame, RecyclerView mainTopRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTopLoadingFrame = mainTopLoadingFrame;
    this.mainTopRecyclerview = mainTopRecyclerview;
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates top_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TopFragmentBinding>inflateInternal(inflater, R.layout.top_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<TopFragmentBinding>inflateInternal(inflater, R.layout.top_fragment, null, false, component);
  }

  public static TopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated top_fragment layout, or the cast and tag
    // lookup fail.
    return (TopFragmentBinding)bind(component, view, R.layout.top_fragment);
  }
}
