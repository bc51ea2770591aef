package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

/**
 * Binding for the row_setting_quality layout: the quality label and the checker. The row frame is
 * the root.
 */
public abstract class RowSettingQualityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout qualityRowFrame;

  @NonNull
  public final RadioButton settingQualityChecker;

  @NonNull
  public final TextView settingQualityText;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes the root (slot
   * 0) as qualityRowFrame.
   */
  protected RowSettingQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout qualityRowFrame, RadioButton settingQualityChecker,
      TextView settingQualityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityRowFrame = qualityRowFrame;
    this.settingQualityChecker = settingQualityChecker;
    this.settingQualityText = settingQualityText;
  }

  @NonNull
  public static RowSettingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_setting_quality into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowSettingQualityBinding>inflateInternal(inflater, R.layout.row_setting_quality, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RowSettingQualityBinding>inflateInternal(inflater, R.layout.row_setting_quality, null, false, component);
  }

  public static RowSettingQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_setting_quality layout, or the cast and tag
    // lookup fail.
    return (RowSettingQualityBinding)bind(component, view, R.layout.row_setting_quality);
  }
}
