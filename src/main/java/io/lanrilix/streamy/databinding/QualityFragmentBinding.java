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
 * Binding for the quality_fragment layout. qualityRecyclerview, the quality list, is its only view
 * with an id.
 */
public abstract class QualityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qualityRecyclerview;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0 because the layout has no
   * variables.
   */
  protected QualityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qualityRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityRecyclerview = qualityRecyclerview;
  }

  @NonNull
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quality_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<QualityFragmentBinding>inflateInternal(inflater, R.layout.quality_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<QualityFragmentBinding>inflateInternal(inflater, R.layout.quality_fragment, null, false, component);
  }

  public static QualityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quality_fragment layout, or the cast and tag
    // lookup fail.
    return (QualityFragmentBinding)bind(component, view, R.layout.quality_fragment);
  }
}
