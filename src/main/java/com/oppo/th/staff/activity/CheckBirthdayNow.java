/*
 * Shows a birthday greeting, built from the LoginModel's staff name, and reports its Close button
 * to an optional listener. The model is stored both in a field and, wrapped by Parceler, in the
 * fragment arguments. When the fragment is rebuilt through the empty constructor, onCreateView
 * restores the model from those arguments.
 */
package com.oppo.th.staff.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.LoginModel;

import org.parceler.Parcels;

/**
 * Birthday greeting with the staff member's name. Only its Close button dismisses it, and that
 * tells the listener.
 */
public class CheckBirthdayNow extends DialogFragment {

    /**
     * Arguments key for the Parceler-wrapped LoginModel.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    private Context context;
    private LoginModel loginModel;
    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        void clickClose();
    }

    public CheckBirthdayNow() {
    }

    /**
     * Arguments survive fragment recreation while these fields do not, so the model goes into
     * both.
     */
    public CheckBirthdayNow(Context context, LoginModel loginModel) {
        this.context = context;
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_birthday_now, container, false);
        setCancelable(false);
        // A null model means the empty constructor ran. Context and model are then rebuilt from
        // the activity and the arguments.
        if (loginModel == null) {
            context = getActivity();
            loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_GET_DATA_MODEL));
        }

        TextView txtMessage = view.findViewById(R.id.txtMessage);
        // The staff name fills the format argument of login_birthday_now_message.
        txtMessage.setText(context.getString(R.string.login_birthday_now_message, loginModel.getStaff_name()));

        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLisenter != null) {
                    checkLisenter.clickClose();
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Optional. Without it, Close just dismisses.
     */
    public void setCheckImeiLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
