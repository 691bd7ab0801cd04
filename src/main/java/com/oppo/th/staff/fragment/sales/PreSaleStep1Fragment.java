/*
 * Runs the first step of a stepper form that collects a pre-sale request's distributor, shipping
 * address, order type, request date and time, the chkUseCn flag and a remark, starting blank or
 * filled from a PreSaleHistoryListModel. On view creation it asks the presenter for distributors
 * and order types, and each response builds a searchable picker dialog. Picking a distributor
 * triggers a shipping-address request, and that response builds the address picker. Picked ids
 * live in string fields where an empty string means not chosen; verifyStep checks them in order,
 * and onNextClicked hands them to the host activity's DataManager before advancing.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.ButterKnifeFragment;
import com.oppo.th.staff.activity.sales.DataManager;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleHistoryListModel;
import com.oppo.th.staff.models.PreSaleOrderTypeModel;
import com.oppo.th.staff.models.ShippingAddressModel;
import com.oppo.th.staff.mvp.pre_sale.PreSaleMvp;
import com.oppo.th.staff.mvp.pre_sale.PreSalePresenter;
import com.oppo.th.staff.utils.Utils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements BlockingStep so the stepper waits for onNextClicked to call goToNextStep, and
 * PreSaleView so the presenter can return its lists through responseOrderType, resDistributor and
 * resAddress; date and time picks come back through onDateSet and onTimeSet.
 */
