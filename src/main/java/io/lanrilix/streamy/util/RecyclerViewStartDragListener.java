package io.lanrilix.streamy.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that receives the view holder whose drag should start.
 */
public interface RecyclerViewStartDragListener {
    /**
     * 아이템 움직이기를 시작한 뷰 홀더를 인자로 넘겨준다.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
