/*
 * Feeds place suggestions to a text field. As text is typed, the Filter runs on a worker thread
 * and blocks on getAutocomplete, which runs a Places query limited by mBounds and mPlaceFilter.
 * The copied predictions then go to publishResults on the main thread, which stores them in
 * mResultList and tells the view to refresh. getCount, getItem and getView read that list.
 */
package com.pelsalia.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for an AutoCompleteTextView: the filter asks the Places Geo Data API for
 * predictions of the typed text. mResultList is null while there is no prediction.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    public ArrayList<AutocompletePrediction> mResultList;
    private GoogleApiClient mGoogleApiClient;
    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;

    public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        // The base row layout has text1 and text2. text1 is passed only so the base class can
        // build the row, and getView overwrites both lines.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    /**
     * Only queries started after this call use the new bounds.
     */
    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    @Override
    public int getCount() {
        // Zero while mResultList is null, so the dropdown shows no rows.
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the base row, then replaces its text with the prediction's primary and secondary
        // text; the null argument applies no highlight style to the matched parts.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPrimaryText(null));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSecondaryText(null));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on the filter's worker thread, so waiting for the predictions is allowed here.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves results empty with count 0, which publishResults treats
                // as no predictions.
                if (constraint != null) {
                    ArrayList<AutocompletePrediction> list = getAutocomplete(constraint);
                    if (list != null) {
                        results.values = list;
                        results.count = list.size();
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A failed query and an empty successful one both take the else branch: a list of
                // size 0 gives count 0, so mResultList becomes null and the view is invalidated.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    mResultList = null;
                    notifyDataSetInvalidated();
                }
            }

            // The text put into the field when a suggestion is picked.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((AutocompletePrediction) resultValue).getFullText(null);
            }
        };
    }

    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        PendingResult<AutocompletePredictionBuffer> results = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter);
        // A null buffer or an unsuccessful status returns null, which performFiltering turns into
        // empty results.
        AutocompletePredictionBuffer buffer = results.await(60, TimeUnit.SECONDS);
        if (buffer == null) {
            return null;
        }
        if (!buffer.getStatus().isSuccess()) {
            buffer.release();
            return null;
        }
        ArrayList<AutocompletePrediction> list = new ArrayList<>();
        // Predictions are copied into a plain list before the buffer is released.
        for (AutocompletePrediction prediction : buffer) {
            list.add(prediction);
        }
        buffer.release();
        return list;
    }
}
