/*
 * Builds a date-selection panel by inflating a layout into this LinearLayout and slides the whole
 * panel vertically to show or hide it. All three constructors route through init, which looks up
 * the child views and wires the cancel button. Callers drive the panel with
 * dateSelect_layout_fullMove: "in" moves translationY from 2560 to 0, and "out" or cancel moves it
 * from 0 to 2560. Every move takes 256 ms.
 */
package com.pelsalia.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewDataSelect extends LinearLayout {
    RelativeLayout dateSelect_layout_full;
    TextView dateSelect_cancel,dateSelect_pickTo,dateSelect_pickFrom,dateSelect_select;

    public ViewDataSelect(Context context) {
        super(context);
        init(context);
    }

    public ViewDataSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewDataSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this view, which is
     * why findViewById on this view finds them right after.
     */
    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //到fragment_data_select讀取layout畫面設定
        layoutInflater.inflate(R.layout.fragment_data_select, this, true);
        dateSelect_layout_full = (RelativeLayout) findViewById(R.id.dateSelect_layout_full);
        dateSelect_cancel = (TextView) findViewById(R.id.dateSelect_cancel);
        dateSelect_pickTo = (TextView) findViewById(R.id.dateSelect_pickTo);
        dateSelect_pickFrom = (TextView) findViewById(R.id.dateSelect_pickFrom);
        dateSelect_select = (TextView) findViewById(R.id.dateSelect_select);
        dateSelect_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel slides the panel down from 0 to 2560, the same offset as "out".
                useEffectMove(0, 2560, dateSelect_layout_full, "Y", 256);
            }
        });


    }

    /**
     * Any other state sets start and end to 2560, which parks the panel off-screen with no visible
     * motion; a null state throws, as a switch on a null String does.
     */
    public void dateSelect_layout_fullMove(String state) {
        switch (state) {
            case "in":  //進入
                useEffectMove(2560, 0, dateSelect_layout_full, "Y", 256);
                break;
            case "out":  //返回
                useEffectMove(0, 2560, dateSelect_layout_full, "Y", 256);
                break;
            default:  //隱藏 防呆
                useEffectMove(2560, 2560, dateSelect_layout_full, "Y", 256);
                break;
        }
    }

    /**
     * The property name is built as "translation" plus XorY, so "X" or "Y" animate translationX or
     * translationY; each move starts from STAR, not from the view's current offset.
     */
    private void useEffectMove(float STAR, float END, TextView xml, String XorY, int dur) {
        //STAR       開啟時Y基數
        //End        結束時Y基數
        //xml        要改的layout或xml id
        //XorY       "X"橫、"Y"直
        //dur        動畫長度(毫秒)
        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(dur);
        ani.start();
    }

    /**
     * Same animation as the TextView overload; every call shown in this class passes the
     * full-panel RelativeLayout, so this overload is the one used.
     */
    private void useEffectMove(float STAR, float END, RelativeLayout xml, String XorY, int dur) {
        //STAR       開啟時Y基數
        //End        結束時Y基數
        //xml        要改的layout或xml id
        //XorY       "X"橫、"Y"直
        //dur        動畫長度(毫秒)
        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(dur);
        ani.start();
    }


}
