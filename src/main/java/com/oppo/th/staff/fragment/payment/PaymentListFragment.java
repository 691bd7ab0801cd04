/*
 * Shows a list of payments in a RecyclerView and acts as the view side of a payment presenter.
 * onCreate keeps the host activity as the context. onCreateView inflates and binds the layout,
 * then wires the presenter, layout manager and adapter to recV. Each onResume asks the presenter
 * for payments again. The presenter answers through the PaymentView callbacks: listPayment hands
 * the list to the adapter, and the loading callbacks show or dismiss a shared loading dialog.
 */
package com.oppo.th.staff.fragment.payment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.PaymentAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PaymentListModel;
import com.oppo.th.staff.models.PaymentViewModel;
import com.oppo.th.staff.mvp.payment.PaymentMvp;
import com.oppo.th.staff.mvp.payment.PaymentPresenter;

import java.util.List;

public class PaymentListFragment extends Fragment implements PaymentMvp.PaymentView{

    /**
     * Filled by the binding in onCreateView and set back to null by unbind in onDestroyView, so it
     * is usable only while the view exists.
     */
    RecyclerView recV;

    private PaymentPresenter paymentPresenter;
    private LinearLayoutManager layoutManager;
    private PaymentAdapter paymentAdapter;
    /**
     * Host activity, captured in onCreate before any view or presenter exists. The presenter and
     * the loading dialog both use it.
     */
    private Context context;
    Unbinder unbinder;
    /**
     * The last list received from the presenter. Each call to listPayment replaces it rather than
     * merging into it.
     */
    private List<PaymentListModel> paymentListModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_list,container,false);
        unbinder = ButterKnife.bind(this,view);

        // initObj must run after bind, because it calls methods on recV.
        initObj();
        initView();

        return view;
    }


    private void initObj() {
        paymentPresenter = new PaymentPresenter(context,this);
        layoutManager = new LinearLayoutManager(context);
        paymentAdapter = new PaymentAdapter(context);

        recV.setLayoutManager(layoutManager);
        recV.setAdapter(paymentAdapter);

    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen reloads the payment list.
        paymentPresenter.getPayment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field. The binding throws if it is unbound twice.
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
    public void viewPayment(PaymentViewModel paymentViewModel) {

    }

    @Override
    public void listPayment(List<PaymentListModel> paymentListModel) {
        this.paymentListModel = paymentListModel;
        Log.d("paymentListModel", String.valueOf(paymentListModel));
        // The adapter receives the same list object that the fragment keeps in its field.
        paymentAdapter.updateData(this.paymentListModel);

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }
}
