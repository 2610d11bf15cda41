/*
 * A list row view that inflates its item layout into itself and keeps handles to a TextView and a
 * RelativeLayout from that layout. Code that holds the row can then fill the text and reach the
 * container without searching again.
 */
package com.pelsalia.myapplicationdo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class useRecordListItem extends LinearLayout {
    TextView recordText;
    RelativeLayout useRecordRemovePic;
    public useRecordListItem(Context context) {
        super(context);
        init(context);
    }

    public useRecordListItem(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public useRecordListItem(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so both fields are set however the row is created. With
     * attachToRoot set to true, the layout's views become children of this row.
     */
    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.use_record_list_item, this, true);
        recordText = (TextView) findViewById(R.id.recordText);
        useRecordRemovePic = (RelativeLayout) findViewById(R.id.useRecordRemovePic);
    }
}
