/*
 * Shows a three-item submenu whose rows open the check-in, leave and history screens. The
 * LoginModel arrives through the one-argument constructor, which also stores it, wrapped by
 * Parceler, in the arguments bundle. onCreate unwraps it from the arguments only when the field is
 * still null. That happens after the framework recreates the fragment through the no-argument
 * constructor. The check-in and leave screens receive the login model, and the history screen
 * opens without it.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.check_in.CheckInActivity;
import com.oppo.th.staff.activity.check_in.HistoryActivity;
import com.oppo.th.staff.activity.check_in.LeaveActivity;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.models.LoginModel;

import org.parceler.Parcels;

import java.util.ArrayList;

public class PcmCheckInFragment extends Fragment {
    /**
     * Arguments key under which the Parceler-wrapped LoginModel is stored and read back.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";
    RecyclerView recyclerView;
    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private Unbinder unbinder;
    private ArrayList<String> arrTitle;
    private LoginModel loginModel;

    /**
     * Used when the framework recreates the fragment; loginModel is then null until onCreate
     * restores it from the arguments.
     */
    public PcmCheckInFragment() {
    }

    public PcmCheckInFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        // Parcels.wrap turns the LoginModel into a Parcelable so that it can be put in the Bundle.
        args.putParcelable(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // When the instance was built with the model the field is already set; only a null field
        // with arguments present is filled from the bundle.
        if (loginModel == null && getArguments() != null) {
            loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_GET_DATA_MODEL));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        arrTitle = new ArrayList<>();
        // Three titles given as Unicode escapes; their order fixes positions 0, 1 and 2 handled in
        // the click listener below.
        arrTitle.add("\u0E40\u0E02\u0E49\u0E32\u0E07\u0E32\u0E19");
        arrTitle.add("\u0E41\u0E08\u0E49\u0E07\u0E25\u0E32/\u0E27\u0E31\u0E19\u0E2B\u0E22\u0E38\u0E14");
        arrTitle.add("\u0E1B\u0E23\u0E30\u0E27\u0E31\u0E15\u0e34");

        subMenuAdapter.updateData(arrTitle);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Positions follow the title order: 0 opens CheckInActivity, 1 opens LeaveActivity
                // and 2 opens HistoryActivity; any other position does nothing.
                switch (position) {
                    case 0:
                        CheckInActivity.newIntent(context, loginModel);
                        break;
                    case 1:
                        LeaveActivity.newIntent(context, loginModel);
                        break;
                    case 2:
                        HistoryActivity.newIntent(context);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyclerView field; the unbinder was set in onCreateView, so this
        // relies on the view having been created.
        unbinder.unbind();
    }
}
