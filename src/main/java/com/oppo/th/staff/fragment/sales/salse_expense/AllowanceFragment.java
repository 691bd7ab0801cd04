/*
 * Shows a spinner offering an allowance choice and requires its host activity to implement
 * OnFragmentInteractionListener. onAttach checks the host and stores it. onViewCreated finds the
 * spinner in the inflated view and fills it, and onDetach drops the host reference.
 * onButtonPressed forwards a Uri to the host only while the fragment is attached.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.oppo.th.staff.R;

import java.util.ArrayList;
import java.util.List;

public class AllowanceFragment extends Fragment {


    private OnFragmentInteractionListener mListener;
    Spinner allowance;
    public AllowanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_allowance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view from onCreateView at this point, so it is the same as the
        // view parameter.
        allowance = (Spinner)getView().findViewById(R.id.allowance);
        allowanceArray();
    }
    private void allowanceArray(){
        // Index 0 is a prompt entry, so real choices begin at position 1.
        List<String> list = new ArrayList<String>();
        list.add("Select Allowance");
        list.add("Allowance");
        list.add("Incentive");
        // The adapter uses the platform's simple_spinner_item row and sets no separate dropdown
        // layout.
        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(),android.R.layout.simple_spinner_item,list);
        allowance.setAdapter(dataAdapter);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws RuntimeException naming
        // the host, so the problem shows at attach time rather than at the first callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
