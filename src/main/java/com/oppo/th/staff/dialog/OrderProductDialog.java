/*
 * Shows one product in a dialog where the user picks a quantity with minus and plus buttons and
 * then confirms it. newInstance packs the title, content, image url, upper limit qty and spec into
 * the arguments. onCreateView unpacks them, fills the views that ButterKnife bound, and wires the
 * step buttons, which keep the field between 0 and qty. The binding routes OK to onClickView, the
 * spec checkbox to onCheckboxClicked and close to onViewClicked. clickOk hands the quantity and
 * checkbox state to the listener from setComfirmLisenter; with no listener, OK only closes the
 * dialog.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class OrderProductDialog extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateView. Each value is wrapped with Parcels so
     * that plain strings can travel through the Bundle.
     */
    private static String KEY_GET_CONTENT = "get_content";
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_URL = "get_url";
    private static String KEY_GET_QTY = "get_qty";
    private static String KEY_GET_SPEC = "get_spec";


    TextView txtProductName;
    TextView txtProductCode;

    ImageButton btnClose;
    FancyButton btOk;
    LinearLayout lyCheckSpec;
    ImageView imgProduct;

    Button decrease;
    TextView editNumber;
    Button increase;


    private OrderProductLisenter orderProductLisenter;
    /**
     * Static, so every instance of this dialog shares one value. Each step click reloads it from
     * the text field before changing it.
     */
    private static int _counter;
    private Button _decrease, _increase;
    private EditText _value;
    private String _stringVal;
    /**
     * Upper limit as a decimal string taken from the arguments. Each bound check parses it again
     * with Integer.parseInt, which throws NumberFormatException when it is null or not a number.
     */
    private String qty;

    int minteger = 0;
    /**
     * Holds "1" when the spec checkbox is ticked and "0" otherwise. clickOK receives this value as
     * its spec, not the spec argument.
     */
    private String bundleSetChecked = "0";

    public interface OrderProductLisenter {
        void clickOK(String value, String spec);
    }

    public OrderProductDialog() {
    }

    public static OrderProductDialog newInstance(String title, String content, String url, String qty, String spec) {
        OrderProductDialog factory = new OrderProductDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        args.putParcelable(KEY_GET_CONTENT, Parcels.wrap(content));
        args.putParcelable(KEY_GET_URL, Parcels.wrap(url));
        args.putParcelable(KEY_GET_QTY, Parcels.wrap(qty));
        args.putParcelable(KEY_GET_SPEC, Parcels.wrap(spec));
        factory.setArguments(args);
        return factory;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to run before any content is set, which is why it sits here. The
        // transparent background leaves only the layout's own shape visible, and a touch outside
        // does not close the dialog.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_product, null);
        ButterKnife.bind(this, view);

        String title = Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));
        String url = Parcels.unwrap(getArguments().getParcelable(KEY_GET_URL));
        qty = Parcels.unwrap(getArguments().getParcelable(KEY_GET_QTY));
        String spec = Parcels.unwrap(getArguments().getParcelable(KEY_GET_SPEC));

        // The spec checkbox row is shown only for a non-empty spec. Otherwise it keeps the
        // visibility set in the layout.
        String hasSpec = (spec != null && !spec.isEmpty()) ? "1":"0";
        if(hasSpec.equals("1")){
            lyCheckSpec.setVisibility(View.VISIBLE);
        }

        Glide.with(getActivity())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgProduct);

        txtProductCode.setText(title);
        txtProductName.setText(content);

        _decrease = decrease;
        _increase = increase;
        // editNumber is declared as a TextView, so the layout view must really be an EditText or
        // this cast throws ClassCastException.
        _value = (EditText) editNumber;

        // Puts the cursor after any text the layout preset.
        _value.setSelection(_value.getText().length());

        _decrease.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("src", "Decreasing value...");
                // An empty field counts as 0. Any other text is parsed as an int, so text that is
                // not a number throws.
                _counter = _value.getText().length() == 0 ? 0 : Integer.parseInt(String.valueOf(_value.getText()));
                _counter--;

                // If the value is still above qty after stepping down, it is brought down to qty
                // and written back.
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    _counter = Integer.parseInt(qty);

                    // Reached only when qty itself is negative, because _counter was just set to
                    // it.
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);

                } else {
                    // Example: field "0" steps to -1 and is clamped back to 0, so the value never
                    // goes below zero. Field "2" with qty "3" becomes "1".
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                }
            }
        });

        _increase.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("src", "Increasing value...");
                _counter = _value.getText().length() == 0 ? 0 : Integer.parseInt(String.valueOf(_value.getText()));
                _counter++;

                // Example with qty "3": field "3" steps to 4, shows "Over limit" and is undone
                // back to 3. Field "7" steps to 8 and is undone to 7, because this branch only
                // reverses the step and does not clamp to qty.
                if (_counter > Integer.parseInt(qty)) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    _counter--;

                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                } else {
                    if (_counter < 0) {
                        _counter = 0;
                    }
                    _stringVal = Integer.toString(_counter);
                    _value.setText(_stringVal);
                }
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;

        }
    }

    /**
     * With a listener set, the text must parse to an int from 1 to qty before the listener
     * receives it and the dialog closes. Empty or zero text shows the select prompt, and a higher
     * value shows "Over limit"; both leave the dialog open. Example: qty "5" and text "6" shows
     * "Over limit".
     */
    void clickOk() {
        if (orderProductLisenter != null) {

            if(_value.getText().toString()!=null && !_value.getText().toString().isEmpty()){
                if(Integer.parseInt(_value.getText().toString())>0){
                    if(Integer.parseInt(_value.getText().toString()) <= Integer.parseInt(qty)){
                        orderProductLisenter.clickOK(_value.getText().toString(), bundleSetChecked);

                        dismiss();
                    }else{
                        Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getActivity(), "Please select an item.", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getActivity(), "Please select an item.", Toast.LENGTH_SHORT).show();
            }


        } else {
            dismiss();
        }
    }

    /**
     * Call this after newInstance and before the user presses OK. The listener is a plain field
     * and is not stored in the arguments.
     */
    public void setComfirmLisenter(OrderProductLisenter orderProductLisenter) {
        this.orderProductLisenter = orderProductLisenter;
    }


    /**
     * Reached through the view binding for the spec checkbox. It reads the box's state after the
     * click and stores it as "1" or "0" for clickOk.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch(view.getId()) {
            case R.id.checkbox_spec:
                if (checked) {
                    bundleSetChecked = "1";
                } else {
                    bundleSetChecked = "0";
                }
                break;
        }
    }

    /**
     * The close button resets the shared counter and dismisses without calling the listener.
     */
    public void onViewClicked(View view) {
        _counter = 0;
        dismiss();
    }
}
