package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.R;

/**
 * Binding for the location_fragment layout. locationRecyclerview, the country list, is its only
 * view with an id.
 */
public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationRecyclerview;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0 because the layout has no
   * variables.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRecyclerview = locationRecyclerview;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates location_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated location_fragment layout, or the cast and tag
    // lookup fail.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}
