/*
 * Shows a menu of customer survey topics and opens the chosen survey. onCreateView binds the
 * layout, builds the adapter and presenter, attaches the adapter, requests the surveys and
 * registers a row click handler. The presenter delivers the survey items through setupView, which
 * keeps them in dataItems and sends only their topic strings to the adapter. Both lists are filled
 * by the same loop, so a clicked row's position indexes the matching item, whose topic and url go
 * to CustomerSurveyActivity. showSuccessful and showFail switch between the list and a no-data
 * text.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.CustomerSurveyActivity;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CustomerSurveyModel;
import com.oppo.th.staff.mvp.customer_survey.CustomerSurveyMvp;
import com.oppo.th.staff.mvp.customer_survey.CustomerSurveyPresenter;

import java.util.ArrayList;
import java.util.List;

public class CustomerSurveyFragment extends Fragment implements CustomerSurveyMvp.CustomerSurveyView{

    RecyclerView recyclerView;
    TextView txtNoData;

    private Unbinder unbinder;
    private Context context;
    private CustomerSurveyMvp.CustomerSurveyPresenter customerSurveyPresenter;
    /**
     * Topic strings shown by the adapter, in the same order as dataItems.
     */
    private ArrayList<String> myArrList = new ArrayList<>();
    private SubMenuAdapter subMenuAdapter;
    /**
     * Items from the last call to setupView. The field is null until the first result arrives.
     */
    private List<CustomerSurveyModel.DataItem> dataItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_survey,container,false);
        unbinder = ButterKnife.bind(this,view);

        initObj();
        initView();

        return view;
    }

    private void initObj() {

        subMenuAdapter = new SubMenuAdapter(context);
        customerSurveyPresenter = new CustomerSurveyPresenter(context,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);



    }

    private void initView() {
        // The request is sent before the click listener is attached. Rows exist only after data
        // arrives, and dataItems is already set by then.
        customerSurveyPresenter.getCustomerSurvey();
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // The position maps straight into dataItems. For example, tapping the third row
                // opens the topic and url of the third item.
                CustomerSurveyActivity.newIntent(context,dataItems.get(position).getTopic(),dataItems.get(position).getUrl());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<CustomerSurveyModel.DataItem> data) {
        // Kept so that the click handler can look up the url for a tapped row.
        this.dataItems = data;
        // keep the topic list aligned with dataItems when the view is rebuilt
        myArrList.clear();
        for (CustomerSurveyModel.DataItem topicSurvey : data) {
            myArrList.add(topicSurvey.getTopic());
        }
        // The same myArrList object is passed on every call, after being cleared and refilled
        // above.
        subMenuAdapter.updateData(myArrList);

    }

    @Override
    public void showSuccessful() {
        recyclerView.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {

        recyclerView.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
        // A short toast is shown alongside the no-data text.
        Toast.makeText(context,"Get Data Error !!",Toast.LENGTH_SHORT).show();
    }
}
