/*
 * Shows the form for creating a sales expense and changes which input is visible according to the
 * cost type. onViewCreated finds the four text fields and the two spinners. It then fills the
 * cost-type spinner, whose listener shows the allowance spinner for position 1, the incentive
 * field for position 2 and neither for position 0, and finally fills the allowance spinner. Both
 * dependent views are assigned before the listener is set.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.oppo.th.staff.R;

import java.util.ArrayList;
import java.util.List;

public class CreatedSalseExpenseFragment extends Fragment {

    EditText incentive;
    EditText code;
    EditText payment;
    EditText remark;
    Spinner costType;
    Spinner allowance;
    public CreatedSalseExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_created_salse_expense, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        incentive  = (EditText)getView().findViewById(R.id.incentive);
        code  = (EditText)getView().findViewById(R.id.code);
        payment  = (EditText)getView().findViewById(R.id.payment);
        remark  = (EditText)getView().findViewById(R.id.remark);
        costType = (Spinner)getView().findViewById(R.id.costType);
        allowance = (Spinner)getView().findViewById(R.id.allowance);
        costTypeArray();
        allowanceArray();
    }

    private void costTypeArray(){
        List<String> list = new ArrayList<String>();
        // The list order fixes the positions checked in onItemSelected: 0 is the prompt, 1 is
        // Allowance and 2 is Incentive.
        list.add("Select Type");
        list.add("Allowance");
        list.add("Incentive");
        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(),android.R.layout.simple_spinner_item,list);
        costType.setAdapter(dataAdapter);
        // The spinner calls this for its initial position 0 after layout, which hides both
        // dependent views until a type is picked.
        costType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Shows the selected position as a toast, for example "2" when Incentive is
                // picked.
                Toast.makeText(getContext(),String.valueOf(position),Toast.LENGTH_SHORT).show();
                // For example, picking Allowance (position 1) shows the allowance spinner and
                // hides the incentive field.
                if(position==1){
                    allowance.setVisibility(View.VISIBLE);
                    incentive.setVisibility(View.GONE);
                }
                if(position==2){
                    allowance.setVisibility(View.GONE);
                    incentive.setVisibility(View.VISIBLE);
                }
                if(position==0){
                    allowance.setVisibility(View.GONE);
                    incentive.setVisibility(View.GONE);
                }
                // l is the adapter's item id, and ArrayAdapter returns the position as the id, so
                // this logs the same number as the toast.
                Log.d("onItemSelected: ", String.valueOf(l));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    private void allowanceArray(){
        List<String> list = new ArrayList<String>();
        // Index 0 is a prompt, as in the cost-type list.
        list.add("Select Allowance");
        list.add("Allowance");
        list.add("Incentive");
        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(),android.R.layout.simple_spinner_item,list);
        allowance.setAdapter(dataAdapter);
    }

    private void init() {

    }

}
