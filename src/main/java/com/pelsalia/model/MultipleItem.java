/*
 * A compound row view that inflates the mulitiple_item layout into itself and keeps its child
 * views in public fields for callers to fill in. All three constructors run init, so the fields
 * are set whether the view is built in code or from XML. init also sets the car-type text and the
 * money text to a dark color, at 18 and 12 dip. useShakeEffect gives a short sideways shake to the
 * inner layout, for example to draw attention to the row.
 */
package com.pelsalia.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class MultipleItem extends LinearLayout {

    public RelativeLayout multipleMainColor;
    public TextView multipleItemFakeBottom;
    public TextView multipleItemMayBeMoney;
    public TextView multipleItemFakeMiddleBottom;
    public TextView multipleItemCarType;
    public TextView multipleItemCarTypePic;
    public TextView multipleItemFakeMiddleTop;
    public TextView multipleItemFakeTop;
    public RelativeLayout multipleItemLayout;

    public MultipleItem(Context context) {
        super(context);
        init(context);
    }

    public MultipleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultipleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Must run once per instance. A second call would inflate another copy of the layout into this
     * view and point the fields at the first match of each id.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view as root makes it the parent of the inflated tree, so the
        // findViewById calls below search the new children.
        inflater.inflate(R.layout.mulitiple_item, this, true);

        multipleItemLayout = findViewById(R.id.multipleItemLayout);
        multipleItemFakeTop = findViewById(R.id.multipleItemFakeTop);
        multipleItemCarType = findViewById(R.id.multipleItemCarType);
        multipleItemFakeMiddleTop = findViewById(R.id.multipleItemFakeMiddleTop);
        multipleItemCarTypePic = findViewById(R.id.multipleItemCarTypePic);
        multipleItemFakeMiddleBottom = findViewById(R.id.multipleItemFakeMiddleBottom);
        multipleItemMayBeMoney = findViewById(R.id.multipleItemMayBeMoney);
        multipleItemFakeBottom = findViewById(R.id.multipleItemFakeBottom);
        multipleMainColor = findViewById(R.id.multipleMainColor);

        multipleItemCarType.setTextColor(Color.rgb(21, 21, 21));
        multipleItemMayBeMoney.setTextColor(Color.rgb(21, 21, 21));

        // Sizes are in dip, so the text keeps its size across screen densities.
        multipleItemCarType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        multipleItemMayBeMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    }

    public void useShakeEffect() {
        useTextViewDB(multipleItemLayout);
    }

    /**
     * The three animators all start at once and are ordered only by their start delays of 0, 100
     * and 200 ms, so the shake lasts 300 ms in all. Translation values are in raw pixels, so the
     * shake looks smaller on denser screens. Any layout passed in gets shaken, not only
     * multipleItemLayout.
     */
    public void useTextViewDB(RelativeLayout InputLayout) {
        // this animation consists of three horizontal translations

        // first, translate the view from the original position to the right by 10 pixels, last for 100 milliseconds;
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(InputLayout, "translationX",
                0, 10);
        firstAnimator.setDuration(100);
        firstAnimator.start();
        // second, translate the view from the right side to 10 pixels left of the original position, last for 100 milliseconds;
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(InputLayout, "translationX",
                10, -10);
        secondAnimator.setStartDelay(100);
        secondAnimator.setDuration(100);
        secondAnimator.start();
        // third, move the view from the left side back to the original position, last for 100 milliseconds
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(InputLayout, "translationX",
                -10, 0);
        thirdAnimator.setStartDelay(200);
        thirdAnimator.setDuration(100);
        thirdAnimator.start();
    }
}
