/*
 * A LinearLayout that fills itself from the my_radio_button_ground layout and exposes nine of its
 * RadioButtons as public fields. Every constructor calls init, so the fields are set as soon as
 * the view is built.
 */
package com.pelsalia.model;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.garnofen.app.pelsalia.R;

public class myRadioButtonGround extends LinearLayout {

    /**
     * Each field holds the view with the matching radioButton id, or null if the layout lacks that
     * id.
     */
    public RadioButton radio01, radio02, radio03, radio04, radio05, radio06, radio07, radio08, radio09;

    public myRadioButtonGround(Context context) {
        super(context);
        init(context);
    }


    public myRadioButtonGround(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public myRadioButtonGround(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the inflated views as children, which is what
        // lets findViewById on this view find the buttons below.
        mInflater.inflate(R.layout.my_radio_button_ground, this, true);
        radio01 = ((RadioButton) findViewById(R.id.radioButton01));
        radio02 = ((RadioButton) findViewById(R.id.radioButton02));
        radio03 = ((RadioButton) findViewById(R.id.radioButton03));
        radio04 = ((RadioButton) findViewById(R.id.radioButton04));
        radio05 = ((RadioButton) findViewById(R.id.radioButton05));
        radio06 = ((RadioButton) findViewById(R.id.radioButton06));
        radio07 = ((RadioButton) findViewById(R.id.radioButton07));
        radio08 = ((RadioButton) findViewById(R.id.radioButton08));
        radio09 = ((RadioButton) findViewById(R.id.radioButton09));

    }


}
