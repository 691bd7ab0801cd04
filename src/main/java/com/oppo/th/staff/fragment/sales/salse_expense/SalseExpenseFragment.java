/*
 * Opens the sales-expense menu and hides the options the current staff member may not use.
 * onViewCreated sends a verify-user request for the logged-in staff code through
 * SalesExpensePresenter. It also wires two buttons that start the get and send expense activities.
 * The presenter reports back through VerifyUserSuccessful, which hides the gift and receive views
 * when their flags are false, or through VerifyUserFail.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.sales_expense.GetSalseExpenseActivity;
import com.oppo.th.staff.activity.sales.sales_expense.SendSalseExpenseActivity;
import com.oppo.th.staff.models.SalseExpenseVerifyuserModel;
import com.oppo.th.staff.mvp.sales_expense.SalesExpenseMvp;
import com.oppo.th.staff.mvp.sales_expense.SalesExpensePresenter;
import com.oppo.th.staff.utils.UserHelper;

public class SalseExpenseFragment extends Fragment implements SalesExpenseMvp.SalesExpenseVerifyUser {

    private SalesExpenseMvp.SalesExpensePresenter salesExpensePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_salse_expense, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle param = new Bundle();
        // Both arguments are this same fragment, which is also the SalesExpenseVerifyUser callback
        // that receives the result.
        salesExpensePresenter = new SalesExpensePresenter(this,SalseExpenseFragment.this);
        // The staff code from UserHelper is converted to a string with String.valueOf before it
        // goes into the param bundle.
        param.putString("staff_code",String.valueOf(new UserHelper(getContext()).getStaffCode()));
        Bundle header = new Bundle();
        header.putString("path","sales-expense-verifyUser");
        // The request is one bundle holding a header bundle with the endpoint path and a param
        // bundle with the fields, under the keys header and param.
        Bundle bundle = new Bundle();
        bundle.putBundle("header",header);
        bundle.putBundle("param",param);
        salesExpensePresenter.SalesExpenseVerifyUser(bundle);

        // Only the navigation listeners are set here; the gift and receive views change later,
        // when the verify result arrives.
        getView().findViewById(R.id.getReward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), GetSalseExpenseActivity.class);
                startActivity(i);
            }
        });
        getView().findViewById(R.id.sendReward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SendSalseExpenseActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void VerifyUserSuccessful(SalseExpenseVerifyuserModel data) {
        // Nothing here makes a view visible, so a true flag leaves the view as the layout set it,
        // and a false flag hides it for the life of this view.
        if(!data.getSalseExpenseVerifyuser().isGift()){
            getView().findViewById(R.id.gift).setVisibility(View.GONE);
        }
        if(!data.getSalseExpenseVerifyuser().isReceive()){
            getView().findViewById(R.id.receive).setVisibility(View.GONE);
        }
    }

    @Override
    public void VerifyUserFail(int statuscode) {

    }
}
