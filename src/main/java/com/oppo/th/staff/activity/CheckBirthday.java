/*
 * Collects a birthday, ID card number and gender in a dialog and hands them to the CheckLisenter
 * set through setCheckImeiLisenter. The birthday text can only be filled through the date picker
 * that pickBirthday opens. submit checks the three fields in a fixed order and stops at the first
 * one that fails, showing a toast or a field error. Only when all three pass does it call the
 * listener and dismiss. Both buttons skip the callback when no listener has been set.
 */
package com.oppo.th.staff.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Birthday, ID card and gender form shown after a first login. Submit hands the values to the
 * listener (birthday as "yyyy-MM-dd", gender 1 male / 2 female); Close only tells the listener.
 * Back and outside taps do not close it.
 */
public class CheckBirthday extends DialogFragment {

    /**
     * Context for toasts and the date picker. It stays null after the no-argument constructor
     * until onCreateView takes the hosting activity.
     */
    private Context context;
    private CheckLisenter checkLisenter;

    private TextView txtBirthday;
    private EditText edtIdCard;
    private RadioGroup radioGender;

    /**
     * Callbacks for the two buttons. Gender arrives as 1 or 2, not as the radio button id.
     */
    public interface CheckLisenter {
        void clickSubmit(String birthday, String idCard, int gender);
        void clickClose();
    }

    /**
     * With this constructor, context is filled in onCreateView from getActivity().
     */
    public CheckBirthday() {
    }

    public CheckBirthday(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_birthday, container, false);
        setCancelable(false);
        if (context == null) {
            context = getActivity();
        }

        txtBirthday = view.findViewById(R.id.txtBirthday);
        edtIdCard = view.findViewById(R.id.edtIdCard);
        radioGender = view.findViewById(R.id.radioGender);

        txtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickBirthday();
            }
        });
        view.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLisenter != null) {
                    checkLisenter.clickClose();
                }
                // Close dismisses after the callback, even when no listener is set.
                dismiss();
            }
        });
        return view;
    }

    private void pickBirthday() {
        // The picker opens on today's month and day, twenty years earlier.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1. Zero padding turns month 0 and
                // day 5 into 01 and 05, and Locale.US keeps the digits ASCII.
                txtBirthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        String birthday = txtBirthday.getText().toString();
        String idCard = edtIdCard.getText().toString().trim();
        // -1 means no radio button in the group is checked.
        int checkedId = radioGender.getCheckedRadioButtonId();

        // The order of checks sets which problem the user sees first: birthday, then ID card, then
        // gender.
        if (birthday.isEmpty()) {
            Toast.makeText(context, R.string.login_alert_birthday, Toast.LENGTH_SHORT).show();
        } else if (!Utils.CheckIdCard(idCard)) {
            edtIdCard.setError(getString(R.string.login_alert_id_card));
        } else if (checkedId == -1) {
            Toast.makeText(context, R.string.login_alert_gender, Toast.LENGTH_SHORT).show();
        } else {
            if (checkLisenter != null) {
                // Any checked id other than radioMale is sent as 2.
                checkLisenter.clickSubmit(birthday, idCard, checkedId == R.id.radioMale ? 1 : 2);
            }
            dismiss();
        }
    }

    /**
     * Must be called before the user presses a button, or the choice is lost.
     */
    public void setCheckImeiLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
