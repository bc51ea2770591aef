package io.lanrilix.streamy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.lanrilix.streamy.BR;
import io.lanrilix.streamy.R;

/**
 * Concrete binding for row_main_top. top_row is declared but read by no expression, because
 * TopRecyclerAdapter writes every view itself, so setting it changes no view.
 */
public class RowMainTopBindingImpl extends RowMainTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots index the array filled by mapBindings. Slot 0 is the root, main_top_row_frame,
        // found by its layout tag, so its id is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_top_rank, 1);
        sViewsWithIds.put(R.id.main_top_rank_arrow, 2);
        sViewsWithIds.put(R.id.main_top_music_cover, 3);
        sViewsWithIds.put(R.id.main_top_music_fail_cover, 4);
        sViewsWithIds.put(R.id.main_top_music_title, 5);
        sViewsWithIds.put(R.id.main_top_music_author, 6);
        sViewsWithIds.put(R.id.main_top_row_menu, 7);
    }

    public RowMainTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowMainTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot. For example, mainTopMusicAuthor
        // is slot 6 and mainTopRowFrame, the root, is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // The layout's tag on the root is cleared before setRootTag stores this binding there.
        this.mainTopRowFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to top_row; bit 1 is the full rebind.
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
        // Only top_row belongs to this layout; any other id reports false.
        boolean variableSet = true;
        if (BR.top_row == variableId) {
            setTopRow((io.lanrilix.streamy.db.Top) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopRow(@Nullable io.lanrilix.streamy.db.Top TopRow) {
        // No expression reads top_row, so it is only stored: no dirty bit, no rebind.
        this.mTopRow = TopRow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, but no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top_row
        flag 1 (0x2L): null
    flag mapping end*/
}
