/*
 * Holds typed handles to the eight views of the settings screen, plus static ways to inflate or
 * find its binding. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * setting_fragment layout. Each bind overload casts what ViewDataBinding.bind returns for that
 * layout, and overloads without a component use DataBindingUtil's default one.
 * SettingFragmentBindingImpl fills the final fields once through the protected constructor, from
 * slots found by view id. The layout binds no variables, so callers write to and listen on these
 * views themselves.
 */
package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

/**
 * Binding for the setting_fragment layout: the back button, the version label, the data usage row
 * and its switch, the quality row and its label, and the more apps and feedback rows.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl, though listed first here because the fields are in alphabetical order.
   */
  @NonNull
  public final TextView settingAppversionDetail;

  @NonNull
  public final TextView settingBackButton;

  /**
   * Slot 3, the data usage row; its Switch is the separate field below, in slot 4.
   */
  @NonNull
  public final LinearLayout settingDatausage;

  /**
   * An android.widget.Switch; the layout view with this id must be of that type, or the Impl's
   * cast fails.
   */
  @NonNull
  public final Switch settingDatausageSwitch;

  @NonNull
  public final TextView settingFeedback;

  @NonNull
  public final TextView settingMoreApps;

  @NonNull
  public final TextView settingQualitySettingText;

  /**
   * Slot 5, the quality row; the label inside it is settingQualitySettingText, in slot 6.
   */
  @NonNull
  public final LinearLayout settingQualityUsage;

  /**
   * Parameters follow alphabetical field order, so the Impl passes slots 2, 1, 3, 4, 8, 7, 6 and 5
   * in that sequence.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingAppversionDetail, TextView settingBackButton, LinearLayout settingDatausage,
      Switch settingDatausageSwitch, TextView settingFeedback, TextView settingMoreApps,
      TextView settingQualitySettingText, LinearLayout settingQualityUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAppversionDetail = settingAppversionDetail;
    this.settingBackButton = settingBackButton;
    this.settingDatausage = settingDatausage;
    this.settingDatausageSwitch = settingDatausageSwitch;
    this.settingFeedback = settingFeedback;
    this.settingMoreApps = settingMoreApps;
    this.settingQualitySettingText = settingQualitySettingText;
    this.settingQualityUsage = settingQualityUsage;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates setting_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a parent.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_fragment layout, or the cast and tag
    // lookup fail.
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
