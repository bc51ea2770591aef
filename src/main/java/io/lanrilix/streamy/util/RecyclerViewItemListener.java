/*
 * Contract for reacting to an item moved between two positions or dismissed at one.
 */
package io.lanrilix.streamy.util;

public interface RecyclerViewItemListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