public class PreSaleStep1Fragment extends ButterKnifeFragment
        implements BlockingStep, PreSaleMvp.PreSaleView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Bundle key for the edited entry, so a fragment recreated through the no-argument constructor
     * can recover it in onAttach.
     */
    private static final String KEY_GET_PRE_SALE = "get_pre_sale";
    // views are bound by PreSaleStep1Fragment_ViewBinding
    EditText edtRemark;
    TextView txtSelectDistributor;
    TextView txtSelectShipingAddress;
    TextView txtSelectOrderType;
    TextView txtDate;
    TextView txtTime;
    CheckBox chkUseCn;
    TextView txtPresaleNumber;
    LinearLayout lyPresaleNumber;
    LinearLayout lySoNumber;
    TextView txtSoNumber;
    EditText edtAdminRemark;
    LinearLayout lyAdminRemark;

    /**
     * The host activity, cast in onAttach; it receives every value this step collects.
     */
    private DataManager dataManager;
    Unbinder unbinder;
    private Context context;

    private PreSaleMvp.PreSalePresenter preSalePresenter;
    /**
     * Each list backs one picker dialog, and a picked position indexes straight into its list
     * because the dialog labels are built from it in the same order.
     */
    private List<PreSaleOrderTypeModel> preSaleOrderType;
    private List<DistributorModal> distributorModals;
    private List<ShippingAddressModel> shippingAddress;
    private SpinnerDialog orderTypeDialog, distributorDialog, shippingAddressDialog;

    /**
     * Sent as-is to saveDataStep1: "1" when chkUseCn is ticked, "0" otherwise.
     */
    private String use_cn = "0";
    /**
     * An empty string means nothing picked; verifyStep rejects the step while any of these three
     * stays empty.
     */
    private String distributor_id = "";
    private String shiping_address_id = "";
    private String order_type_id = "";
    /**
     * Set from the picked distributor or, when editing, from the history entry; verifyStep does
     * not check it.
     */
    private String warehouse_id;
    /**
     * Full request timestamp built as date + " " + time + ":00"; written by the pickers, by
     * onNextClicked in new mode, or by dataEdit.
     */
    private String request_date;

    /**
     * Defaults are taken when the fragment object is constructed, not when the step is shown; time
     * is 24-hour HH:mm with no seconds.
     */
    private String date = Utils.today();
    private String time = new SimpleDateFormat("HH:mm").format(new Date());

    /**
     * Non-null means edit mode: it fills the form and changes how request_date is built.
     */
    private PreSaleHistoryListModel preSaleHistoryList;

    public PreSaleStep1Fragment() {
    }

    /**
     * Stores the entry both in a field and in the arguments; only the arguments survive if the
     * system recreates the fragment through the empty constructor.
     */
    public PreSaleStep1Fragment(Context context, PreSaleHistoryListModel preSaleHistoryList) {
        this.context = context;
        this.preSaleHistoryList = preSaleHistoryList;
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_PRE_SALE, Parcels.wrap(preSaleHistoryList));
        setArguments(args);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pre_sale_step1;
    }

    /**
     * Throws ClassCastException at once if the host does not implement DataManager, then restores
     * the edited entry from the arguments when the field is null, as it is after recreation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            dataManager = (DataManager) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        if (preSaleHistoryList == null && getArguments() != null) {
            preSaleHistoryList = Parcels.unwrap(getArguments().getParcelable(KEY_GET_PRE_SALE));
        }
    }

    /**
     * initObj must run first because initView immediately calls the presenter it creates.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initObj();
        initView();
    }

    private void initObj() {
        preSalePresenter = new PreSalePresenter(getActivity(), this);
    }

    /**
     * Starts both loads, shows the default date and time, and in edit mode reveals the pre-sale
     * number, plus the sales-order number and admin remark only when each is non-empty.
     */
    private void initView() {
        preSalePresenter.getDistributor();
        preSalePresenter.getOrderType();
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        txtTime.setText(time);

        // admin remark is shown only when the history entry has one
        lyAdminRemark.setVisibility(View.GONE);

        if (preSaleHistoryList != null) {
            txtPresaleNumber.setText(preSaleHistoryList.getPresalesNo());
            lyPresaleNumber.setVisibility(View.VISIBLE);

            if (preSaleHistoryList.getSalesOrderNo() != null && !preSaleHistoryList.getSalesOrderNo().isEmpty()) {
                txtSoNumber.setText(preSaleHistoryList.getSalesOrderNo());
                lySoNumber.setVisibility(View.VISIBLE);
            }

            if (preSaleHistoryList.getAdminRemark() != null && !preSaleHistoryList.getAdminRemark().isEmpty()) {
                edtAdminRemark.setText(preSaleHistoryList.getAdminRemark());
                lyAdminRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binding happens right after the base class inflates the layout; the Unbinder is kept so
     * onDestroyView can release the view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Checks distributor, then shipping address, then order type, and returns the first failure,
     * clearing each passed field's error marker on the way; null lets the stepper proceed.
     * Example: distributor picked but no address gives "Shiping Address empty !!" and the order
     * type is never checked.
     */
    @Override
    public VerificationError verifyStep() {
        if (!validateDistributor()) {
            return new VerificationError("Distributor empty !!");
        }
        txtSelectDistributor.setError(null);

        if (!validateShipingAddress()) {
            return new VerificationError("Shiping Address empty !!");
        }
        txtSelectShipingAddress.setError(null);

        if (!validateOrderType()) {
            return new VerificationError("Order Type empty !!");
        }
        txtSelectOrderType.setError(null);

        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }

    //materialStepper button
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // In edit mode request_date keeps the value loaded by dataEdit unless a new date or time
        // is picked. Seconds are always ":00": time "09:05" gives "<date> 09:05:00".
        if (preSaleHistoryList == null) {
            request_date = date + " " + time + ":00";
        }

        // All collected values go to the host in one call; the remark is read from its field at
        // this moment rather than tracked while typing.
        dataManager.saveDataStep1(request_date, order_type_id, warehouse_id, use_cn
                , distributor_id, shiping_address_id, edtRemark.getText().toString());
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    /**
     * In edit mode the stored order type id is adopted and its label found by matching ids; if no
     * entry matches, the id is still set but the label stays unchanged.
     */
    @Override
    public void responseOrderType(List<PreSaleOrderTypeModel> preSaleOrderType) {
        this.preSaleOrderType = preSaleOrderType;
        spnOrderType();

        if (preSaleHistoryList != null) {
            order_type_id = preSaleHistoryList.getOrderType();
            for (PreSaleOrderTypeModel model : preSaleOrderType) {
                if (model.getOrderTypeId().equals(order_type_id)) {
                    txtSelectOrderType.setText(model.getOrderTypeName());
                }
            }
        }
    }

    /**
     * dataEdit runs here, after the distributor list arrives, so the edited entry's values
     * overwrite the defaults initView showed.
     */
    @Override
    public void resDistributor(List<DistributorModal> distributorModals) {
        this.distributorModals = distributorModals;
        spnDistributor();
        dataEdit();
    }

    /**
     * Follows a distributor pick, whose click handler requests this list; the addresses now belong
     * to the newly picked distributor, so the previous choice is cleared.
     */
    @Override
    public void resAddress(List<ShippingAddressModel> shippingAddress) {
        this.shippingAddress = shippingAddress;
        spnShippingAddress();
        // The labels and shiping_address_id are reset here; order_type_id keeps its earlier
        // value.
        shiping_address_id = "";
        txtSelectShipingAddress.setText("- เลือกที่อยู่จัดส่ง -");
        txtSelectOrderType.setText("- เลือกประเภท -");
    }

    /**
     * Rebuilt on every distributor response; a pick stores its id and warehouse, shows its name
     * and starts the shipping-address load that ends in resAddress.
     */
    private void spnDistributor() {
        ArrayList<String> items = new ArrayList<>();
        for (DistributorModal model : distributorModals) {
            items.add(model.getDistributorName());
        }
        distributorDialog = new SpinnerDialog(getActivity(), items, "Select Distributor", "Close");
        distributorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                distributor_id = distributorModals.get(position).getDistributorId();
                warehouse_id = distributorModals.get(position).getWarehouseId();
                preSalePresenter.getShipingAddress(distributor_id);
                txtSelectDistributor.setText(item);
            }
        });
    }

    /**
     * Until this runs shippingAddressDialog is null, so tapping the address row does nothing.
     */
    private void spnShippingAddress() {
        ArrayList<String> items = new ArrayList<>();
        for (ShippingAddressModel model : shippingAddress) {
            items.add(model.getAddress());
        }
        shippingAddressDialog = new SpinnerDialog(getActivity(), items, "Select Address", "Close");
        shippingAddressDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                shiping_address_id = shippingAddress.get(position).getShippingId();
                txtSelectShipingAddress.setText(item);
            }
        });
    }

    /**
     * A pick sets order_type_id from the same index in preSaleOrderType.
     */
    private void spnOrderType() {
        ArrayList<String> items = new ArrayList<>();
        for (PreSaleOrderTypeModel model : preSaleOrderType) {
            items.add(model.getOrderTypeName());
        }
        orderTypeDialog = new SpinnerDialog(getActivity(), items, "Select Order Type", "Close");
        orderTypeDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                order_type_id = preSaleOrderType.get(position).getOrderTypeId();
                txtSelectOrderType.setText(item);
            }
        });
    }

    /**
     * Runs on each click of chkUseCn and reads the state after the toggle, so a tick yields "1".
     */
    public void onViewChecked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        if (checked) {
            use_cn = "1";
        } else {
            use_cn = "0";
        }
    }

    /**
     * A row tapped before its list has loaded finds a null dialog and is ignored; chkUseCn clicks
     * also land here but match no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lySelectDistributor:
                if (distributorDialog != null) {
                    distributorDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectShipingAddress:
                if (shippingAddressDialog != null) {
                    shippingAddressDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectOrderType:
                if (orderTypeDialog != null) {
                    orderTypeDialog.showSpinerDialog();
                }
                break;
        }
    }

    public void onRequestDate() {
        selectDate(date);
    }

    /**
     * Picker months count from zero, so one is added and both parts are zero-padded: monthOfYear
     * 0, dayOfMonth 5 gives "<year>-01-05". The time picker opens next, preset to the current time
     * field.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        request_date = date + " " + time + ":00";
        selectTime(time);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads to two digits so time stays HH:mm: hour 9, minute 5 gives "09:05"; the seconds
        // argument is ignored and request_date always ends in ":00".
        String hour = (hourOfDay < 10) ? "0" + hourOfDay : "" + hourOfDay;
        String min = (minute < 10) ? "0" + minute : "" + minute;
        time = hour + ":" + min;
        txtTime.setText(time);
        request_date = date + " " + time + ":00";
    }

    /**
     * Expects three dash-separated numbers, year first, and subtracts one from the month for the
     * zero-based picker; a null or empty argument falls back to the date field.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty()) {
            date = this.date;
        }
        String[] d = date.split("-");
        String year = d[0];
        String month = d[1];
        String day = d[2];
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this
                , Integer.parseInt(year)
                , Integer.parseInt(month) - 1
                , Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * The argument is a time in HH:mm form despite its name; the picker opens in 24-hour mode.
     */
    private void selectTime(String date) {
        String[] d = date.split(":");
        String hour = d[0];
        String minute = d[1];
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this
                , Integer.parseInt(hour)
                , Integer.parseInt(minute)
                , true
        );
        tpd.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    /**
     * An empty setError message still shows the error marker on the label, and the label is
     * focused.
     */
    private boolean validateDistributor() {
        if (distributor_id.isEmpty()) {
            txtSelectDistributor.setError("");
            requestFocus(txtSelectDistributor);
            return false;
        }

        return true;
    }

    private boolean validateShipingAddress() {
        if (shiping_address_id.isEmpty()) {
            txtSelectShipingAddress.setError("");
            requestFocus(txtSelectShipingAddress);
            return false;
        }

        return true;
    }

    private boolean validateOrderType() {
        if (order_type_id.isEmpty()) {
            txtSelectOrderType.setError("");
            requestFocus(txtSelectOrderType);
            return false;
        }

        return true;
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Copies the edited entry into the id fields and labels so verifyStep passes without new
     * picks; the combined date-time goes into txtDate and txtTime is blanked. The order type is
     * filled in responseOrderType instead, and the checkbox is only ticked here, never cleared.
     */
    private void dataEdit() {
        if (preSaleHistoryList != null) {
            request_date = preSaleHistoryList.getRequestDate();
            warehouse_id = preSaleHistoryList.getWarehouseId();
            shiping_address_id = preSaleHistoryList.getShippingId();
            use_cn = preSaleHistoryList.getUseCn();
            distributor_id = preSaleHistoryList.getDistributorId();
            edtRemark.setText(preSaleHistoryList.getSellRemark());
            txtDate.setText(Utils.dateTimeDisplay(getActivity(), request_date, 1, 1));
            txtTime.setText("");
            txtSelectDistributor.setText(preSaleHistoryList.getDistributorName());
            txtSelectShipingAddress.setText(preSaleHistoryList.getDeliveryAddress());

            if (use_cn.equals("1")) {
                chkUseCn.setChecked(true);
            }
        }
    }
}
