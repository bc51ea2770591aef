/*
 * Binds one row per country code: a display name, a flag loaded with Glide, and a check mark on
 * the selected row. Tapping a row records its index in the shared selectPosition and redraws every
 * row. Inside a Realm transaction it then writes the code to the first Status object and calls the
 * listener, which dismisses the sheet.
 */
package io.lanrilix.streamy.ui.setting.location;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.RowSettingLocationBinding;
import io.lanrilix.streamy.db.Status;
import io.lanrilix.streamy.model.Location;
import io.lanrilix.streamy.util.dialog.BottomSheetDissmissListener;
import io.realm.Realm;

import java.util.List;
import java.util.Locale;

public class LocationRecyclerAdapter extends RecyclerView.Adapter<LocationRecyclerAdapter.ViewHolder>{

    /**
     * Static and overwritten by each constructor call. The static countryCodeConverter reads it,
     * so that method only works after an adapter has been created.
     */
    private static Context context;
    private String[] locationList;
    /**
     * Static, so the checked row is shared by every adapter instance; NO_POSITION means no row is checked.
     */
    private static int selectPosition = RecyclerView.NO_POSITION;
    private TypedArray countryFlag;
    private BottomSheetDissmissListener bottomSheetDissmissListener;

    private List<Location> locationData;

    public LocationRecyclerAdapter(Context mContext, String[] locationList, TypedArray countryFlag, BottomSheetDissmissListener bottomSheetDissmissListener) {
        this.context = mContext;
        this.locationList = locationList;
        this.countryFlag = countryFlag;
        this.bottomSheetDissmissListener = bottomSheetDissmissListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_setting_location, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Converts the raw code into a readable name before showing it.
        holder.dataBinding.settingLocationCountry.setText(
                countryCodeConverter(locationList[position]));

        Glide.with(context)
                .load(countryFlag.getResourceId(position, -1))
                .into(holder.dataBinding.settingLocationCountryFlag);

        // Because every row is rebound, exactly one row shows checked when selectPosition is in
        // range, and none when it is NO_POSITION.
        holder.dataBinding.settingLocationChecker.setChecked(selectPosition == position);

        holder.dataBinding.locationRowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                // Rebinding all rows is what clears the check mark on the previously selected row.
                notifyDataSetChanged();

                GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Requires at least one Status object to exist; get(0) on an empty result
                        // throws.
                        GlobalApplication.getGlobalApplicationContext().getRealm().where(Status.class)
                                .findAll()
                                .get(0)
                                .setCountry(locationList[selectPosition]);

                        // Dismissal happens inside the transaction callback, after the country has
                        // been set.
                        bottomSheetDissmissListener.dialogDissmiss();
                    }
                });
            }
        });
    }

    /**
     * "all" maps to the global chart string resource. Any other value is treated as a region code
     * and shown as its country name in the default locale; for example "KR" gives "South Korea"
     * under an English locale.
     */
    public static String countryCodeConverter(String country) {

        if(country.equals("all")) {
            return context.getResources().getString(R.string.globalchart);
        }

        Locale locale = new Locale("", country);
        return locale.getDisplayCountry();
    }

    @Override
    public int getItemCount() {
        // The row count comes from the country array alone, so it decides which flag indices are
        // read.
        return locationList.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSettingLocationBinding dataBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
