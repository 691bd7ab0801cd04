/*
 * Shows one shop-visit record with its product list, photos and approval trail, and lets the user
 * approve, reject or delete it. newIntent packs a String map into the Intent with Parceler;
 * onCreate binds the views, and initObj unwraps the map and asks ShopVisitHistoryPresenter for the
 * visit by its sv_id. setupVisitView is the callback that takes the record: it fills the screen
 * and reveals action rows based on the two status fields and the user's group id. Clicks go
 * through onViewClicked and showConfirmRejectDialog to the presenter's post methods, and results
 * come back through showSuccessful, showFail and resultGetStore. The record kept in arrList and
 * the getStore flag set by the checkbox are shared between the display and action paths.
 */
package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListShopVisitProductAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.RejectRemarkDialog;
import com.oppo.th.staff.models.GetStoreResultModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiDistrictModel;
import com.oppo.th.staff.models.MultiProvinceModel;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.mvp.shop_visit_history.ShopVisitHistoryMvp;
import com.oppo.th.staff.mvp.shop_visit_history.ShopVisitHistoryPresenter;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Implements the whole history view interface, but only the visit-detail, loading, result and
 * get-store callbacks do work here; the list and location callbacks are left empty.
 */
public class ShopVisitViewActivity extends AppCompatActivity implements ShopVisitHistoryMvp.ShopVisitHistoryView {

