/*
 * Contract for the sign-in screen. The view gets a version-check callback, dialog and error calls,
 * and a set of methods that take a LoginModel, only its store list, or nothing. The presenter
 * checks the input and starts the sign-in, version and birthday requests. The interactor can also
 * send the FCM token, which the presenter contract does not expose.
 */
package com.oppo.th.staff.mvp.login;

import com.oppo.th.staff.models.LoginModel;

import java.util.List;

public interface LoginMvp {

    interface LoginView {

        void checkVersionApp(String versionApi);
        void showDialog();
        void dismissDialog();
        void showToastError();
        void IntentCheckBD(LoginModel loginModel);
        void IntentSuccessLogin(LoginModel loginModel);
        void toPcCheckIn(LoginModel loginModel);
        void toTraining();
        void toPcmApprove(LoginModel loginModel);
        void toBoardPc();
        void toSales(LoginModel loginModel);
        void toAsm(LoginModel loginModel);
        /**
         * Takes only the model's store list, not the whole model.
         */
        void toBmCheckIn(List<LoginModel.StoreList> list);
        void toRm();
        void toAssistant(LoginModel loginModel);
        void toAbm(LoginModel loginModel);
        void toTms(LoginModel loginModel);
        void toSalesAdmin(LoginModel loginModel);
        void toService();
        void toApproveService();
        void toDriver();
        void toDriverSellOut(LoginModel loginModel);
        void toApproveDriver();
        void toBackoffice(LoginModel loginModel);
    }

    interface LoginPresenter {

        void login(String user, String pass);
        void checkVersionApp();
        /**
         * The one synchronous presenter call: it returns its answer instead of reporting through
         * the view.
         */
        boolean checkInputData(String user, String pass);
        void sendBirthday(String birthday, String idCard, int gender);
    }

    interface LoginInteractor {

        void login(String user, String pass, LoginListener loginListener);
        void checkVersionApp(LoginListener loginListener);
        void sendBirthday(String birthday, String idCard, int gender, LoginListener loginListener);
        /**
         * Takes the staff id explicitly, unlike sendBirthday, which reads it from the session.
         */
        void setFcmToken(String staffId, String token, LoginListener loginListener);
    }
}
