/*
 * An ImageView subclass that only adds the two-argument constructor used by layout inflation.
 */
package com.pelsalia.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

//讀取中圖片
public class PlayGifView extends ImageView {

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
