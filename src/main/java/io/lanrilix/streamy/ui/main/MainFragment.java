/*
 * Hosts the main screen: a three-page ViewPager for top 100, trend and playlist, kept in step with
 * the activity's bottom navigation, plus a toolbar title that follows the page, a settings button
 * and a country button that shows a flag. Swiping a page checks the matching menu item, and
 * choosing a menu item moves the pager. While the fragment is resumed it listens on the
 * application's Rx bus and redraws the flag when a country change event arrives, and onPause drops
 * that subscription. The flag drawable is found by name from the country stored in
 * SharedPreferenceManager.
 */
package io.lanrilix.streamy.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.MainFragmentBinding;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.ui.setting.location.LocationFragment;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class MainFragment extends Fragment {

    private MainViewModel mViewModel;
    private MainFragmentBinding binding;
    private View mainView;
    private LocationFragment locationFragment;
    private CompositeDisposable publishDisposables = new CompositeDisposable();

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.main_fragment, container, false);
        binding = MainFragmentBinding.bind(mainView);
        binding.setLifecycleOwner(this);

        // One dialog instance is kept and reused, which lets the country button check isAdded()
        // before showing it again.
        locationFragment = LocationFragment.newInstance();

        init();
        tabController();
        // Sets the title for the page the pager starts on, so the title is correct before any page
        // change is reported.
        titleSetting(binding.mainFragmentViewpager.getCurrentItem());

        return mainView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this fragment, not to the activity.
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the flag on every resume, so a country chosen while this fragment was paused
        // still appears even though no bus event reached it then.
        settingLocationFlag();

        publishDisposables.add(GlobalApplication.getGlobalApplicationContext().getRxBusPublish()
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {

                    // Only countryChangeAction is handled and other event types on the same bus
                    // are ignored here. The icon is worked out again from the stored preference.
                    if(action instanceof Events.countryChangeAction) {
                        settingLocationFlag();
                    }

                }));
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() disposes the subscription but keeps the container usable, so the next onResume
        // can add a new one.
        publishDisposables.clear();
    }

    private void init() {
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when settings is not already the current destination, so repeated
                // taps do not push the settings screen twice. The host must be MainActivity for
                // the cast below to work.
                if (Navigation.findNavController(mainView).getCurrentDestination().getId() != R.id.settingFragment) {
                    ((MainActivity) getActivity()).bottomMenuController();
                    Navigation.findNavController(mainView).navigate(R.id.action_mainFragment_to_settingFragment);
                }
            }
        });

        binding.settingCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown only while it is not already added.
                if (!locationFragment.isAdded()) {
                    locationFragment.show(getActivity().getSupportFragmentManager(), "location");
                }
            }
        });
    }

    /**
     * Maps pager position to toolbar title: 0 is top100, 1 is trend, 2 is playlist. Any other
     * position leaves the title unchanged.
     */
    private void titleSetting(int position) {
        switch (position) {
            case 0:
                binding.mainToolbarTitle.setText(getResources().getText(R.string.top100));
                break;
            case 1:
                binding.mainToolbarTitle.setText(getResources().getText(R.string.trend));
                break;
            case 2:
                binding.mainToolbarTitle.setText(getResources().getText(R.string.playlist));
                break;
            default:
                break;
        }
    }

    private void tabController() {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        MainViewPagerAdaptor adaptor = new MainViewPagerAdaptor(getChildFragmentManager());
        binding.mainFragmentViewpager.setAdapter(adaptor);
        binding.mainFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getItem(position) relies on the bottom menu items being in the same order as the
                // pages.
                titleSetting(position);
                ((MainActivity) getActivity()).binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((MainActivity) getActivity()).binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each menu id maps to the same page index that titleSetting uses. The handler
                // returns true even for ids not listed, so the tapped item still shows as
                // selected.
                switch (item.getItemId()) {
                    case R.id.menu_top100:
                        binding.mainFragmentViewpager.setCurrentItem(0, true);
                        break;
                    case R.id.menu_trend:
                        binding.mainFragmentViewpager.setCurrentItem(1, true);
                        break;
                    case R.id.menu_playlist:
                        binding.mainFragmentViewpager.setCurrentItem(2, true);
                        break;
                }

                return true;
            }
        });
    }

    public void settingLocationFlag() {

        // 국가 변경한 후 Flag Icon 변경 필요

        int iconId = 0;

        String currentCountry = SharedPreferenceManager.getCountry();
        String iconName;

        // The stored value "all" maps to the global icon. Any other value is placed inside the
        // name, so a stored "us" looks up ic_loc_us_24.
        if(currentCountry.equals("all")) {
            iconName = "ic_loc_global_24";
        } else {
            iconName = "ic_loc_" + currentCountry + "_24";
        }

        try {
            // getField finds the R.drawable constant by name, and getInt(null) reads it as a
            // static field. If no drawable has that name, the exception is printed and iconId
            // stays 0.
            iconId = R.drawable.class.getField(iconName).getInt(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        Glide.with(this)
                .load(iconId)
                .into(binding.settingCountry);
    }
}
