/*
 * Data-binding base type for the activity_battery_save layout, exposing its one view with an id,
 * the RelativeLayout main frame, as a final field. The inflate overloads create the layout, and
 * the bind overloads wrap a view that has already been inflated. The overloads without a component
 * argument pass DataBindingUtil's default component. ActivityBatterySaveBindingImpl finds the
 * views and calls the protected constructor.
 */
package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

public abstract class ActivityBatterySaveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout batterySaveMainFrame;

  protected ActivityBatterySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout batterySaveMainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySaveMainFrame = batterySaveMainFrame;
  }

  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the concrete binding class mapped
    // to this layout id.
    return ViewDataBinding.<ActivityBatterySaveBinding>inflateInternal(inflater, R.layout.activity_battery_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityBatterySaveBinding>inflateInternal(inflater, R.layout.activity_battery_save, null, false, component);
  }

  public static ActivityBatterySaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatterySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_battery_save, since the result is looked up for that layout
    // id.
    return (ActivityBatterySaveBinding)bind(component, view, R.layout.activity_battery_save);
  }
}
