/*
 * Handles staff sign-in. On each resume it asks LoginPresenter for the app version, then either
 * shows an update dialog or tries an automatic same-day login from credentials kept in UserHelper.
 * A successful login arrives at IntentCheckBD, which may first show a birthday form or a birthday
 * greeting. It then calls check_alert_covid, which may show a COVID alert, and finally
 * IntentSuccessLogin, which routes by group id to one role's main screen and finishes this
 * activity. The birthday form and the COVID alert only let the chain continue when submitted;
 * closing them leaves the user on this screen.
 */
package com.oppo.th.staff.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.abm.AbmMainActivity;
import com.oppo.th.staff.activity.admin.AdminMainActivity;
import com.oppo.th.staff.activity.asm.AsmMainActivity;
import com.oppo.th.staff.activity.assistant.AssistantMainActivity;
import com.oppo.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.oppo.th.staff.activity.bm.BmMainActivity;
import com.oppo.th.staff.activity.board.BoardMainActivity;
import com.oppo.th.staff.activity.driver.ApproveDriverMainActivity;
import com.oppo.th.staff.activity.driver.DriverMainActivity;
import com.oppo.th.staff.activity.driver_sellout.DriverSellOutMainActivity;
import com.oppo.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.oppo.th.staff.activity.oppo_service.ServiceMainActivity;
import com.oppo.th.staff.activity.pc.PcMainActivity;
import com.oppo.th.staff.activity.pcm.PcmMainActivity;
import com.oppo.th.staff.activity.rm.RmMainActivity;
import com.oppo.th.staff.activity.sales.SalesMainActivity;
import com.oppo.th.staff.activity.tms.TmsMainActivity;
import com.oppo.th.staff.activity.training.TrainingMainActivity;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.dialog.VersionUpdateDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.login.LoginMvp;
import com.oppo.th.staff.mvp.login.LoginPresenter;
import com.oppo.th.staff.system.covid.CovidAlertFragment;
import com.oppo.th.staff.system.covid.model.CovidSettingModel2;
import com.oppo.th.staff.system.covid.presenter.CovidMvp;
import com.oppo.th.staff.system.covid.presenter.CovidPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for both the login and COVID presenters, which initObj creates during onCreate,
 * before onResume first uses loginPresenter.
 */
public class LoginActivity extends AppCompatActivity implements LoginMvp.LoginView, CovidMvp.CovidView {
    private LoginMvp.LoginPresenter loginPresenter;
    private CovidPresenter covidPresenter;

