/*
 * A RelativeLayout whose height is always measured as half its width.
 */
package io.lanrilix.streamy.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with a height spec of half the width size, using the width's mode,
        // e.g. 1080 wide gives 540 tall; setMeasuredDimension then gives the layout itself the
        // same size. A width size of 0, which is possible under UNSPECIFIED, gives a height of 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(widthMeasureSpec) / 2, View.MeasureSpec.getMode(widthMeasureSpec)));
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        Log.d("test", "size : " + size);
        Log.d("test", "size/2 : " + size / 2);
        setMeasuredDimension(size, size / 2);
    }
}
