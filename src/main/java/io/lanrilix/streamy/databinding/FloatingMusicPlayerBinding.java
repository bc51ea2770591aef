package io.lanrilix.streamy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.lanrilix.streamy.R;

/**
 * Binding for the floating_music_player layout: the draggable frame, its player view and the
 * controller overlay with the close and return buttons.
 */
public abstract class FloatingMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView miniPlayerClose;

  @NonNull
  public final RelativeLayout miniPlayerController;

  @NonNull
  public final FrameLayout miniPlayerFrame;

  @NonNull
  public final TextView miniPlayerReturn;

  @NonNull
  public final PlayerView miniPlayerView;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes slots 4, 3, 1,
   * 5, 2 to match.
   */
  protected FloatingMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView miniPlayerClose, RelativeLayout miniPlayerController, FrameLayout miniPlayerFrame,
      TextView miniPlayerReturn, PlayerView miniPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniPlayerClose = miniPlayerClose;
    this.miniPlayerController = miniPlayerController;
    this.miniPlayerFrame = miniPlayerFrame;
    this.miniPlayerReturn = miniPlayerReturn;
    this.miniPlayerView = miniPlayerView;
  }

  @NonNull
  public static FloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates floating_music_player into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.floating_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<FloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.floating_music_player, null, false, component);
  }

  public static FloatingMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated floating_music_player layout, or the cast and tag
    // lookup fail.
    return (FloatingMusicPlayerBinding)bind(component, view, R.layout.floating_music_player);
  }
}
