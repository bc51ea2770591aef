/*
 * Concrete binding for the trend_detail_fragment layout. The static table gives five views with
 * ids slots 1 to 5, and mapBindings walks the inflated tree into a six-slot array whose slot 0
 * holds the root LinearLayout. The private constructor casts each slot to its view type and hands
 * them to TrendDetailFragmentBinding in that class's parameter order. No variables or observed
 * fields exist, so the dirty flag only tracks whether a rebind is pending.
 */
package io.lanrilix.streamy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.R;

public class TrendDetailFragmentBindingImpl extends TrendDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ids below are collected.
        sIncludes = null;
        // Slots index the array filled by mapBindings. Slot 0 is always the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trend_detail_title_image, 1);
        sViewsWithIds.put(R.id.trend_detail_toolbar, 2);
        sViewsWithIds.put(R.id.trend_detail_back_button, 3);
        sViewsWithIds.put(R.id.main_trend_detail_recyclerview, 4);
        sViewsWithIds.put(R.id.trend_detail_loading_frame, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrendDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids, so the array reaches the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrendDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view whose id maps to that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view; setRootTag then marks that root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll lowers it to 0x1, still
        // non-zero, and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag happens under this binding's own lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since the layout has no expressions to apply; hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
