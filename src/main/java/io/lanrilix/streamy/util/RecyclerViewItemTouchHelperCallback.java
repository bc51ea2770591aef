/*
 * Connects ItemTouchHelper gestures to MainPlaylistRecyclerAdapter: getMovementFlags says what is
 * allowed, and onMove and onSwiped forward to the adapter's onItemMove and onItemDismiss.
 * onChildDraw fades a swiped row, while onSelectedChanged and clearView bracket each gesture by
 * telling a MainPlayerListViewHolder it was selected and then cleared. Swipes change nothing while
 * the adapter holds a single item.
 */
package io.lanrilix.streamy.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.lanrilix.streamy.ui.main.MainPlaylistRecyclerAdapter;

public class RecyclerViewItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    private final MainPlaylistRecyclerAdapter mAdapter;

    public RecyclerViewItemTouchHelperCallback(MainPlaylistRecyclerAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts drag in all four directions and cannot swipe; list layouts drag vertically
        // and swipe only toward START.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves between rows of different view types are refused, and returning false tells
        // ItemTouchHelper the swap did not happen.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's boolean result is ignored, so any same-type move reports success.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // With only one item left, a swipe makes no adapter call, so swiping cannot empty the
        // list.
        if (mAdapter.getItemCount() > 1) {
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {


            // Fade out the view as it is swiped out of the parent's bounds
            if (mAdapter.getItemCount() > 1) {
                // Opacity falls with swipe distance, e.g. a dX of -250 on a 1000-pixel row gives
                // 0.75, and a full-width swipe gives 0. The row is translated here by hand because
                // the base drawing is skipped in this branch; with one item neither step runs and
                // the row stays put.
                final float alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.getWidth();

                viewHolder.itemView.setAlpha(alpha);
                viewHolder.itemView.setTranslationX(dX);
            }
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 아이템 선택 상태가 변경되었을 때 호출됩니다

        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {


            // Only holders of this adapter's type are notified when a drag or swipe begins; every
            // holder still reaches the base handling.
            if (viewHolder instanceof MainPlaylistRecyclerAdapter.MainPlayerListViewHolder) {
                MainPlaylistRecyclerAdapter.MainPlayerListViewHolder myViewHolder = (MainPlaylistRecyclerAdapter.MainPlayerListViewHolder) viewHolder;
                myViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag 또는 swipe 액션이 완료되었을 때 호출됩니다. (터치 해제되었을 때가 아니라)

        super.clearView(recyclerView, viewHolder);

        // Restored whatever the item count is now: a dismissing swipe has already removed its item
        // here, and onSelectedChanged selected the holder without a count check.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        // Pairs with onItemSelected above, so each holder notified at the start of a gesture gets
        // onItemClear when it ends.
        if (viewHolder instanceof MainPlaylistRecyclerAdapter.MainPlayerListViewHolder) {
            MainPlaylistRecyclerAdapter.MainPlayerListViewHolder myViewHolder = (MainPlaylistRecyclerAdapter.MainPlayerListViewHolder) viewHolder;
            myViewHolder.onItemClear();
        }
    }
}
