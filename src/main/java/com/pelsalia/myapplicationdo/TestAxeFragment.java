/*
 * Tab fragment that asks its host TestFragmentActivity for the axe text on attaching and shows it
 * in axeTextView once its view exists; any other host makes the cast in onAttach fail.
 */
package com.pelsalia.myapplicationdo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class TestAxeFragment extends Fragment {
    private String value = "";

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        TestFragmentActivity mainActivity = (TestFragmentActivity) activity;
        value = mainActivity.getAxeData();
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.test_axe_frg, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text was fetched in onAttach, before any view existed, and is only set here after
        // onCreateView has inflated it.
        TextView txtresult = (TextView) getView().findViewById(R.id.axeTextView);
        txtresult.setText(value);
    }
}
