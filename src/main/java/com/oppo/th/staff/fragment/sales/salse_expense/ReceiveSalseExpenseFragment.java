/*
 * Shows the screen for receiving a sales expense, with photo and signature images and three
 * buttons bound through ButterKnife. onCreateView inflates the layout, binds the annotated fields
 * and the click handler, and keeps the Unbinder. onViewCreated then asks for camera and storage
 * permission if they are not yet granted, and onDestroyView releases the bindings. The bind in
 * onCreateView and the unbind in onDestroyView have to stay paired, since unbinding twice throws.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReceiveSalseExpenseFragment extends Fragment {
    /**
     * Request code sent with the permission request, so the activity's permission result callback
     * can tell this request apart from others.
     */
    private static final int PERMISSION_ALL = 193;

    @BindView(R.id.imagePhotograph) ImageView imagePhotograph;
    @BindView(R.id.btnPhotograph) FancyButton btnPhotograph;
    @BindView(R.id.imageSign) ImageView imageSign;
    @BindView(R.id.btnSign) FancyButton btnSign;
    @BindView(R.id.btnReceive) FancyButton btnReceive;

    Unbinder unbinder;

    public  Context context=getContext();

    private CustomCamera customCamera;

    public ReceiveSalseExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_receive_salse_expense, container, false);
        // Binding here fills the @BindView fields and attaches onViewClicked to the three buttons;
        // those fields stay null until this call.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkPermission();

    }

    private void checkPermission(){
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Both permissions are requested together through the activity when Utils.hasPermissions
        // returns false, so the result goes to the activity's permission callback, not to this
        // fragment.
        if(!Utils.hasPermissions(getContext(), PERMISSIONS)){
            ActivityCompat.requestPermissions(getActivity(),PERMISSIONS,PERMISSION_ALL);
        }

    }

    /**
     * One handler serves the three buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btnPhotograph, R.id.btnSign, R.id.btnReceive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPhotograph:
                break;
            case R.id.btnSign:
                break;
            case R.id.btnReceive:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners of the view being destroyed; the next onCreateView
        // creates a fresh binding.
        unbinder.unbind();
    }
}
