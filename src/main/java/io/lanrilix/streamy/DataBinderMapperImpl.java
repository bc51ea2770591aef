/*
 * Resolves data-binding requests for this module. A layout resource id is first turned into a
 * dense internal index, and that index picks a switch branch. The branch checks the root view's
 * tag against the one string it accepts before building the matching binding class. The reverse
 * tables turn a tag string back into a layout id and a bindable variable id back into its name.
 * All state is static lookup tables that are filled once at class initialization and only read
 * afterwards, and collectDependencies hands the framework one more mapper to use alongside this
 * one.
 */
package io.lanrilix.streamy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.databinding.ActivityBatterySaveBindingImpl;
import io.lanrilix.streamy.databinding.ActivityFullScreenBindingImpl;
import io.lanrilix.streamy.databinding.BottomPlaylistRowMenuBindingImpl;
import io.lanrilix.streamy.databinding.BottomRowMenuBindingImpl;
import io.lanrilix.streamy.databinding.FloatingMusicPlayerBindingImpl;
import io.lanrilix.streamy.databinding.LocationFragmentBindingImpl;
import io.lanrilix.streamy.databinding.MainActivityBindingImpl;
import io.lanrilix.streamy.databinding.MainFragmentBindingImpl;
import io.lanrilix.streamy.databinding.PlaylistFragmentBindingImpl;
import io.lanrilix.streamy.databinding.QualityFragmentBindingImpl;
import io.lanrilix.streamy.databinding.RowDetailTrendBindingImpl;
import io.lanrilix.streamy.databinding.RowMainPlaylistBindingImpl;
import io.lanrilix.streamy.databinding.RowMainTopBindingImpl;
import io.lanrilix.streamy.databinding.RowMainTrendBindingImpl;
import io.lanrilix.streamy.databinding.RowPlayerPlaylistBindingImpl;
import io.lanrilix.streamy.databinding.RowSettingLocationBindingImpl;
import io.lanrilix.streamy.databinding.RowSettingQualityBindingImpl;
import io.lanrilix.streamy.databinding.SettingFragmentBindingImpl;
import io.lanrilix.streamy.databinding.TopFragmentBindingImpl;
import io.lanrilix.streamy.databinding.TrendDetailFragmentBindingImpl;
import io.lanrilix.streamy.databinding.TrendFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each bound layout appears three times below: in the id table, in a switch case with its tag
 * string, and in the tag-to-layout table. Adding or renaming a layout means changing all three
 * together, or lookups fall through to null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept free to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBATTERYSAVE = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREEN = 2;

  private static final int LAYOUT_BOTTOMPLAYLISTROWMENU = 3;

  private static final int LAYOUT_BOTTOMROWMENU = 4;

  private static final int LAYOUT_FLOATINGMUSICPLAYER = 5;

  private static final int LAYOUT_LOCATIONFRAGMENT = 6;

  private static final int LAYOUT_MAINACTIVITY = 7;

  private static final int LAYOUT_MAINFRAGMENT = 8;

  private static final int LAYOUT_PLAYLISTFRAGMENT = 9;

  private static final int LAYOUT_QUALITYFRAGMENT = 10;

  private static final int LAYOUT_ROWDETAILTREND = 11;

  private static final int LAYOUT_ROWMAINPLAYLIST = 12;

  private static final int LAYOUT_ROWMAINTOP = 13;

  private static final int LAYOUT_ROWMAINTREND = 14;

  private static final int LAYOUT_ROWPLAYERPLAYLIST = 15;

  private static final int LAYOUT_ROWSETTINGLOCATION = 16;

  private static final int LAYOUT_ROWSETTINGQUALITY = 17;

  private static final int LAYOUT_SETTINGFRAGMENT = 18;

  private static final int LAYOUT_TOPFRAGMENT = 19;

  private static final int LAYOUT_TRENDDETAILFRAGMENT = 20;

  private static final int LAYOUT_TRENDFRAGMENT = 21;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants above, which as static final ints can
   * serve as case labels; the capacity of 21 equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.activity_battery_save, LAYOUT_ACTIVITYBATTERYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.bottom_playlist_row_menu, LAYOUT_BOTTOMPLAYLISTROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.bottom_row_menu, LAYOUT_BOTTOMROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.floating_music_player, LAYOUT_FLOATINGMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.playlist_fragment, LAYOUT_PLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.quality_fragment, LAYOUT_QUALITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_detail_trend, LAYOUT_ROWDETAILTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_main_playlist, LAYOUT_ROWMAINPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_main_top, LAYOUT_ROWMAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_main_trend, LAYOUT_ROWMAINTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_player_playlist, LAYOUT_ROWPLAYERPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_setting_location, LAYOUT_ROWSETTINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.row_setting_quality, LAYOUT_ROWSETTINGQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.top_fragment, LAYOUT_TOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.trend_detail_fragment, LAYOUT_TRENDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.lanrilix.streamy.R.layout.trend_fragment, LAYOUT_TRENDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: layoutId R.layout.trend_fragment gives 21 here, and case
    // LAYOUT_TRENDFRAGMENT then requires the tag "layout/trend_fragment_0" and returns a new
    // TrendFragmentBindingImpl. A layout id not in the table gives 0 and skips straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so an unknown layout with an
      // untagged view still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view for a handled layout aborts with RuntimeException rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the received tag. Calling equals on the literal means a non-String
      // tag simply fails the comparison instead of causing a cast failure.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATTERYSAVE: {
          if ("layout/activity_battery_save_0".equals(tag)) {
            return new ActivityBatterySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new ActivityFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPLAYLISTROWMENU: {
          if ("layout/bottom_playlist_row_menu_0".equals(tag)) {
            return new BottomPlaylistRowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_playlist_row_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMROWMENU: {
          if ("layout/bottom_row_menu_0".equals(tag)) {
            return new BottomRowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_row_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGMUSICPLAYER: {
          if ("layout/floating_music_player_0".equals(tag)) {
            return new FloatingMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONFRAGMENT: {
          if ("layout/location_fragment_0".equals(tag)) {
            return new LocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTFRAGMENT: {
          if ("layout/playlist_fragment_0".equals(tag)) {
            return new PlaylistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUALITYFRAGMENT: {
          if ("layout/quality_fragment_0".equals(tag)) {
            return new QualityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILTREND: {
          if ("layout/row_detail_trend_0".equals(tag)) {
            return new RowDetailTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINPLAYLIST: {
          if ("layout/row_main_playlist_0".equals(tag)) {
            return new RowMainPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINTOP: {
          if ("layout/row_main_top_0".equals(tag)) {
            return new RowMainTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINTREND: {
          if ("layout/row_main_trend_0".equals(tag)) {
            return new RowMainTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLAYERPLAYLIST: {
          if ("layout/row_player_playlist_0".equals(tag)) {
            return new RowPlayerPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_player_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTINGLOCATION: {
          if ("layout/row_setting_location_0".equals(tag)) {
            return new RowSettingLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_setting_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTINGQUALITY: {
          if ("layout/row_setting_quality_0".equals(tag)) {
            return new RowSettingQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_setting_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPFRAGMENT: {
          if ("layout/top_fragment_0".equals(tag)) {
            return new TopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDDETAILFRAGMENT: {
          if ("layout/trend_detail_fragment_0".equals(tag)) {
            return new TrendDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trend_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDFRAGMENT: {
          if ("layout/trend_fragment_0".equals(tag)) {
            return new TrendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trend_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a root that yields several views; a null or empty array returns null before any
    // lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as the single-view method: a layout id not in the table yields 0 and
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so whenever the tag is present control reaches the final null for
      // every handled layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }


  /**
   * Reverse of the tag check: maps a tag such as "layout/main_fragment_0" to
   * R.layout.main_fragment. It returns 0 both for a null tag and for a tag absent from the table,
   * so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test matters because unboxing a missing entry's null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable id from BR back to its field name, for example 2 to "trend_adapter"; an id
   * outside 0 to 5 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, the data binding library's base-adapters mapper, for the framework
   * to use alongside this one; the list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it only on first access to sKeys, so this table is built
   * the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // These pairs must stay in step with BR, where each field holds the same number as the
      // string it is paired with here.
      sKeys.put(0, "_all");
      sKeys.put(1, "top_row");
      sKeys.put(2, "trend_adapter");
      sKeys.put(3, "location_data");
      sKeys.put(4, "trend_row");
      sKeys.put(5, "main_fragment");
    }
  }

  /**
   * Same lazy holder pattern as InnerBrLookup, built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the literal that the matching getDataBinder case compares against, so a tag
      // accepted there resolves back to the same layout id here.
      sKeys.put("layout/activity_battery_save_0", io.lanrilix.streamy.R.layout.activity_battery_save);
      sKeys.put("layout/activity_full_screen_0", io.lanrilix.streamy.R.layout.activity_full_screen);
      sKeys.put("layout/bottom_playlist_row_menu_0", io.lanrilix.streamy.R.layout.bottom_playlist_row_menu);
      sKeys.put("layout/bottom_row_menu_0", io.lanrilix.streamy.R.layout.bottom_row_menu);
      sKeys.put("layout/floating_music_player_0", io.lanrilix.streamy.R.layout.floating_music_player);
      sKeys.put("layout/location_fragment_0", io.lanrilix.streamy.R.layout.location_fragment);
      sKeys.put("layout/main_activity_0", io.lanrilix.streamy.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", io.lanrilix.streamy.R.layout.main_fragment);
      sKeys.put("layout/playlist_fragment_0", io.lanrilix.streamy.R.layout.playlist_fragment);
      sKeys.put("layout/quality_fragment_0", io.lanrilix.streamy.R.layout.quality_fragment);
      sKeys.put("layout/row_detail_trend_0", io.lanrilix.streamy.R.layout.row_detail_trend);
      sKeys.put("layout/row_main_playlist_0", io.lanrilix.streamy.R.layout.row_main_playlist);
      sKeys.put("layout/row_main_top_0", io.lanrilix.streamy.R.layout.row_main_top);
      sKeys.put("layout/row_main_trend_0", io.lanrilix.streamy.R.layout.row_main_trend);
      sKeys.put("layout/row_player_playlist_0", io.lanrilix.streamy.R.layout.row_player_playlist);
      sKeys.put("layout/row_setting_location_0", io.lanrilix.streamy.R.layout.row_setting_location);
      sKeys.put("layout/row_setting_quality_0", io.lanrilix.streamy.R.layout.row_setting_quality);
      sKeys.put("layout/setting_fragment_0", io.lanrilix.streamy.R.layout.setting_fragment);
      sKeys.put("layout/top_fragment_0", io.lanrilix.streamy.R.layout.top_fragment);
      sKeys.put("layout/trend_detail_fragment_0", io.lanrilix.streamy.R.layout.trend_detail_fragment);
      sKeys.put("layout/trend_fragment_0", io.lanrilix.streamy.R.layout.trend_fragment);
    }
  }
}
