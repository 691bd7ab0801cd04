/*
 * Collects up to nine store photos for the shop visit and writes their file paths into the host's
 * photos array by slot. Tapping one of the nine take buttons records its slot and opens
 * CustomCamera. onActivityResult then stores the returned path at that slot and shows the decoded
 * image in the matching ImageView. The plus buttons reveal rows 7, 8 and 9 one after another.
 * verifyStep needs paths in slots 0 to 4, and onSelected shows the chosen store's name, relying on
 * the first step having set host().store.
 */
package com.oppo.th.staff.fragment.sales;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesShopVisitActivity;
import com.oppo.th.staff.custom.CustomCamera;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

/**
 * Second shop-visit step: the photos of the store. Slots 1 to 3 are the front (left, middle,
 * right), 4 to 9 the tables; the first five are required and the plus buttons open slots 7 to 9.
 */
public class ShopVisitStep2Fragment extends Fragment implements Step {

    // views are bound by ShopVisitStep2Fragment_ViewBinding
    TextView txtStorename;
    TextView txtMenu1;
    TextView txtMenu2;
    TextView txtmainname1;
    TextView txtmainname2;
    TextView txtmainname3;
    TextView txtmainname4;
    TextView txtmainname5;
    TextView txtmainname6;
    TextView txtmainname7;
    TextView txtmainname8;
    TextView txtmainname9;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
    ImageView iv5;
    ImageView iv6;
    ImageView iv7;
    ImageView iv8;
    ImageView iv9;
    TextView txtTake1;
    TextView txtTake2;
    TextView txtTake3;
    TextView txtTake4;
    TextView txtTake5;
    TextView txtTake6;
    TextView txtTake7;
    TextView txtTake8;
    TextView txtTake9;
    ImageView ivPlus2;
    ImageView ivPlus3;
    ImageView ivPlus4;
    LinearLayout linearPlus2;
    LinearLayout linearPlus3;
    LinearLayout linearPlus4;
    LinearLayout linear6;
    LinearLayout linear7;
    LinearLayout linear8;
    LinearLayout linear9;

    private Unbinder unbinder;
    /**
     * Created per view with the activity; its file path is read back in onActivityResult.
     */
    private CustomCamera customCamera;
    /**
     * The slot (0 to 8) the camera is taking a photo for.
     */
    private int slot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_visit_step2, container, false);
        unbinder = ButterKnife.bind(this, view);
        customCamera = new CustomCamera(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private SalesShopVisitActivity host() {
        return (SalesShopVisitActivity) getActivity();
    }

    public void onViewClicked(View view) {
        // The array order maps each take button to its slot: txtTake1 is slot 0 and txtTake9 is
        // slot 8. A view that matches none of them leaves slot at its previous value.
        TextView[] takes = {txtTake1, txtTake2, txtTake3, txtTake4, txtTake5, txtTake6, txtTake7, txtTake8, txtTake9};
        for (int i = 0; i < takes.length; i++) {
            if (takes[i] == view) {
                slot = i;
            }
        }
        customCamera.openCamera();
    }

    /**
     * Each plus shows the next row and hands over to the next plus. For example, iv_plus2 shows
     * row 7, hides its own bar and shows the bar for iv_plus3; iv_plus4 shows row 9 and leaves no
     * further plus.
     */
    public void onViewClickedPlus(View view) {
        switch (view.getId()) {
            case R.id.iv_plus2:
                linear7.setVisibility(View.VISIBLE);
                linearPlus2.setVisibility(View.GONE);
                linearPlus3.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_plus3:
                linear8.setVisibility(View.VISIBLE);
                linearPlus3.setVisibility(View.GONE);
                linearPlus4.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_plus4:
                linear9.setVisibility(View.VISIBLE);
                linearPlus4.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the camera request is handled; a cancelled shot leaves the
        // slot as it was.
        if (requestCode == CustomCamera.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            String path = customCamera.getImageFilePath();
            if (path != null) {
                // slot still holds the value from the last take tap, so the photo lands where the
                // user asked. For example, txtTake4 gives slot 3, which fills photos[3] and iv4.
                host().photos[slot] = path;
                ImageView[] photos = {iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9};
                photos[slot].setImageBitmap(BitmapFactory.decodeFile(path));
            }
        }
    }

    @Override
    public VerificationError verifyStep() {
        // Only slots 0 to 4 are required; slots 5 to 8 may stay empty.
        for (int i = 0; i < 5; i++) {
            if (host().photos[i] == null) {
                return new VerificationError("Please take photos 1 - 5");
            }
        }
        return null;
    }

    @Override
    public void onSelected() {
        // host().store must be set when this step is reached; the first step's verifyStep refuses
        // to move on without it.
        txtStorename.setText(host().store.getStoreName());
    }

    @Override
    public void onError(VerificationError error) {
    }
}
