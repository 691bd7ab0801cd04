/*
 * Groups the contracts of the sales-expense screens. SalesExpensePresenter issues requests through
 * a SalesExpenseInteractor. Each screen implements one of the callback interfaces (view,
 * allowance, get-staff, created, received, verify-user). Through it the screen receives a parsed
 * model, a raw response string or an error code.
 */
package com.oppo.th.staff.mvp.sales_expense;

import android.os.Bundle;

import com.oppo.th.staff.models.SalesExpenseAllowanceModel;
import com.oppo.th.staff.models.SalesExpenseGetStaffModel;
import com.oppo.th.staff.models.SalesExpenseListModel;
import com.oppo.th.staff.models.SalseExpenseVerifyuserModel;

public interface SalesExpenseMvp {


    /**
     * setupView receives the parsed SalesExpenseListModel, and showFail is used for both network
     * and parse failures.
     */
    public interface SalesExpenseView {
        void setupView(SalesExpenseListModel salesExpenseListModel);

        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();
    }

    /**
     * Each bundle argument carries the nested "param" and "header" bundles that
     * SalesExpenseInteractor reads; postCompetitor takes no input.
     */
    public interface SalesExpensePresenter {
        void getStoreList(Bundle params);

        void getStoreAllowance(Bundle bundle);

        void getStoreGetStaff(Bundle bundle);

        void getStoreGreated(Bundle bundle);

        void SalesExpenseReceived(Bundle bundle);

        void postCompetitor();

        void SalesExpenseVerifyUser(Bundle bundle);


    }

    /**
     * Both methods report through the same listener type. postFileImage also uploads the files
     * named under the "image" and "signature" keys.
     */
    public interface SalesExpenseInteractor {
        void getStoreList(Bundle bundle, SalesExpenseListener.OnServiceSalesExpenseListener listener);

        void postFileImage(Bundle bundle, SalesExpenseListener.OnServiceSalesExpenseListener listener);

    }

    public class SalesExpenseListView {
    }

    /**
     * AllowanceFail receives the network error code, or -1 when the response cannot be parsed.
     */
    public interface SalesExpenseAllowance {
        void AllowanceView(SalesExpenseAllowanceModel salesExpenseAllowanceModel);

        void AllowanceSuccessful();

        void AllowanceFail(int error);
    }

    /**
     * GetStaffFail follows the same convention: the network error code, or -1 on a parse failure.
     */
    public interface SalesExpenseGetStaff {
        void GetStaffView(SalesExpenseGetStaffModel salesExpenseGetStaffModel);

        void GetStaffSuccessful();

        void GetStaffFail(int error);


    }

    /**
     * Receives the unparsed response string, unlike the allowance and get-staff callbacks, which
     * receive models.
     */
    public interface SalesExpenseCreated {

        void CreatedSuccessful(String response);

        void CreatedFail(int error);

    }

    public interface SalesExpenseReceived {

        void ReceivedSuccessful(String response);

        void ReceivedFail(int error);

    }

    /**
     * VerifyUserFail receives the network error code, or -1 when the reply cannot be parsed into
     * the model.
     */
    public interface SalesExpenseVerifyUser {

        void VerifyUserSuccessful(SalseExpenseVerifyuserModel salseExpenseVerifyuserModel);

        void VerifyUserFail(int VerifyUser);

    }


}
