/*
 * A container view that inflates its layout into itself and exposes the RecyclerView from that
 * layout as a public field. No adapter or layout manager is set here, so whoever holds the view
 * supplies them.
 */
package com.pelsalia.myapplicationdo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garnofen.app.pelsalia.R;

public class useRecordListView extends LinearLayout {
    public RecyclerView useRecordRecyclerViewListView;
    public useRecordListView(Context context) {
        super(context);
        init(context);
    }

    public useRecordListView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public useRecordListView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this method, and the field is null until it runs. The field also
     * stays null if the layout has no view with that id, because findViewById returns null when
     * nothing matches.
     */
    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.use_record_list_view, this, true);
        useRecordRecyclerViewListView = (RecyclerView) findViewById(R.id.useRecordRecyclerViewListView);
    }
}
