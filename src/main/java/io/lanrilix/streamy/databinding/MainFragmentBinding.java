package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import io.lanrilix.streamy.R;

/**
 * Binding for the main_fragment layout: the toolbar title, the country flag, the settings button
 * and the page pager.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mainFragmentViewpager;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final ImageView settingCountry;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes slots 4, 1, 3,
   * 2 to match.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mainFragmentViewpager, TextView mainToolbarTitle, TextView settingButton,
      ImageView settingCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentViewpager = mainFragmentViewpager;
    this.mainToolbarTitle = mainToolbarTitle;
    this.settingButton = settingButton;
    this.settingCountry = settingCountry;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated main_fragment layout, or the cast and tag
    // lookup fail.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
