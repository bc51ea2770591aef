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
 * Binding for the playlist_fragment layout: the saved tracks list and the "no music" frame shown
 * when it is empty.
 */
public abstract class PlaylistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainPlaylistNomusicFrame;

  @NonNull
  public final RecyclerView mainPlaylistRecyclerview;

  /**
   * Parameters come in alphabetical field order, so the no-music frame (slot 2) comes first.
   */
  protected PlaylistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainPlaylistNomusicFrame, RecyclerView mainPlaylistRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPlaylistNomusicFrame = mainPlaylistNomusicFrame;
    this.mainPlaylistRecyclerview = mainPlaylistRecyclerview;
  }

  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates playlist_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PlaylistFragmentBinding>inflateInternal(inflater, R.layout.playlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<PlaylistFragmentBinding>inflateInternal(inflater, R.layout.playlist_fragment, null, false, component);
  }

  public static PlaylistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated playlist_fragment layout, or the cast and tag
    // lookup fail.
    return (PlaylistFragmentBinding)bind(component, view, R.layout.playlist_fragment);
  }
}
