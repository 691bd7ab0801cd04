/*
 * Shows a dialog with a quantity field, minus and plus buttons, two spinners, and OK and Cancel
 * buttons. Minus and plus read the field, step the value by one and write it back, keeping it
 * within 0 to qty. A step that would pass qty shows an "Over limit" toast. OK only notifies the
 * listener and closes; clickOK passes neither the quantity nor the spinner choices.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;

public class AddProductDialog extends DialogFragment {
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    private ConfirmLisenter confirmLisenter;
    @BindView(R.id.spnGoodName)
    Spinner spnGoodName;
    @BindView(R.id.spnColor)
    Spinner spnColor;
    /**
     * Upper bound for the quantity; both step buttons hold the value at or below it.
     */
    private int qty = 99999;
    /**
     * Static, so it is shared by every instance. Each click re-reads it from the field before use,
     * so no earlier value carries over.
     */
    private static int counter = 0;
    private String stringVal;

    public static AddProductDialog newInstance() {

        Bundle args = new Bundle();
        AddProductDialog fragment = new AddProductDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public AddProductDialog() {
        // Required empty public constructor
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_product, null);
        ButterKnife.bind(this, view);
        // Places the cursor after any text already in the field.
        edtNumber.setSelection(edtNumber.getText().length());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.btOk, R.id.btCancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    void clickOk() {
        if (confirmLisenter != null) {
            confirmLisenter.clickOK();
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }

    public interface ConfirmLisenter {
        void clickOK();

    }

    @OnClick({R.id.decrease, R.id.increase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                Log.d("src", "Decreasing value...");
                // An empty field counts as 0. Text that is not an integer, or that is beyond int
                // range, makes parseInt throw NumberFormatException.
                if(edtNumber.getText().toString() != null && !(edtNumber.getText().toString().isEmpty())) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                --counter;
                // This only happens when the field already held more than qty + 1. The value is
                // then clamped to qty, so 100001 becomes 99999.
                if (counter > qty) {
                    Toast.makeText(getActivity(),"Over limit",Toast.LENGTH_SHORT).show();
                    counter = qty;
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    // Normal path: 0 − 1 = −1 is raised to 0, and 5 becomes 4.
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
            case R.id.increase:
                Log.d("src", "Increasing value...");
                if(edtNumber.getText().toString() != null && !(edtNumber.getText().toString().isEmpty())) {
                    // The same parsing rules as the minus button apply: an empty field is read as
                    // 0.
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                ++counter;
                // For example, 99999 becomes 100000, which exceeds qty, so the toast shows and the
                // value is stepped back to 99999. A field holding 5 becomes 6 and is written
                // directly.
                if (counter > qty) {
                    Toast.makeText(getActivity(),"Over limit",Toast.LENGTH_SHORT).show();
                    counter--;
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    // The value can be below zero here only if the field held a negative number;
                    // for example, −3 + 1 = −2 is written as 0.
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }
}