    @BindView(R.id.toolbar)
    Toolbar customToolbar;
    @BindView(R.id.txtMenu1)
    TextView txtMenu1;
    @BindView(R.id.txtMenu2)
    TextView txtMenu2;
    @BindView(R.id.txtMainList)
    TextView txtMainList;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.typeApprove1)
    TextView typeApprove1;
    @BindView(R.id.typeApprove2)
    TextView typeApprove2;
    @BindView(R.id.txtApprove)
    TextView txtApprove;
    @BindView(R.id.typeApprove3)
    TextView typeApprove3;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.btnReject)
    FancyButton btnReject;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.txtStorename)
    TextView txtStorename;
    @BindView(R.id.rcvProduct)
    RecyclerView rcvProduct;
    @BindView(R.id.btnDelete)
    FancyButton btnDelete;
    @BindView(R.id.linearSubmit)
    LinearLayout linearSubmit;
    @BindView(R.id.linearReject)
    LinearLayout linearReject;
    @BindView(R.id.linearDelete)
    LinearLayout linearDelete;
    @BindView(R.id.remarkReject)
    TextView remarkReject;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;
    @BindView(R.id.linear6)
    LinearLayout linear6;
    @BindView(R.id.linear7)
    LinearLayout linear7;
    @BindView(R.id.linear8)
    LinearLayout linear8;
    @BindView(R.id.linear9)
    LinearLayout linear9;
    @BindView(R.id.cbGetStore)
    CheckBox cbGetStore;

    @BindView(R.id.linear79)
    LinearLayout linear79;
    @BindView(R.id.imgStatus1)
    ImageView imgStatus1;
    @BindView(R.id.imgStatus2)
    ImageView imgStatus2;
    @BindView(R.id.imgStatus3)
    ImageView imgStatus3;


    /**
     * Intent extra key under which newIntent stores the wrapped parameter map and initObj reads it
     * back.
     */
    private static final String KEYw_GET_PARAMS = "get_params";
    /**
     * Must hold store_name, area_name and sv_id; sv_id is parsed with Integer.parseInt wherever a
     * request is sent, so a missing or non-numeric value throws NumberFormatException.
     */
    private HashMap<String, String> params;
    private ShopVisitHistoryPresenter shopVisitHistoryPresenter;
    private ListShopVisitProductAdapter listShopVisitProductAdapter;
    /**
     * Null until setupVisitView runs; the approve, reject and get-store handlers read it. In this
     * code the action rows are made visible only inside setupVisitView.
     */
    private ShopVisitHistoryProductModel arrList;
    /**
     * Either 0 or 1, mirrored from cbGetStore on each click; it chooses whether approval first
     * goes through postGetStore, and it is passed to postApprove.
     */
    private int getStore = 0;


    /**
     * Parcels.wrap turns the HashMap into a Parcelable so it can travel as an Intent extra; the
     * caller supplies the keys listed on params.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, ShopVisitViewActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_visit_view);
        // Binding has to happen before initObj, which writes to txtStorename and rcvProduct.
        ButterKnife.bind(this);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // The support action bar can be absent depending on the theme, so the up arrow is set only
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
    }

    private void initObj() {

        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        setTitle(String.valueOf(params.get("store_name")));
        // For area "North" and store "Shop A" the header reads "North : Shop A"; a missing key
        // appears as "null".
        txtStorename.setText(params.get("area_name") + " : " + params.get("store_name"));
        shopVisitHistoryPresenter = new ShopVisitHistoryPresenter(this, this);
        listShopVisitProductAdapter = new ListShopVisitProductAdapter(this);
        // A grid with a span count of 1 lays the products out in a single column.
        rcvProduct.setLayoutManager(new GridLayoutManager(this, 1));
        rcvProduct.setAdapter(listShopVisitProductAdapter);
        // Requests the visit; setupVisitView consumes the record this fetches.
        shopVisitHistoryPresenter.getVisitView(Integer.parseInt(params.get("sv_id")));
        Log.d("inside_status", String.valueOf(params.get("sv_id")));
    }

    /**
     * Loads one photo into a thumbnail and makes the thumbnail open a zoomable full-screen copy;
     * the screen size is read again on each call.
     */
    private void imageView(final String path, ImageView ivPhoto, boolean showZoom) {

        // The thumbnail is decoded at a fixed 968x1224 size, fades in, and falls back to the
        // placeholder if loading fails. DiskCacheStrategy.ALL keeps both the source and the
        // resized result on disk.
        Glide.with(this)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(968, 1224)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                )
                .into(ivPhoto);


        // The display size in pixels is stored in final locals so the click listener below can use
        // it as the target size for the enlarged image.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        final int height = size.y;

        Log.e("Width", "" + width);
        Log.e("height", "" + height);


        // Tapping the thumbnail opens the photo full screen in a zoomable dialog
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ShopVisitViewActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null root because the AlertDialog becomes its parent once
                // setView is called.
                View dialogView = inflater.inflate(R.layout.dialog_image, null);
                PhotoView photoView = dialogView.findViewById(R.id.imageView);
                // Loads the same path again, this time at screen size into the PhotoView; the
                // source kept by DiskCacheStrategy.ALL can serve this second request.
                Glide.with(ShopVisitViewActivity.this)
                        .load(path)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_placeholder)
                                .override(width, height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(photoView);
                dialogBuilder.setView(dialogView);
                dialogBuilder.create().show();
            }
        });
    }


    /**
     * The up arrow closes the screen. Returning true for every item marks any other menu item as
     * handled too.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //action bar menu behavior
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }
        return true;

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);

    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(ShopVisitHistoryModel shopVisitHistoryModel) {

    }

    /**
     * Stores the record in arrList, then fills the product list, the five fixed photos, the three
     * approval lines, the remarks, the optional photos and the action rows, in that order.
     */
    @Override
    public void setupVisitView(ShopVisitHistoryProductModel shopVisitHistoryProductModel) {
        this.arrList = shopVisitHistoryProductModel;
        listShopVisitProductAdapter.updateData(shopVisitHistoryProductModel.getResultProduct());
        // With 4 products the text is the list label, a space, "4", and the suffix.
        txtMainList.setText(getString(R.string.shob_visit_tp_product_list) + " " + arrList.getResultProduct().size() + " รายการ");
        // String.valueOf turns a null URL into the text "null" instead of passing null on to
        // Glide.
        imageView(String.valueOf(arrList.getImgLeft()), iv1, true);
        imageView(String.valueOf(arrList.getImgMid()), iv2, true);
        imageView(String.valueOf(arrList.getImgRight()), iv3, true);
        imageView(String.valueOf(arrList.getImgTable1()), iv4, true);
        imageView(String.valueOf(arrList.getImgTable2()), iv5, true);
        typeApprove1.setText("Sales :" + arrList.getStaffName() + " " + arrList.getDateCreate());

        // TMK status 1 shows the TMK approver and date with a check icon; any other value shows
        // just the label with a clock icon.
        if (arrList.getSvStatusTmk() == 1) {
            typeApprove2.setText("TMK :" + arrList.getStaffNameTmk() + " " + arrList.getDateApproveTmk());
            imgStatus2.setImageResource(R.drawable.ic_check_circle_light_green_a700_24dp);

        } else {
            typeApprove2.setText("TMK :");
            imgStatus2.setImageResource(R.drawable.ic_clock_o);

        }

        // Status 2 shows the RM approver with a check icon. Status 3 hides the TMK line and its
        // icon and reuses the third line for the rejecter with a warning icon. Any other value
        // shows a pending RM line.
        if (arrList.getSvStatus() == 2) {
            typeApprove3.setText("RM :" + arrList.getStaffNameAsm() + " " + arrList.getDateApprove());
            imgStatus3.setImageResource(R.drawable.ic_check_circle_light_green_a700_24dp);
        } else if (arrList.getSvStatus() == 3) {
            typeApprove2.setVisibility(View.GONE);
            imgStatus2.setVisibility(View.GONE);
            typeApprove3.setText("Reject :" + arrList.getStaffNameReject() + " " + arrList.getDateReject());
            imgStatus3.setImageResource(R.drawable.warning);
        } else {
            typeApprove3.setText("RM :");
            imgStatus3.setImageResource(R.drawable.ic_clock_o);
        }


        // Both remarks are always filled in, but the group branches below make remarkReject
        // visible only when the status is 3.
        remark.setText("Remark " + arrList.getSvRemark());
        remarkReject.setText("Remark Reject " + arrList.getSvRemarkReject());

        // INVISIBLE hides the sixth photo but keeps its space, so the layout does not shift;
        // length() needs a non-null string.
        if (arrList.getImgTable3().length() == 0) {
            linear6.setVisibility(View.INVISIBLE);
        } else {
            imageView(String.valueOf(arrList.getImgTable3()), iv6, true);
        }

        // Example: table 4 empty, tables 5 and 6 set, so the row stays, slot 7 goes invisible but
        // keeps its space, and slots 8 and 9 load. Only when all three are empty does the whole
        // row collapse with GONE.
        if (arrList.getImgTable4().length() == 0 && arrList.getImgTable5().length() == 0 && arrList.getImgTable6().length() == 0) {
            linear79.setVisibility(View.GONE);
        } else {

            if (arrList.getImgTable4().length() == 0) {
                linear7.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(arrList.getImgTable4()), iv7, true);
            }

            if (arrList.getImgTable5().length() == 0) {
                linear8.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(arrList.getImgTable5()), iv8, true);
            }

            if (arrList.getImgTable6().length() == 0) {
                linear9.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(arrList.getImgTable6()), iv9, true);
            }
        }

        // Which actions are shown depends on the user's group
        UserHelper user = new UserHelper(this);
        // Actions depend on the group id string, and groups not listed here get no action rows.
        // For group 9, a status of 3 reveals the reject remark, and delete is offered only while
        // TMK status is 0 and status is 1.
        switch (user.getGroup_id()) {
            case "9":
                if (arrList.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                } else {
                    if (arrList.getSvStatusTmk() == 0 && arrList.getSvStatus() == 1) {
                        linearDelete.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // Groups 37 and 38 act only while TMK status is 0. Status 3 shows the reject remark,
            // status 2 shows nothing, and any other status shows approve and reject, plus the
            // get-store checkbox when getGetStore is exactly "Y".
            case "37":
            case "38":
                if (arrList.getSvStatusTmk() == 0) {
                    if (arrList.getSvStatus() == 3) {
                        remarkReject.setVisibility(View.VISIBLE);

                    } else if (arrList.getSvStatus() == 2) {

                    } else {
                        if (arrList.getGetStore().equals("Y")){
                            cbGetStore.setVisibility(View.VISIBLE);
                        }else {
                            cbGetStore.setVisibility(View.GONE);
                        }
                        linearSubmit.setVisibility(View.VISIBLE);
                        linearReject.setVisibility(View.VISIBLE);
                }
                }
                break;

            // These groups can approve or reject only once both status and TMK status are 1;
            // otherwise a status of 3 reveals the reject remark.
            case "33":
            case "35":
            case "16":
            case "28":
                if (arrList.getSvStatus() == 1 && arrList.getSvStatusTmk() == 1) {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                } else {
                    if (arrList.getSvStatus() == 3) {
                        remarkReject.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Group 5 follows the same rule as the four groups above.
            case "5":
                if (arrList.getSvStatus() == 1 && arrList.getSvStatusTmk() == 1) {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                } else {
                    if (arrList.getSvStatus() == 3) {
                        remarkReject.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> buildingList) {

    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> listDistrict) {

    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> listProvinces) {

    }

    @Override
    public void listStoreOrgAreaList(StoreOrgAreaModel shopVisitHistoryModel) {

    }

    @Override
    public void listStoreList(StoreOrgAreaModel shopVisitHistoryModel) {

    }


    @Override
    public void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel) {

    }

    /**
     * Shows the approve message and closes the screen, so a reported success never leaves this
     * view open.
     */
    @Override
    public void showSuccessful() {
        Toast.makeText(this, "Approve Success", Toast.LENGTH_LONG).show();
        finish();

    }

    @Override
    public void showFail() {
        Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the server's message whatever the outcome. Only a status of exactly "success" goes on
     * to postApprove, which makes a get-store approval a two-step chain: postGetStore, then
     * postApprove.
     */
    @Override
    public void resultGetStore(GetStoreResultModel getStoreResultModel) {
        Toast.makeText(this, String.valueOf(getStoreResultModel.getMess()), Toast.LENGTH_LONG).show();
        if (getStoreResultModel.getStatus().equals("success")) {
            shopVisitHistoryPresenter.postApprove(Integer.parseInt(params.get("sv_id")), getStore);
        }
    }


    /**
     * Sends a click to its action by view id; the approve and delete actions run only after a
     * Yes/No confirmation.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                DialogInterface.OnClickListener popup = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // With get-store on, collects the photo URLs, each wrapped in
                                // double quotes. The first six are always added, and tables 4 to 6
                                // only when non-empty. String.valueOf on the list gives bracketed
                                // text, so URLs a and b become ["a", "b"], which is sent as one
                                // string.
                                if (getStore == 1) {
                                    ArrayList<String> arrImg = new ArrayList<>();
                                    arrImg.add("\"" + arrList.getImgLeft() + "\"");
                                    arrImg.add("\"" + arrList.getImgMid() + "\"");
                                    arrImg.add("\"" + arrList.getImgRight() + "\"");
                                    arrImg.add("\"" + arrList.getImgTable1() + "\"");
                                    arrImg.add("\"" + arrList.getImgTable2() + "\"");
                                    arrImg.add("\"" + arrList.getImgTable3() + "\"");
                                    if (arrList.getImgTable4().length() > 0) {
                                        arrImg.add("\"" + arrList.getImgTable4() + "\"");
                                    }
                                    if (arrList.getImgTable5().length() > 0) {
                                        arrImg.add("\"" + arrList.getImgTable5() + "\"");
                                    }
                                    if (arrList.getImgTable6().length() > 0) {
                                        arrImg.add("\"" + arrList.getImgTable6() + "\"");
                                    }
                                    shopVisitHistoryPresenter.postGetStore(arrList.getSvId(),
                                            String.valueOf(arrList.getStoreId()),
                                            String.valueOf(arrList.getStoreTypeId()),
                                            String.valueOf(arrImg));
                                } else {
                                    // Without get-store, the visit is approved directly with
                                    // getStore at 0.
                                    shopVisitHistoryPresenter.postApprove(Integer.parseInt(params.get("sv_id")), getStore);
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure?").setPositiveButton("Yes", popup)
                        .setNegativeButton("No", popup).show();
                break;
            case R.id.btnReject:
                showConfirmRejectDialog();
                break;
            case R.id.cbGetStore:
                // The flag follows the checkbox's state after each click, not the number of
                // clicks.
                if (cbGetStore.isChecked()) {
                    getStore = 1;
                } else {
                    getStore = 0;
                }
                break;
            case R.id.btnDelete:
                DialogInterface.OnClickListener popup1 = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The delete request is sent and the screen closes right away,
                                // without waiting for the presenter's answer.
                                shopVisitHistoryPresenter.postDelete(Integer.parseInt(params.get("sv_id")));
                                finish();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are you sure?").setPositiveButton("Yes", popup1)
                        .setNegativeButton("No", popup1).show();
                break;
        }
    }

    /**
     * Opens a dialog that asks for a reject remark. On OK, a getTypeGetStore value of "1" first
     * sends postRejectTMK, then postReject is sent for the same sv_id and remark, and the screen
     * closes.
     */
    void showConfirmRejectDialog() {
        RejectRemarkDialog dialog = RejectRemarkDialog.newInstance(getString(R.string.system_notification));
        dialog.setComfirmLisenter(new RejectRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark) {
                if (arrList.getTypeGetStore().equals("1")) {
                    shopVisitHistoryPresenter.postRejectTMK(Integer.parseInt(params.get("sv_id")), String.valueOf(remark));
                }
                shopVisitHistoryPresenter.postReject(Integer.parseInt(params.get("sv_id")), String.valueOf(remark));
                finish();
            }
        });
        // The dialog is added through the support fragment manager with no tag.
        dialog.show(getSupportFragmentManager(), null);
    }

}
