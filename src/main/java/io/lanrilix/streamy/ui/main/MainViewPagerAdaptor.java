/*
 * Supplies the three main pages in a fixed order, TopFragment, TrendFragment and PlaylistFragment
 * at positions 0 to 2, creating a new fragment on each request. FragmentStatePagerAdapter saves
 * and destroys pages that move out of range.
 */
package io.lanrilix.streamy.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.lanrilix.streamy.ui.playlist.PlaylistFragment;
import io.lanrilix.streamy.ui.top.TopFragment;
import io.lanrilix.streamy.ui.trend.TrendFragment;

public class MainViewPagerAdaptor extends FragmentStatePagerAdapter {
    public MainViewPagerAdaptor(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new TopFragment();
                break;
            case 1:
                fragment = new TrendFragment();
                break;
            case 2:
                fragment = new PlaylistFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem, which returns null for any position past 2.
        return 3;
    }
}
