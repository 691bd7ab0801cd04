/*
 * Each public method starts with start(), which checks the connection and opens the dialog, and
 * then calls the interactor with a listener. That listener comes from answer(), wrapped around a
 * small Reader lambda that parses the reply and chooses the view call. answer() closes the dialog,
 * runs the reader, and turns an IOException or JSONException from it into showFail. The three
 * sends share sent(), which reads success and msg directly from a JSONObject instead of from a
 * model. The menu and promoter lookups parse a list and hand it over with no success check.
 */
package com.oppo.th.staff.mvp.eleven_star;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ElevenStarAttachModel;
import com.oppo.th.staff.models.ElevenStarDashboardModel;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.models.ElevenStarProductModel;
import com.oppo.th.staff.models.ElevenStarStaffModel;
import com.oppo.th.staff.models.ElevenStarSummaryModel;
import com.oppo.th.staff.models.EventFaceBookModel;
import com.oppo.th.staff.models.PromoterListModel;
import com.oppo.th.staff.models.SalesSkillQuestionModel;
import com.oppo.th.staff.models.StaffInfoModel;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarListener.OnServiceListener;
import com.oppo.th.staff.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * Runs every 11-star request: checks the connection, shows the loading dialog while the request
 * runs, parses the reply into the model the view takes and hands it over when success is
 * "COMPLETE". Any other reply, or a failed request, ends in showFail (sends: showMsg with the
 * server's msg).
 */
public class ElevenStarPresenter implements ElevenStarMvp.ElevenStarPresenter {

    private Context context;
    private ElevenStarMvp.ElevenStarView view;
    private ElevenStarMvp.ElevenStarInteractor interactor;

    public ElevenStarPresenter(Context context, ElevenStarMvp.ElevenStarView view) {
        this.context = context;
        this.view = view;
        this.interactor = new ElevenStarInteractor(context);
    }

    /** Reads one reply; a reply that does not parse counts as a failure. */
    private interface Reader {
        /**
         * Exceptions thrown here are caught in answer(), so a reader may let parse errors escape
         * instead of handling them itself.
         */
        void read(String result) throws IOException, JSONException;
    }

    /** False (with a toast) when offline; otherwise shows the loading dialog. */
    private boolean start() {
        // When this returns false the caller skips the interactor call, so no listener runs and
        // the dialog is never opened or closed.
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return false;
        }
        view.showDialogLoading();
        return true;
    }

    /**
     * Wraps a reader in the listener the interactor calls back. It owns closing the dialog and the
     * failure path, so each reader only chooses between the success and fail views.
     */
    private OnServiceListener answer(final Reader reader) {
        return new OnServiceListener() {
            @Override
            public void callSuccess(String result) {
                // The raw reply is logged before any parsing, so replies that fail to parse are
                // still visible.
                Log.d("DEV", result);
                // Hidden first: a setup may start the next request, which shows it again.
                view.hideDialogLoading();
                try {
                    reader.read(result);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    view.showFail();
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showFail();
            }
        };
    }

    /**
     * Constant-first compare: a null or missing success is simply not complete.
     */
    private static boolean complete(String success) {
        return "COMPLETE".equals(success);
    }

    /** The reply of a send: showSuccessful when stored, else the server's msg. */
    private OnServiceListener sent() {
        return answer(result -> {
            // Text that is not a JSON object throws JSONException here, which answer() turns into
            // showFail.
            JSONObject json = new JSONObject(result);
            // optString gives a default instead of throwing when a key is absent, so a reply with
            // no success field takes the showMsg branch.
            if (complete(json.optString("success"))) {
                view.showSuccessful();
            } else {
                view.showMsg(json.optString("msg"));
            }
        });
    }

    @Override
    public void getElevenStarProduct() {
        // The pattern for the lookups below: the view's setup method runs only on "COMPLETE"; any
        // other success value gives showFail.
        if (start()) interactor.getElevenStarProduct(answer(result -> {
            ElevenStarProductModel model = LoganSquare.parse(result, ElevenStarProductModel.class);
            if (complete(model.getSuccess())) view.setupProductList(model.getData());
            else view.showFail();
        }));
    }

    @Override
    public void getElevenStarStaff(int productId, String groupId) {
        if (start()) interactor.getElevenStarStaff(productId, groupId, answer(result -> {
            ElevenStarStaffModel model = LoganSquare.parse(result, ElevenStarStaffModel.class);
            if (complete(model.getSuccess())) view.setupStaffList(model.getStaff());
            else view.showFail();
        }));
    }

    @Override
    public void getElevenStarQuestion(String topicId) {
        if (start()) interactor.getElevenStarQuestion(topicId, answer(result -> {
            SalesSkillQuestionModel model = LoganSquare.parse(result, SalesSkillQuestionModel.class);
            if (complete(model.getSuccess())) view.setupRolePlayView(model.getData());
            else view.showFail();
        }));
    }

    /** The reply is a JSON array of topics. */
    @Override
    public void getElevenStarMenuPc(int productId) {
        // Parsed straight into a list with no success wrapper, so any array that parses reaches
        // the view, even an empty one.
        if (start()) interactor.getElevenStarMenuPc(productId, answer(result ->
                view.setupMenuPcView(LoganSquare.parseList(result, ElevenStarMenuPcModel.class))));
    }

    @Override
    public void getPromoterInfo(String staffCode) {
        if (start()) interactor.getPromoterInfo(staffCode, answer(result -> {
            StaffInfoModel model = LoganSquare.parse(result, StaffInfoModel.class);
            // Unlike the other lookups, a refusal here shows the server's msg rather than
            // showFail.
            if (complete(model.getSuccess())) view.setupPromoterInfo(model);
            else view.showMsg(model.getMsg());
        }));
    }

    @Override
    public void sendPromoter(HashMap<String, String> fields, int topicId, String filePath) {
        // A send reports only showSuccessful or the server's msg; no model reaches the view.
        if (start()) interactor.sendPromoter(fields, topicId, filePath, sent());
    }

    /** The reply is a JSON array of promoters. */
    @Override
    public void getPromoter(int topicId) {
        if (start()) interactor.getPromoter(topicId, answer(result ->
                view.setupPromoterList(LoganSquare.parseList(result, PromoterListModel.class))));
    }

    @Override
    public void getPromoter(int topicId, String staffId) {
        // Read exactly like the one-argument form; only the request also carries staffId.
        if (start()) interactor.getPromoter(topicId, staffId, answer(result ->
                view.setupPromoterList(LoganSquare.parseList(result, PromoterListModel.class))));
    }

    @Override
    public void getAttach(int topicId) {
        // Both getAttach forms use attach() as their reader, so their replies are handled alike.
        if (start()) interactor.getAttach(topicId, answer(result -> attach(result)));
    }

    @Override
    public void getAttach(int topicId, String staffId, int liveId) {
        if (start()) interactor.getAttach(topicId, staffId, liveId, answer(result -> attach(result)));
    }

    /**
     * Declares only IOException, which fits Reader's signature, so it can be passed as a reader
     * body.
     */
    private void attach(String result) throws IOException {
        ElevenStarAttachModel model = LoganSquare.parse(result, ElevenStarAttachModel.class);
        if (complete(model.getSuccess())) view.setupAttachView(model);
        else view.showFail();
    }

    @Override
    public void getAttachList(int topicId) {
        if (start()) interactor.getAttachList(topicId, answer(result -> {
            EventFaceBookModel model = LoganSquare.parse(result, EventFaceBookModel.class);
            if (complete(model.getSuccess())) view.setupAttachList(model);
            else view.showFail();
        }));
    }

    @Override
    public void getAttachViewList(int topicId, String staffId) {
        if (start()) interactor.getAttachViewList(topicId, staffId, answer(result -> {
            // Uses the same model and the same success check as getAttachList, but the result goes
            // to setupAttachViewList.
            EventFaceBookModel model = LoganSquare.parse(result, EventFaceBookModel.class);
            if (complete(model.getSuccess())) view.setupAttachViewList(model);
            else view.showFail();
        }));
    }

    @Override
    public void sendAttach(int topicId, String attach) {
        if (start()) interactor.sendAttach(topicId, attach, sent());
    }

    @Override
    public void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String data) {
        // All six values go to the interactor as given, and sent() reads the reply.
        if (start()) interactor.sendRolePlay(staffId, productId, topicId, promoterId, attachId, data, sent());
    }

    @Override
    public void getDashboard(int productId) {
        if (start()) interactor.getDashboard(productId, answer(result -> {
            // getDashboard and getSummary follow the lookup pattern, each with its own model and
            // setup call.
            ElevenStarDashboardModel model = LoganSquare.parse(result, ElevenStarDashboardModel.class);
            if (complete(model.getSuccess())) view.setupDashboard(model);
            else view.showFail();
        }));
    }

    @Override
    public void getSummary(int productId) {
        if (start()) interactor.getSummary(productId, answer(result -> {
            ElevenStarSummaryModel model = LoganSquare.parse(result, ElevenStarSummaryModel.class);
            if (complete(model.getSuccess())) view.setupSummaryView(model);
            else view.showFail();
        }));
    }
}
