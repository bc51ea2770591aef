/*
 * Bottom sheet that lists countries for the user to pick one. onCreateView binds the layout and
 * builds a RecyclerView whose adapter pairs each country code from R.array.country with the flag
 * at the same index in R.array.country_img. A row tap is fully handled by the adapter, which
 * writes the choice to Realm. The adapter then calls back through dialogDissmiss, and that
 * callback closes this sheet.
 */
package io.lanrilix.streamy.ui.setting.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.LocationFragmentBinding;
import io.lanrilix.streamy.util.dialog.BottomSheetDissmissListener;

public class LocationFragment extends BottomSheetDialogFragment implements BottomSheetDissmissListener {

    private LocationViewModel mViewModel;
    private View locationView;
    private LocationFragmentBinding locationFragmentBinding;
    private LocationRecyclerAdapter locationRecyclerAdapter;

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        locationView = inflater.inflate(R.layout.location_fragment, container, false);
        locationFragmentBinding = LocationFragmentBinding.bind(locationView);

        // Runs inside onCreateView because it needs locationFragmentBinding, which is set on the
        // line above.
        locationRecyclerViewerControll();

        return locationView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
    }

    public void locationRecyclerViewerControll() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        locationFragmentBinding.locationRecyclerview.setLayoutManager(layoutManager);

        // The two arrays are matched by index, so they must have the same order. The flag array
        // needs at least as many entries as the country array. Passing this as the listener lets
        // the adapter close the sheet.
        locationRecyclerAdapter = new LocationRecyclerAdapter(
                getContext(),
                getResources().getStringArray(R.array.country),
                getResources().obtainTypedArray(R.array.country_img),
                this
        );

        locationFragmentBinding.locationRecyclerview.setAdapter(locationRecyclerAdapter);
        locationFragmentBinding.locationRecyclerview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called by LocationRecyclerAdapter after the selection has been written.
     */
    @Override
    public void dialogDissmiss() {
        dismiss();
    }
}
