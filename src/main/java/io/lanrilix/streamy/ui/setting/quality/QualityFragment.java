/*
 * Bottom sheet listing the video quality labels from R.array.quality. QualityRecyclerAdapter
 * stores the tapped label in SharedPreferenceManager and then calls dialogDissmiss. That method
 * posts a dialogResultData event on the app-wide publish bus before closing the sheet.
 * SettingFragment listens for this event and refreshes its quality label while the sheet closes.
 */
package io.lanrilix.streamy.ui.setting.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.QualityFragmentBinding;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.dialog.BottomSheetDissmissListener;

public class QualityFragment extends BottomSheetDialogFragment implements BottomSheetDissmissListener {

    private QualityViewModel mViewModel;
    private View qualityView;
    private QualityFragmentBinding qualityFragmentBinding;
    private QualityRecyclerAdapter qualityRecyclerAdapter;

    public static QualityFragment newInstance() {
        return new QualityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        qualityView = inflater.inflate(R.layout.quality_fragment, container, false);
        qualityFragmentBinding = QualityFragmentBinding.bind(qualityView);

        // Must run after binding, since it configures the RecyclerView held by
        // qualityFragmentBinding.
        qualityRecyclerViewerControll();

        return qualityView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(QualityViewModel.class);
    }

    public void qualityRecyclerViewerControll() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        qualityFragmentBinding.qualityRecyclerview.setLayoutManager(layoutManager);

        // The label array sets the row count, and its order must match the indices hardcoded in
        // QualityRecyclerAdapter.initChecker.
        qualityRecyclerAdapter = new QualityRecyclerAdapter(
                getContext(),
                getResources().getStringArray(R.array.quality),
                this
        );

        qualityFragmentBinding.qualityRecyclerview.setAdapter(qualityRecyclerAdapter);
        qualityFragmentBinding.qualityRecyclerview.getAdapter().notifyDataSetChanged();
    }

    //Bottom Dialog dismiss event Listener
    @Override
    public void dialogDissmiss() {

        // The payload is an empty string; SettingFragment reacts only to the event's type.
        Events.dialogResultData dialogResult   = new Events.dialogResultData();
        dialogResult.setDialogResult("");

        // Sent before dismissing, so the settings screen updates whether or not this fragment is
        // still around.
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(dialogResult);

        dismiss();
    }
}
