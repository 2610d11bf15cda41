/*
 * Adds a fixed gap between RecyclerView items by offsetting every item except the first.
 */
package com.pelsalia.model;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//RecyclerView 項目間距: 0 橫向, 1 直向
public class RVItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int space;

    public RVItemDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset, so gaps appear only between items. Any orientation other than
        // 0 is treated as vertical, putting the gap above the item.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (orientation == 0) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
