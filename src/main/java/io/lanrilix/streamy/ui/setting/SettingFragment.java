/*
 * Shows the settings screen and keeps its displayed values in sync with stored preferences.
 * onCreateView inflates and binds the layout, then init wires each row's click handler.
 * checkInitData fills in the app version, the data-usage switch and the quality label. It runs on
 * every onResume and again whenever a dialogResultData event arrives on the app-wide publish bus,
 * which is how a pick in the quality bottom sheet reaches this screen. The bus subscription lives
 * in publishDisposables only between onResume and onPause.
 */
package io.lanrilix.streamy.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.SettingFragmentBinding;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.ui.setting.quality.QualityFragment;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SettingFragment extends Fragment{

    private SettingViewModel mViewModel;
    private View settingView;
    private SettingFragmentBinding settingFragmentBinding;
    /**
     * Opened by settingMoreApps as an ACTION_VIEW intent, so any app that handles this URI can
     * receive it.
     */
    private String storeUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    private QualityFragment qualityFragment;
    /**
     * Holds the bus subscription made in onResume. onPause uses clear rather than dispose, so the
     * same container still accepts the new subscription added on the next onResume.
     */
    private CompositeDisposable publishDisposables    = new CompositeDisposable();

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        settingView = inflater.inflate(R.layout.setting_fragment, container, false);
        settingFragmentBinding = SettingFragmentBinding.bind(settingView);

        // Must follow the bind call, since init reads views through settingFragmentBinding.
        init();
        return settingView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume. Together with the clear in onPause, this leaves at
        // most one live subscription while the screen is visible. Events of any other type are
        // ignored.
        publishDisposables.add(
                GlobalApplication.getGlobalApplicationContext().getRxBusPublish()
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            if (o instanceof Events.dialogResultData) {
                                Log.d("test", "test dialogResultData");
                                // QualityFragment sends this event after a quality is stored, so
                                // re-reading preferences here updates the quality label without
                                // leaving the screen.
                                checkInitData();
                            }
                        })
        );
        // Also refreshes directly, because no bus event arrives on first display or when returning
        // from another screen.
        checkInitData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);

    }

    @Override
    public void onPause() {
        if (!ObjectUtils.isEmpty(publishDisposables)) {
            publishDisposables.clear();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).bottomMenuController();
    }

    /**
     * Only sets listeners; the values shown are filled in later by checkInitData.
     */
    private void init() {
        settingFragmentBinding.settingDatausage.setOnClickListener(v -> settingDataUsage());
        settingFragmentBinding.settingMoreApps.setOnClickListener(v -> settingMoreApps());
        settingFragmentBinding.settingFeedback.setOnClickListener(v -> settingFeedback());
        settingFragmentBinding.settingBackButton.setOnClickListener(v -> settingBackButton());
        settingFragmentBinding.settingQualityUsage.setOnClickListener(v -> settingQuality());
    }

    public void settingMoreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        startActivity(intent);
    }

    public void settingFeedback() {

        // Built outside the try so the catch can reuse the same intent and extras, freed from the
        // mail app's package. startActivity throws when no app handles the intent.
        Intent i = new Intent(Intent.ACTION_SEND);
        try {
            i.setType("text/html");
            // Restricting the intent to one package makes startActivity throw when that app is not
            // installed, which sends control into the catch block.
            i.setPackage("com.google.android.gm");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "[Streamy] Bug Report");

            // Falls back to a chooser below when the mail app is not installed
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            i.setType("text/html");
            // Clearing the package lets any app that accepts ACTION_SEND be offered in the
            // chooser. The subject extra added in the try block is still on the intent.
            i.setPackage(null);
            i.putExtra(Intent.EXTRA_EMAIL,  new String[]{"feedback@mail.example"});
            startActivity(Intent.createChooser(i,"Send Email"));
        }

    }

    /**
     * Flips the stored flag and sets the switch to the opposite of the new value, the same mapping
     * checkInitData uses. For example, stored true becomes false and the switch turns checked.
     */
    public void settingDataUsage() {
        if(SharedPreferenceManager.isDataUsage()) {
            SharedPreferenceManager.setDataUsage(false);
            settingFragmentBinding.settingDatausageSwitch.setChecked(true);
        } else {
            SharedPreferenceManager.setDataUsage(true);
            settingFragmentBinding.settingDatausageSwitch.setChecked(false);
        }
    }

    /**
     * Builds a new bottom sheet on every tap and replaces the previous reference, then shows it on
     * the activity's fragment manager under the tag "location".
     */
    public void settingQuality() {
        if(qualityFragment != null) {
            qualityFragment = null;
        }
        qualityFragment = QualityFragment.newInstance();

        qualityFragment.show(getActivity().getSupportFragmentManager(), "location");
    }

    public void settingBackButton() {
        // Goes up one level in the navigation graph that owns settingView.
        Navigation.findNavController(settingView).navigateUp();
    }

    /**
     * Reads views through the binding, so it may only run after onCreateView. Both onResume and
     * the bus handler call it on the main thread.
     */
    public void checkInitData() {
        settingFragmentBinding.settingAppversionDetail.setText(
                ObjectUtils.getAppVersion(getContext()));
        // The switch is checked when the stored data-usage flag is false and unchecked when it is
        // true.
        if(SharedPreferenceManager.isDataUsage()) {
            settingFragmentBinding.settingDatausageSwitch.setChecked(false);
        } else {
            settingFragmentBinding.settingDatausageSwitch.setChecked(true);
        }

        // An empty stored quality is shown as "360p", the same default that
        // QualityRecyclerAdapter.initChecker writes back.
        if(ObjectUtils.isEmpty(SharedPreferenceManager.getQuality())) {
            settingFragmentBinding.settingQualitySettingText.setText("360p");
        } else {
            settingFragmentBinding.settingQualitySettingText.setText(SharedPreferenceManager.getQuality());
        }
    }
}
