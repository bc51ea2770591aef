/*
 * Two callbacks a row can implement for being selected and being cleared.
 */
package io.lanrilix.streamy.util;

public interface RecyclerViewTouchItemListener {

    void onItemSelected();

    void onItemClear();

}
