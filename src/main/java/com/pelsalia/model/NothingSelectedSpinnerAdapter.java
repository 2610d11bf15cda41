package com.pelsalia.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

/**
 * Wraps the phrase adapter and keeps its positions: the callers index their phrase arrays by the
 * spinner position, and element 0 of each array is the blank "no phrase" entry. While position 0
 * is chosen the closed spinner shows the nothing-selected row instead of that blank entry; the
 * open list shows the wrapped adapter's rows.
 */
public class NothingSelectedSpinnerAdapter extends BaseAdapter {

    private ArrayAdapter<String> adapter;
    private int nothingSelectedLayout;
    private LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(ArrayAdapter<String> adapter, int nothingSelectedLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return layoutInflater.inflate(nothingSelectedLayout, parent, false);
        }
        return adapter.getView(position, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return adapter.getDropDownView(position, convertView, parent);
    }
}
