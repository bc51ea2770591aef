/*
 * Shows one row per quality label and checks the one matching the stored preference. initChecker
 * turns the stored label into the shared selectPosition before rows are bound. A tap moves the
 * selection, stores the tapped label and notifies the listener, which posts the result and closes
 * the sheet.
 */
package io.lanrilix.streamy.ui.setting.quality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowSettingQualityBinding;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.lanrilix.streamy.util.dialog.BottomSheetDissmissListener;

public class QualityRecyclerAdapter extends RecyclerView.Adapter<QualityRecyclerAdapter.ViewHolder> {

    private static Context context;
    private String[] qualityList;
    /**
     * Static, so it is shared by every adapter instance; NO_POSITION means no row is checked.
     */
    private static int selectPosition = RecyclerView.NO_POSITION;
    private BottomSheetDissmissListener bottomSheetDissmissListener;

    public QualityRecyclerAdapter(Context context, String[] qualityList, BottomSheetDissmissListener bottomSheetDissmissListener) {
        this.context = context;
        this.qualityList = qualityList;
        this.bottomSheetDissmissListener = bottomSheetDissmissListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_setting_quality, parent, false);

        // Runs on every view-holder creation, re-deriving selectPosition from the stored
        // preference before any row is bound.
        initChecker();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.dataBinding.settingQualityText.setText(qualityList[position]);

        holder.dataBinding.settingQualityChecker.setChecked(selectPosition == position);

        holder.dataBinding.qualityRowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating the shared index and rebinding all rows moves the check mark to the
                // tapped row.
                selectPosition = position;
                notifyDataSetChanged();

                // Stores the label text itself, so initChecker can only map it back if the switch
                // cases match the array's strings.
                SharedPreferenceManager.setQuality(qualityList[position]);
                bottomSheetDissmissListener.dialogDissmiss();
            }
        });
    }

    /**
     * Maps the stored label to a row index. For example, stored "720p" gives 1. An empty
     * preference is replaced with "360p" and gets index 3. A label matching no case leaves
     * selectPosition unchanged. The indices assume R.array.quality lists the labels in exactly
     * this order.
     */
    public void initChecker() {
        if(ObjectUtils.isEmpty(SharedPreferenceManager.getQuality())) {
            SharedPreferenceManager.setQuality("360p");
            selectPosition = 3;
        } else {
            switch (SharedPreferenceManager.getQuality()) {
                case "1080p" : selectPosition = 0; break;
                case "720p" : selectPosition = 1; break;
                case "480p" : selectPosition = 2; break;
                case "360p" : selectPosition = 3; break;
                case "240p" : selectPosition = 4; break;
                case "114p" : selectPosition = 5; break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the label array supplied by QualityFragment.
        return qualityList.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSettingQualityBinding dataBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
