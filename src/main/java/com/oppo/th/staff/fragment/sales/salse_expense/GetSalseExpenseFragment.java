/*
 * Inflates fragment_get_salse_expense for the received-expenses screen and adds no behaviour of
 * its own once the view has been created.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.GetSalseExpenseAdapter;

public class GetSalseExpenseFragment extends Fragment {
    private GetSalseExpenseAdapter getSalseExpenseAdapter;
    RecyclerView getList;

    public GetSalseExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_get_salse_expense, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
