/*
 * Collects competitor sales counts for one store: a unit count and a pc count for each of five
 * brands (B, H, S, O, R), typed into ten text fields that each have a minus and a plus button.
 * newIntent wraps the store's string map into the launching intent, and initObj unwraps it.
 * initObj then prefills the fields when competitor_status is "1" and decides whether submitting is
 * allowed today. ButterKnife.bind in onCreate fills the view fields and routes the submit button
 * to onViewClicked. That method checks all ten fields, asks for confirmation and hands the texts
 * to SalesCompetitorPresenter, whose callbacks show or hide loading and finish the screen on
 * success.
 */
package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesCompetitorStoreModel;
import com.oppo.th.staff.mvp.sales_competitor.SalesCompetitorMvp;
import com.oppo.th.staff.mvp.sales_competitor.SalesCompetitorPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesCompetitorActivity extends AppCompatActivity implements SalesCompetitorMvp.SalesCompetitorView {
    private SalesCompetitorPresenter salesCompetitorPresenter;
    /**
     * Extra key under which newIntent stores the wrapped map and initObj reads it back; both sides
     * must use this same constant.
     */
    private static final String KEYw_GET_PARAMS = "get_params";
    /**
     * Store data read in initObj; it must contain competitor_status and competitor_date_click,
     * because equals is called directly on their values.
     */
    private HashMap<String, String> params;
    /**
     * Limit used by both step buttons. The minus button clamps an over-limit result down to this
     * value, while the plus button only undoes its own step.
     */
    private int qty = 9999;
    private int UnitB = 0;
    private int UnitH = 0;
    private int UnitS = 0;
    private int Unit0 = 0;
    private int UnitR = 0;
    private int PcB = 0;
    private int PcH = 0;
    private int PcS = 0;
    private int Pc0 = 0;
    private int PcR = 0;
    /**
     * Text last written by any minus or plus button; one field shared by the listeners of all ten
     * inputs.
     */
    private String stringVal = "0";
    /**
     * Starts this screen for one store; the map is wrapped with Parceler so it can travel as an
     * intent extra.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesCompetitorActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    FancyButton btnSubmit;
    LinearLayout linear1;
    LinearLayout linear2;
    LinearLayout linear3;
    LinearLayout linear4;
    FancyButton decreaseUB;
    FancyButton increaseUB;
    FancyButton decreasePB;
    FancyButton increasePB;
    FancyButton decreaseUH;
    FancyButton increaseUH;
    FancyButton decreasePH;
    FancyButton increasePH;
    FancyButton decreaseUS;
    FancyButton increaseUS;
    FancyButton decreasePS;
    FancyButton increasePS;
    FancyButton decreaseUO;
    FancyButton increaseUO;
    FancyButton decreasePO;
    FancyButton increasePO;

    TextView txtOrgName;
    TextView txtStorename;
    TextView txtUpdate;

    FancyButton decreaseUR;
    EditText edtUnitR;
    FancyButton increaseUR;
    FancyButton decreasePR;
    EditText edtPcR;
    FancyButton increasePR;
    LinearLayout linear5;
    EditText edtUnitB;
    EditText edtPcB;
    EditText edtUnitH;
    EditText edtPcH;
    EditText edtUnitS;
    EditText edtPcS;
    EditText edtUnitO;
    EditText edtPcO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_competitor);
        // Must run before initObj, because it fills the view fields that initObj dereferences and
        // wires the submit click to onViewClicked.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
    }

    private void validateCheck(EditText check){

        if (Integer.parseInt(String.valueOf(check.getText())) == 0){
            check.setError("");
        }

    }
    private void initObj() {
        // Unchecked cast; the object is the map that newIntent wrapped under the same key.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        salesCompetitorPresenter = new SalesCompetitorPresenter(this,this);
        txtStorename.setText("Store : "+params.get("store_name"));
        txtOrgName.setText("Store Type : "+params.get("org_name"));
        // Only when competitor_status is "1" are the ten fields and the last-update line filled
        // from the map; otherwise the fields keep their layout defaults and txtUpdate keeps its
        // layout visibility.
        if(params.get("competitor_status").equals("1")){
            //set data
        edtUnitB.setText(String.valueOf(params.get("competitor_b_unit")));
        edtPcB.setText(String.valueOf(params.get("competitor_b_pc")));
        edtUnitH.setText(String.valueOf(params.get("competitor_h_unit")));
        edtPcH.setText(String.valueOf(params.get("competitor_h_pc")));
        edtUnitS.setText(String.valueOf(params.get("competitor_s_unit")));
        edtPcS.setText(String.valueOf(params.get("competitor_s_pc")));
        edtUnitO.setText(String.valueOf(params.get("competitor_o_unit")));
        edtPcO.setText(String.valueOf(params.get("competitor_o_pc")));
        edtUnitR.setText(String.valueOf(params.get("competitor_r_unit")));
        edtPcR.setText(String.valueOf(params.get("competitor_r_pc")));
        txtUpdate.setVisibility(View.VISIBLE);
        txtUpdate.setText("Last Update : "+params.get("competitor_date_update"));
        }
        linear1.setBackground(ContextCompat.getDrawable(this,R.drawable.list_white_selector));
        linear2.setBackground(ContextCompat.getDrawable(this,R.drawable.list_white_selector));
        linear3.setBackground(ContextCompat.getDrawable(this,R.drawable.list_white_selector));
        linear4.setBackground(ContextCompat.getDrawable(this,R.drawable.list_white_selector));
        linear5.setBackground(ContextCompat.getDrawable(this,R.drawable.list_white_selector));
        // The watchers are added after the prefill above, so setting those texts does not trigger
        // their error and focus handling.
        ClickKey(edtUnitB);
        ClickKey(edtPcB);
        ClickKey(edtUnitH);
        ClickKey(edtPcH);
        ClickKey(edtUnitS);
        ClickKey(edtPcS);
        ClickKey(edtUnitO);
        ClickKey(edtPcO);
        ClickKey(edtUnitR);
        ClickKey(edtPcR);
        // Pairs each minus/plus button with its field; the listeners read and rewrite that field's
        // text, so typed and stepped values end up in the same place.
        checkClick(decreaseUB,increaseUB,edtUnitB);
        checkClick(decreasePB,increasePB,edtPcB);


        checkClick(decreaseUH,increaseUH,edtUnitH);
        checkClick(decreasePH,increasePH,edtPcH);

        checkClick(decreaseUS,increaseUS,edtUnitS);
        checkClick(decreasePS,increasePS,edtPcS);

        checkClick(decreaseUO,increaseUO,edtUnitO);
        checkClick(decreasePO,increasePO,edtPcO);

        checkClick(decreaseUR,increaseUR,edtUnitR);
        checkClick(decreasePR,increasePR,edtPcR);

        // Submitting is offered only when competitor_date_click, compared as text, equals
        // String.valueOf(Utils.today()); on any other day the button is GONE, so onViewClicked
        // cannot be reached from it.
        if(params.get("competitor_date_click").equals(String.valueOf(Utils.today()))){
            btnSubmit.setVisibility(View.VISIBLE);
        }else{
            btnSubmit.setVisibility(View.GONE);
        }


    }

    /**
     * Installs the minus and plus handlers for one field. Each handler reads the field as an int,
     * treating empty text as 0, steps it by one, and writes back a result that is never negative.
     */
    private void checkClick(FancyButton decrease,FancyButton set,final EditText edt){

        decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = 0;
                if(edt.getText().toString() != null && !edt.getText().toString().isEmpty()){
                    number = Integer.parseInt(String.valueOf(edt.getText()));
                }

                // Example: "5" becomes 4 and is written as "4"; an empty field gives 0, then -1,
                // which falls to the last branch and is written as "0".
                number--;
                // Reached only when the field held more than 10000. For example, a typed 12000
                // steps to 11999, shows the toast, and is written as 9999.
                if(number > qty) {
                    Toast.makeText(getApplicationContext(), "Over limit", Toast.LENGTH_SHORT).show();
                    // bring it down to the limit
                    number = qty;
                    if(number <0){
                        number = 0;
                    }
                    stringVal = Integer.toString(number);
                    edt.setText(stringVal);
                }
                else if(number >=0) {
                    stringVal = Integer.toString(number);
                    edt.setText(stringVal);
                } else {
                    stringVal = Integer.toString(0);
                    edt.setText(stringVal);
                }

            }
        });

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = 0;
                if(edt.getText().toString() != null && !edt.getText().toString().isEmpty()){
                    number = Integer.parseInt(String.valueOf(edt.getText()));
                }

                // Example: "9999" steps to 10000, which is over qty, so the toast shows and the
                // step is undone, leaving "9999"; an empty field becomes "1".
                number++;
                if(number > qty) {
                    Toast.makeText(getApplicationContext(), "Over limit", Toast.LENGTH_SHORT).show();
                    // undo the step
                    number--;
                    if(number <0){
                        number = 0;
                    }
                    stringVal = Integer.toString(number);
                    edt.setText(stringVal);
                }
                else if(number >=0) {
                    stringVal = Integer.toString(number);
                    edt.setText(stringVal);
                } else {
                    stringVal = Integer.toString(0);
                    edt.setText(stringVal);
                }
            }
        });

    }

    /**
     * True when the field has at least one character; the text is not checked to be a number.
     */
    private boolean checkValue(EditText edt){
        if (edt.getText().length()>=1){
            return true;
        }else {
            return false;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home (the toolbar up arrow) closes the screen; true is returned for every item, so no
        // item reaches the default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void showDialogLoading() {
        // Uses SwLoadingDialog's static helpers; hideDialogLoading dismisses the dialog through
        // the same class.
        SwLoadingDialog.ShowLoadingDialog(SalesCompetitorActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
        // Closes once the counts are stored, so the store list reloads them.
        finish();
    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(SalesCompetitorStoreModel salesCompetitorStoreModel) {
    }

    /**
     * Called by the binding on submit clicks. All ten fields must be non-empty, checked with
     * short-circuit &&; then a Yes/No dialog appears and only Yes posts.
     */
    public void onViewClicked() {
        if(checkValue(edtUnitB)&&checkValue(edtPcB)&&checkValue(edtUnitH)&&checkValue(edtPcH)&&checkValue(edtUnitS)&&
                checkValue(edtPcS)&&checkValue(edtUnitO)&&checkValue(edtPcO)&&checkValue(edtUnitR)&&checkValue(edtPcR)){
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Sends store_id followed by the unit then pc text for B, H, S, O and
                            // R, in that order; the texts are passed as typed, without parsing.
                            salesCompetitorPresenter.postCompetitor(String.valueOf(params.get("store_id")),String.valueOf(edtUnitB.getText()),
                                    String.valueOf(edtPcB.getText()),String.valueOf(edtUnitH.getText()),String.valueOf(edtPcH.getText()),String.valueOf(edtUnitS.getText()),
                                    String.valueOf(edtPcS.getText()),String.valueOf(edtUnitO.getText()),String.valueOf(edtPcO.getText()),
                                    String.valueOf(edtUnitR.getText()),String.valueOf(edtPcR.getText()));
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        }else{
            Toast.makeText(this,"Invalid",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds a watcher that marks the field with "Invalid value" and moves focus to it whenever its
     * text becomes empty, and clears the mark as soon as any text is present; only onTextChanged
     * acts.
     */
    public void ClickKey(final EditText edt){

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edt.getText().length()>=1){
                    //ok
                    edt.setError(null);
                }else {
                    //not ok
                    edt.setError("Invalid value");
                    // Focus moves to the emptied field so the error message is shown next to it.
                    edt.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
