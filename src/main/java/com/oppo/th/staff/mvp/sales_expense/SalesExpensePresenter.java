/*
 * Turns sales-expense requests from a screen into interactor calls and converts the replies for
 * that screen. Each constructor stores one callback interface and a new SalesExpenseInteractor.
 * Only the methods matching that callback may be called, because the others dereference a field
 * that stays null. Replies to the list, allowance, get-staff and verify-user requests are parsed
 * with LoganSquare into models. Replies to the created and received requests are passed on as
 * strings.
 */
package com.oppo.th.staff.mvp.sales_expense;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.fragment.sales.salse_expense.SalseExpenseFragment;
import com.oppo.th.staff.models.SalesExpenseAllowanceModel;
import com.oppo.th.staff.models.SalesExpenseGetStaffModel;
import com.oppo.th.staff.models.SalesExpenseListModel;
import com.oppo.th.staff.models.SalseExpenseVerifyuserModel;

import java.io.IOException;

public class SalesExpensePresenter implements SalesExpenseMvp.SalesExpensePresenter {

    private Context context;
    private SalesExpenseInteractor salesExpenseInteractor;
    /**
     * Exactly one of the callback fields from here to salesExpenseVerifyUser is set, depending on
     * which constructor was used.
     */
    private SalesExpenseMvp.SalesExpenseView salesExpenseView;
    private SalesExpenseMvp.SalesExpenseAllowance salesExpenseAllowance;
    private SalesExpenseMvp.SalesExpenseCreated salesExpenseCreated;
    private SalesExpenseMvp.SalesExpenseGetStaff salesExpenseGetStaff;
    private SalesExpenseMvp.SalesExpenseReceived salesExpenseReceived;
    private SalesExpenseMvp.SalesExpenseVerifyUser salesExpenseVerifyUser;
    /**
     * Holds the list from the last successful parse in getStoreList; it is overwritten on each
     * successful reply.
     */
    private SalesExpenseListModel salesExpenseListModel;

    /**
     * Java picks the overload from the static type of the first argument. A class implementing
     * several of these callback interfaces must therefore cast to choose one.
     */
    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseView salesExpenseView, Context context) {
        this.context = context;
        this.salesExpenseView = salesExpenseView;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseAllowance salesExpenseAllowance, Context context) {
        this.context = context;
        this.salesExpenseAllowance = salesExpenseAllowance;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseGetStaff salesExpenseGetStaff, Context context) {
        this.context = context;
        this.salesExpenseGetStaff = salesExpenseGetStaff;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseCreated salesExpenseCreated, Context context) {
        this.context = context;
        this.salesExpenseCreated = salesExpenseCreated;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseReceived salesExpenseReceived, Context context) {
        this.context = context;
        this.salesExpenseReceived = salesExpenseReceived;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    public SalesExpensePresenter(SalesExpenseMvp.SalesExpenseVerifyUser salesExpenseVerifyUser, SalseExpenseFragment fragment) {
        this.context = context;
        this.salesExpenseVerifyUser = salesExpenseVerifyUser;
        salesExpenseInteractor = new SalesExpenseInteractor(context);
    }

    @Override
    public void getStoreList(Bundle bundle) {
        salesExpenseView.showDialogLoading();
        // The bundle is passed on unchanged, so its "header" path decides which endpoint is
        // called.
        salesExpenseInteractor.getStoreList(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {
                try {
                    // The parsed list is kept in a field as well as handed to the view. If parsing
                    // fails, it is printed and reported through showFail.
                    salesExpenseListModel = LoganSquare.parse(response, SalesExpenseListModel.class);
                    salesExpenseView.setupView(salesExpenseListModel);
                } catch (IOException e) {
                    e.printStackTrace();
                    salesExpenseView.showFail();
                }
            }

            @Override
            public void callFailure(int error) {
                // Network errors reach the view through the same showFail as parse errors, and the
                // error code is dropped.
                salesExpenseView.showFail();
            }
        });

    }

    @Override
    public void getStoreAllowance(Bundle bundle) {
        // Reuses the generic POST, so the endpoint comes from the bundle's "path". A parse failure
        // is printed and reported through AllowanceFail.
        salesExpenseInteractor.getStoreList(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {
                try {
                    SalesExpenseAllowanceModel salesExpenseAllowanceModel = LoganSquare.parse(response, SalesExpenseAllowanceModel.class);
                    salesExpenseAllowance.AllowanceView(salesExpenseAllowanceModel);
                } catch (IOException e) {
                    e.printStackTrace();
                    // When parsing fails, -1 is sent instead of a network error code.
                    salesExpenseAllowance.AllowanceFail(-1);
                }
            }

            @Override
            public void callFailure(int error) {
                salesExpenseAllowance.AllowanceFail(error);
            }
        });
    }

    @Override
    public void getStoreGetStaff(Bundle bundle) {
        // Like getStoreAllowance: the endpoint comes from the bundle, and a parse failure is
        // reported through GetStaffFail.
        salesExpenseInteractor.getStoreList(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {
                try {
                    SalesExpenseGetStaffModel salesExpenseGetStaffModel = LoganSquare.parse(response, SalesExpenseGetStaffModel.class);
                    salesExpenseGetStaff.GetStaffView(salesExpenseGetStaffModel);

                } catch (IOException e) {
                    e.printStackTrace();
                    salesExpenseGetStaff.GetStaffFail(-1);
                }
            }

            @Override
            public void callFailure(int error) {
                salesExpenseGetStaff.GetStaffFail(error);
            }
        });
    }

    @Override
    public void getStoreGreated(Bundle bundle) {
        // The reply is not parsed: the raw string goes straight to CreatedSuccessful, so only a
        // network failure can reach CreatedFail.
        salesExpenseInteractor.getStoreList(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {
                salesExpenseCreated.CreatedSuccessful(response);
            }

            @Override
            public void callFailure(int error) {
                salesExpenseCreated.CreatedFail(error);
            }
        });
    }

    @Override
    public void SalesExpenseReceived(Bundle bundle) {

        // String.valueOf prints "null" when the bundle has no "param" entry, so this log line
        // cannot throw.
        Log.d("SalesExpenseReceived: ",
                String.valueOf(bundle.getBundle("param")));

        // Goes through postFileImage rather than getStoreList, so "image" and "signature" entries
        // in the param bundle are uploaded as files.
        salesExpenseInteractor.postFileImage(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {
                salesExpenseReceived.ReceivedSuccessful(response);

            }

            @Override
            public void callFailure(int error) {
                salesExpenseReceived.ReceivedFail(error);

            }
        });
    }

    @Override
    public void postCompetitor() {

    }

    @Override
    public void SalesExpenseVerifyUser(Bundle bundle) {

        // The server reply is parsed into SalseExpenseVerifyuserModel. A parse failure is printed
        // and reported through VerifyUserFail.
        salesExpenseInteractor.getStoreList(bundle, new SalesExpenseListener.OnServiceSalesExpenseListener() {
            @Override
            public void callSuccess(String response) {

                try {
                    SalseExpenseVerifyuserModel salesExpenseVerifyuserModel = LoganSquare.parse(response, SalseExpenseVerifyuserModel.class);
                    salesExpenseVerifyUser.VerifyUserSuccessful(salesExpenseVerifyuserModel);
                } catch (IOException e) {
                    e.printStackTrace();
                    // As in the allowance and get-staff handlers, a parse failure is reported with
                    // the code -1.
                    salesExpenseVerifyUser.VerifyUserFail(-1);
                }

            }

            @Override
            public void callFailure(int error) {
                salesExpenseVerifyUser.VerifyUserFail(error);

            }
        });
    }
}
