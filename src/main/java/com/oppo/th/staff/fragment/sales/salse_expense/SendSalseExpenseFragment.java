/*
 * Inflates fragment_send_salse_expense for the send-expense screen without attaching it to the
 * container, since the fragment manager adds the returned view itself; the fragment holds no state
 * and adds no behaviour.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;

public class SendSalseExpenseFragment extends Fragment {

    public SendSalseExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_send_salse_expense, container, false);
    }

}