    @BindView(R.id.edtUser)
    EditText edtUser;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    /**
     * Holds the last setting delivered through resultCovidSetting; check_alert_covid reads the
     * setting carried on LoginModel instead.
     */
    private CovidSettingModel2 covidSettingModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initObj();
        initView();
    }

    /**
     * Creates both presenters with this activity as context and view, and clears the stored area
     * and regional market so values from an earlier session do not carry over; the RM branch of
     * IntentSuccessLogin stores them again.
     */
    void initObj() {
        loginPresenter = new LoginPresenter(this, this);
        covidPresenter = new CovidPresenter(this,this);
        new UserHelper(this).clearAreaRegionalMarket();

    }

    /**
     * Builds the label from the app name, " Ver." and Utils.displayVersion.
     */
    private void initView() {
        txtVersion.setText(getString(R.string.app_name) + " Ver." + Utils.displayVersion(this));
    }


    /**
     * Auto-login only applies to a session saved today. When the stored create_at equals
     * Utils.getDateNow() and the saved login status is "Y", the stored user name and password are
     * sent to the presenter; on the same day with any other status the user name is only
     * prefilled. A date from another day triggers deleteRolePlayAnswer instead, and a null or
     * empty date does nothing. Reached from checkVersionApp only when the versions match.
     */
    private void loginAuto() {
        String create_at = new UserHelper(this).getCreate_at();
        String userId = new UserHelper(this).getUserName();
        String userPass = new UserHelper(this).getUserPass();

        if (create_at != null && !create_at.isEmpty()) {
            if (create_at.equals(Utils.getDateNow())) {
                if (new UserHelper(this).getStatusLogin().equals("Y")) {
                    loginPresenter.login(userId, userPass);
                } else {
                    edtUser.setText(userId);
                }
            } else {
                new DBManager(this).deleteRolePlayAnswer();
            }
        }
    }


    /**
     * Runs the version check on every resume, not only the first start, so coming back to this
     * screen repeats the check and may repeat auto-login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter.checkVersionApp();
    }


    /**
     * Login button handler: checkInputData is the gate, so login is only sent when it accepts both
     * fields; the binding class attaches this through a debouncing listener.
     */
    @OnClick({R.id.btOk})
    public void onClick() {
        if (loginPresenter.checkInputData(edtUser.getText().toString(), edtPassword.getText().toString()))
            loginPresenter.login(edtUser.getText().toString(), edtPassword.getText().toString());
    }

    /**
     * Compares the installed version with the reported one by exact string equality. Any
     * difference, older or newer, shows the update dialog and skips auto-login.
     */
    @Override
    public void checkVersionApp(String versionApi) {
        if (!(Utils.getCurrentVersion(LoginActivity.this).equals(versionApi))) {
            showVersionUpdateDialog(versionApi);
        } else {
            loginAuto();
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }


    /**
     * Each to* method starts one role's main screen and then finishes this activity, so Back from
     * that screen does not return to the login form.
     */
    @Override
    public void toPcCheckIn(LoginModel loginModel) {
        PcMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toTraining() {
        TrainingMainActivity.newIntent(LoginActivity.this);
        finish();
    }

    @Override
    public void toPcmApprove(LoginModel loginModel) {
        PcmMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toBoardPc() {
        BoardMainActivity.newIntent(LoginActivity.this);
        finish();
    }

    @Override
    public void toSales(LoginModel data) {
        SalesMainActivity.newIntent(LoginActivity.this, data);
        finish();
    }


    @Override
    public void toAsm(LoginModel loginModel) {
        AsmMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toBmCheckIn(List<LoginModel.StoreList> list) {
        BmMainActivity.newIntent(LoginActivity.this, list);
        finish();
    }

    @Override
    public void toRm() {
        RmMainActivity.newIntent(LoginActivity.this);
        finish();
    }


    @Override
    public void toAssistant(LoginModel loginModel) {
        AssistantMainActivity.newIntent(LoginActivity.this , loginModel);
        finish();
    }

    @Override
    public void toAbm(LoginModel loginModel) {
        AbmMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toTms(LoginModel loginModel) {
        TmsMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toSalesAdmin(LoginModel loginModel) {
        AdminMainActivity.newIntent(LoginActivity.this, loginModel);
       finish();
    }

    @Override
    public void toService() {
        ServiceMainActivity.newIntent(LoginActivity.this);
        finish();
    }

    @Override
    public void toApproveService() {
        ApproveServiceMainActivity.newIntent(LoginActivity.this);
        finish();
    }
    @Override
    public void toDriver() {
        DriverMainActivity.newIntent(LoginActivity.this);
        finish();
    }

    @Override
    public void toDriverSellOut(LoginModel loginModel) {
        DriverSellOutMainActivity.newIntent(LoginActivity.this, loginModel);
        finish();
    }

    @Override
    public void toApproveDriver() {
        ApproveDriverMainActivity.newIntent(LoginActivity.this);
        finish();
    }


    @Override
    public void toBackoffice(LoginModel loginModel) {
        BackOfficeMainActivity.newIntent(this, loginModel);
        finish();
    }

    /**
     * Fixed message; no detail from the failed request is shown.
     */
    @Override
    public void showToastError() {
        Toast.makeText(this, "Login failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * First step after a successful login, with three branches. If Is_Update_Bod is 0 and the
     * group is outside Permission.group_oppohr, the birthday form is shown; submit sends the data
     * and continues, while close only shows a toast and keeps the user here. If Is_Update_Bod is
     * 1, the group is in Permission.group_select_sales_pc, today is the birthday and no greeting
     * was shown today, the greeting appears and closing it continues. Anything else goes straight
     * to check_alert_covid.
     */
    @Override
    public void IntentCheckBD(LoginModel loginModel) {
        new UserHelper(LoginActivity.this).getLoginToday();
        if (loginModel.getIs_Update_Bod() == 0 && !Arrays.asList(Permission.group_oppohr).contains(loginModel.getGroup_id())) {
            CheckBirthday checkBirthday = new CheckBirthday(LoginActivity.this);
            checkBirthday.setCheckImeiLisenter(new CheckBirthday.CheckLisenter() {
                @Override
                public void clickSubmit(String birthday, String idCard, int gender) {
                    // The birthday is posted and the flow continues at once, without waiting for
                    // the presenter's result.
                    loginPresenter.sendBirthday(birthday, idCard, gender);
                    check_alert_covid(loginModel);
                }

                @Override
                public void clickClose() {
                    Toast.makeText(LoginActivity.this, "กรุณากรอกข้อมูลก่อนเข้าใช้งาน", Toast.LENGTH_LONG).show();
                }
            });
            checkBirthday.show(getSupportFragmentManager(), "tag");
        } else if (loginModel.getIs_Update_Bod() == 1 && Arrays.asList(Permission.group_select_sales_pc).contains(loginModel.getGroup_id()) && loginModel.getIsbirthday() && !new UserHelper(LoginActivity.this).getLoginToday()){
            // birthday greeting is shown once per day
            new UserHelper(LoginActivity.this).checkLoginToday(true);
            CheckBirthdayNow checkBirthdayNow = new CheckBirthdayNow(LoginActivity.this, loginModel);
            checkBirthdayNow.setCheckImeiLisenter(new CheckBirthdayNow.CheckLisenter() {
                @Override
                public void clickClose() {
                    check_alert_covid(loginModel);
                }

            });
            checkBirthdayNow.show(getSupportFragmentManager(), "tag");

        }else {
            check_alert_covid(loginModel);
        }
    }
    /**
     * Shows the COVID alert only when CovidResultSeting is 1, CovidResultCheck is 0 and
     * CovidResultGroup contains the UserHelper group id parsed as an int. Otherwise it goes
     * straight to IntentSuccessLogin. Any exception, such as a missing setting or a non-numeric
     * group id, also goes straight there, so a failure in this check does not stop login.
     */
    private void check_alert_covid(LoginModel loginModel) {
        try {
            if (loginModel.getCovidSettingModel().getCovidResultSeting() == 1 && loginModel.getCovidSettingModel().getCovidResultCheck() == 0 && loginModel.getCovidSettingModel().getCovidResultGroup().contains(Integer.parseInt(new UserHelper(LoginActivity.this).getGroup_id()))) {
                DialogFragment checkBirthday = new CovidAlertFragment(LoginActivity.this);
                ((CovidAlertFragment)checkBirthday).setCheckImeiLisenter(new CovidAlertFragment.CheckLisenter() {
                    @Override
                    public void clickSubmit(int gender) {
                        // Posts the answer and routes immediately; closing the alert does nothing,
                        // so the user stays on the login screen.
                        covidPresenter.postCovid(gender);
                        IntentSuccessLogin(loginModel);
                    }
                    @Override
                    public void clickClose() {
                    }
                });
                checkBirthday.show(this.getSupportFragmentManager(), "tag");


            } else {
                IntentSuccessLogin(loginModel);
            }
        }catch (Exception e){
            IntentSuccessLogin(loginModel);
        }
    }

    /**
     * Routes by exact match on the group id string, and several ids can share one screen: for
     * example "9" and "14" both go to sales. Any id not listed falls to the back-office screen.
     */
    @Override
    public void IntentSuccessLogin(LoginModel loginModel) {
        switch (loginModel.getGroup_id()) {
            case "9":
            case "14":

                toSales(loginModel);
                break;
            case "12":

                toSalesAdmin(loginModel);
                break;
            // Group 4 goes to training instead of check-in when the model's training flag is "Y".
            case "4"://pc_checkin
                if (loginModel.getTraining().equals("Y")){
                    toTraining();
                } else {
                    toPcCheckIn(loginModel);
                }

                break;
            case "25":
            case "17":
            case "36":
                toPcmApprove(loginModel);
                break;
            case "41":
            case "8":
                toBoardPc();
                break;
            case "5":
            case "16":
                toAsm(loginModel);
                break;
            case "30":
                toBmCheckIn(loginModel.getStore_list());
                break;
            // Area and regional market are stored before routing because toRm passes no model;
            // these are the values initObj clears.
            case "28":
            case "35":
                new UserHelper(this).createAreaRegionalMarket(loginModel.getArea(), loginModel.getRegional_market());
                toRm();
                break;
            case "31":
            case "34":
            case "33":

                toAssistant(loginModel);
                break;
            case "32":
                toAbm(loginModel);
                break;
            case "SERVICE":
                toService();
                break;
            case "APPROVE_SERVICE":
                toApproveService();
                break;
            case "37":
            case "38":
                toTms(loginModel);
                break;
            case "DRIVER":
                toDriver();
                break; 
            case "40":
                toDriverSellOut(loginModel);
                break;
            case "APPROVE_DRIVER":
                toApproveDriver();
                break;
            default:
                toBackoffice(loginModel);
                break;
        }

        // Reached after every branch of the switch, so each successful login subscribes to the
        // "news" messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    void showVersionUpdateDialog(String versionApi) {
        VersionUpdateDialog newFragment = VersionUpdateDialog.newInstance(versionApi);
        newFragment.setCheckImeiLisenter(new VersionUpdateDialog.CheckLisenter() {
            @Override
            public void clickOK() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.PackageName(LoginActivity.this))));
            }
        });
        newFragment.setOnKeyListener(new VersionUpdateDialog.OnKeyListener() {
            @Override
            public void onKey() {
                finish();
            }
        });
        newFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void resultCovidSetting(CovidSettingModel2 covidSettingModel) {
        this.covidSettingModel = covidSettingModel;

    }
}
