package io.lanrilix.streamy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.BR;

/**
 * Concrete binding for row_main_trend. Its views show trend_row through the layout's expressions:
 * rank, rank arrow, artist image, name and formatted view count.
 */
public class RowMainTrendBindingImpl extends RowMainTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is found by its layout tag and the bound views by their binding_N tags, so no
        // id needs a slot here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowMainTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views tagged binding_1 to binding_5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMainTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Every tagged view has its tag cleared; setRootTag then stores this binding on the root.
        this.mainTrendRowFrame.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to trend_row; bit 1 is the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only trend_row belongs to this layout; any other id reports false.
        boolean variableSet = true;
        if (BR.trend_row == variableId) {
            setTrendRow((io.lanrilix.streamy.db.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrendRow(@Nullable io.lanrilix.streamy.db.Trend TrendRow) {
        // The views are written on the next rebind, not here.
        this.mTrendRow = TrendRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trend_row);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendRowName = null;
        java.lang.String trendRowCurrentPosition = null;
        java.lang.String trendRowPreviousPosition = null;
        java.lang.String trendRowThumbnail = null;
        java.lang.String trendRowViewCount = null;
        java.lang.String trendRecyclerAdapterViewFormatTrendRowViewCount = null;
        io.lanrilix.streamy.db.Trend trendRow = mTrendRow;

        if ((dirtyFlags & 0x3L) != 0) {
                if (trendRow != null) {
                    // read trend_row.name
                    trendRowName = trendRow.getName();
                    // read trend_row.currentPosition
                    trendRowCurrentPosition = trendRow.getCurrentPosition();
                    // read trend_row.previousPosition
                    trendRowPreviousPosition = trendRow.getPreviousPosition();
                    // read trend_row.thumbnail
                    trendRowThumbnail = trendRow.getThumbnail();
                    // read trend_row.viewCount
                    trendRowViewCount = trendRow.getViewCount();
                }
                // read TrendRecyclerAdapter.viewFormat(trend_row.viewCount). It runs outside the
                // null check, so a null count throws NumberFormatException.
                trendRecyclerAdapterViewFormatTrendRowViewCount = io.lanrilix.streamy.ui.trend.TrendRecyclerAdapter.viewFormat(trendRowViewCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trendRowCurrentPosition);
            io.lanrilix.streamy.ui.trend.TrendRecyclerAdapter.rankArrowImage(this.mboundView2, trendRowCurrentPosition, trendRowPreviousPosition);
            io.lanrilix.streamy.ui.trend.TrendRecyclerAdapter.profileImage(this.mboundView3, trendRowThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trendRowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trendRecyclerAdapterViewFormatTrendRowViewCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend_row
        flag 1 (0x2L): null
    flag mapping end*/
}
