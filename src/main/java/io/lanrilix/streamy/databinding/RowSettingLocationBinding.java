package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

/**
 * Binding for the row_setting_location layout: the country flag and name, and the checker. The row
 * frame is the root.
 */
public abstract class RowSettingLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationRowFrame;

  @NonNull
  public final RadioButton settingLocationChecker;

  @NonNull
  public final TextView settingLocationCountry;

  @NonNull
  public final ImageView settingLocationCountryFlag;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes the root (slot
   * 0) as locationRowFrame.
   */
  protected RowSettingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationRowFrame, RadioButton settingLocationChecker,
      TextView settingLocationCountry, ImageView settingLocationCountryFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRowFrame = locationRowFrame;
    this.settingLocationChecker = settingLocationChecker;
    this.settingLocationCountry = settingLocationCountry;
    this.settingLocationCountryFlag = settingLocationCountryFlag;
  }

  @NonNull
  public static RowSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_setting_location into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowSettingLocationBinding>inflateInternal(inflater, R.layout.row_setting_location, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowSettingLocationBinding>inflateInternal(inflater, R.layout.row_setting_location, null, false, component);
  }

  public static RowSettingLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_setting_location layout, or the cast and tag
    // lookup fail.
    return (RowSettingLocationBinding)bind(component, view, R.layout.row_setting_location);
  }
}
