/*
 * Data-binding base type for activity_full_screen. It exposes five views as final fields: the
 * ExoPlayer PlayerView, a PlayerControlView, two RelativeLayouts for the control frame and screen
 * controller, and an exit ImageView. Constructor parameters follow the fields' alphabetical order,
 * not their order in the layout. The inflate overloads create the layout either attached to a
 * parent or detached, bind wraps an existing view, and the forms without a component argument use
 * DataBindingUtil's default component.
 */
package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import io.lanrilix.streamy.R;

public abstract class ActivityFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final PlayerControlView exoController;

  @NonNull
  public final RelativeLayout fullscreenControlFrame;

  @NonNull
  public final PlayerView fullscreenPlayerView;

  @NonNull
  public final RelativeLayout fullscreenScreenController;

  @NonNull
  public final ImageView fullscreenVideoExit;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because this layout has none.
   */
  protected ActivityFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerControlView exoController, RelativeLayout fullscreenControlFrame,
      PlayerView fullscreenPlayerView, RelativeLayout fullscreenScreenController,
      ImageView fullscreenVideoExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoController = exoController;
    this.fullscreenControlFrame = fullscreenControlFrame;
    this.fullscreenPlayerView = fullscreenPlayerView;
    this.fullscreenScreenController = fullscreenScreenController;
    this.fullscreenVideoExit = fullscreenVideoExit;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil chooses the concrete class mapped to this layout id, so the result is an
    // ActivityFullScreenBindingImpl.
    return ViewDataBinding.<ActivityFullScreenBinding>inflateInternal(inflater, R.layout.activity_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and receives no parent layout params.
    return ViewDataBinding.<ActivityFullScreenBinding>inflateInternal(inflater, R.layout.activity_full_screen, null, false, component);
  }

  public static ActivityFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_full_screen, because the binding is looked up
    // for that layout id.
    return (ActivityFullScreenBinding)bind(component, view, R.layout.activity_full_screen);
  }
}
