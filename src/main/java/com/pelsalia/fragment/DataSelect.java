/*
 * Shows a date selection panel as a support fragment with cancel, from and to text views; tapping
 * cancel removes the fragment from its host activity. The context captured on attach feeds the
 * MySaveAndLoad and TaxiDataCollector helpers, which are rebuilt each time the view is created.
 * This works because the fragment lifecycle always attaches before it creates the view.
 */
package com.pelsalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

public class DataSelect extends Fragment {

    private Context context;

    public DataSelect() {
        // Required empty public constructor
    }
    private MySaveAndLoad mySaveAndLoad;
    public TextView dateSelect_cancel,dateSelect_pickFrom,dateSelect_pickTo;
    TaxiDataCollector taxiDataCollector;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    /**
     * Either overload leaves context pointing at the host, whichever one the framework calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mySaveAndLoad = new MySaveAndLoad(context);
        taxiDataCollector = new TaxiDataCollector(context);

        // With a null root, the layout's own root parameters are not resolved against the
        // container; the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_data_select,null);

         dateSelect_cancel  = (TextView)v.findViewById(R.id.dateSelect_cancel);
        dateSelect_pickFrom = (TextView)v.findViewById(R.id.dateSelect_pickFrom);
        dateSelect_pickTo = (TextView)v.findViewById(R.id.dateSelect_pickTo);

        dateSelect_pickFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dateSelect_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is committed asynchronously, and getActivity() is non-null only while
                // the fragment is attached, as it is whenever its view can be tapped.
                getActivity().getSupportFragmentManager().beginTransaction().remove(DataSelect.this).commit();
            }
        });
        return v;
    }

}
