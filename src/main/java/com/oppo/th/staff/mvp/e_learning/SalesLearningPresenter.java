/*
 * Drives the e-learning screen. All but postCodeCheck check connectivity, show the loading dialog
 * and ask SalesLearningInteractor for one request; postCodeCheck skips the dialog. Each callback
 * then parses the returned JSON with LoganSquare and pushes the model to the view only when its
 * success field equals "COMPLETE", and its last step hides the loading dialog. Offline calls show
 * only a toast and send nothing. For the list queries a status other than COMPLETE gives no
 * feedback beyond the closed dialog, while the two code requests toast the server's message either
 * way.
 */
package com.oppo.th.staff.mvp.e_learning;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.LearningCheckModel;
import com.oppo.th.staff.models.LearningGroupModel;
import com.oppo.th.staff.models.LearningListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class SalesLearningPresenter implements SalesLearningMvp.SalesLearningPresenter {
    /**
     * Used for the connectivity check and the toasts, and handed to the interactor so it can read
     * the user's stored ids.
     */
    private Context context;
    private SalesLearningMvp.SalesLearningView salesLearningView;
    /**
     * Created in the constructor, so each presenter owns its own interactor and, through it, its
     * own ApiService.
     */
    private SalesLearningInteractor salesLearningInteractor;

    public SalesLearningPresenter(Context context, SalesLearningMvp.SalesLearningView salesLearningView) {
        this.context = context;
        this.salesLearningView = salesLearningView;
        salesLearningInteractor = new SalesLearningInteractor(context);
    }

    /**
     * The types response is parsed as LearningGroupModel and delivered through
     * listLearningMainGroup, so the view receives it in its group callback; listLearningMainType
     * is not called here.
     */
    @Override
    public void getLearningType() {
            if (Utils.isConnectInternet(context)) {
                salesLearningView.showDialogLoading();
                salesLearningInteractor.getLearningType(new SalesLearningListener.OnServiceSalesLearningListener() {
                    @Override
                    public void callSuccess(String response) {
                        // Logs the whole response body under the DEV tag before parsing.
                        Log.d("DEV", response);
                        try {
                            LearningGroupModel listLearningMainGroup = LoganSquare.parse(response, LearningGroupModel.class);
                            // Only a status of exactly "COMPLETE" reaches the view; any other
                            // value, for example "complete", leaves the screen unchanged apart
                            // from the closed dialog.
                            if (listLearningMainGroup.getSuccess().equals("COMPLETE")) {
                                salesLearningView.listLearningMainGroup(listLearningMainGroup);
                            }
                        } catch (IOException e) {
                            // A body that cannot be read as the model lands here; the user sees a
                            // short toast, and the dialog is still closed below.
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                        }
                        // Placed after the try/catch so the dialog closes after both a parsed and
                        // an unreadable response.
                        salesLearningView.hideDialogLoading();
                    }

                    @Override
                    public void callFailure() {
                        // A failed request only closes the dialog; no message is shown and the
                        // view is not told.
                        salesLearningView.hideDialogLoading();
                    }
                });
            }
            else {
                // No request is sent and the loading dialog was never shown, so nothing needs
                // hiding.
                Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            }

    }

    /**
     * Same flow as getLearningType; learningId is passed on and posted as the learning_type
     * parameter.
     */
    @Override
    public void getLearningGroup(String learningId) {
            if (Utils.isConnectInternet(context)) {
                salesLearningView.showDialogLoading();
                salesLearningInteractor.getLearningGroup(learningId, new SalesLearningListener.OnServiceSalesLearningListener() {
                    @Override
                    public void callSuccess(String response) {
                        Log.d("DEV", response);
                        try {
                            LearningGroupModel listLearningMainGroup = LoganSquare.parse(response, LearningGroupModel.class);
                            if (listLearningMainGroup.getSuccess().equals("COMPLETE")) {
                                salesLearningView.listLearningMainGroup(listLearningMainGroup);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                        }
                        salesLearningView.hideDialogLoading();
                    }

                    @Override
                    public void callFailure() {
                        salesLearningView.hideDialogLoading();
                    }
                });

            }
            else {
                Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Sub-entries arrive in the same LearningGroupModel and go to the same listLearningMainGroup
     * call as getLearningGroup, with nothing marking which request produced them.
     */
    @Override
    public void getLearningGroupSub(String learningId) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.getLearningGroupSub(learningId, new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        LearningGroupModel listLearningMainGroupSub = LoganSquare.parse(response, LearningGroupModel.class);
                        if (listLearningMainGroupSub.getSuccess().equals("COMPLETE")) {
                            salesLearningView.listLearningMainGroup(listLearningMainGroupSub);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                    }
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The only query parsed as LearningListModel; groupId becomes the posted group_id, replacing
     * the user's own group for this request.
     */
    @Override
    public void getLearningList(String groupId) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.getLearningList(groupId, new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        LearningListModel listLearningMainList = LoganSquare.parse(response, LearningListModel.class);
                        if (listLearningMainList.getSuccess().equals("COMPLETE")) {
                            salesLearningView.listLearningMainList(listLearningMainList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                    }
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Arguments go on by position, so knowledgeId is posted as knowledge_id_old and integralCoin
     * as order_by.
     */
    @Override
    public void postCodeCreate(String knowledgeId, String integralCoin, String learningGroup) {
        if (Utils.isConnectInternet(context)) {
            salesLearningView.showDialogLoading();
            salesLearningInteractor.postCodeCreate(knowledgeId, integralCoin, learningGroup, new SalesLearningListener.OnServiceSalesLearningListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        LearningCheckModel learningCheckModel = LoganSquare.parse(response, LearningCheckModel.class);
                        if (learningCheckModel.getSuccess().equals("COMPLETE")) {
                            salesLearningView.resultCodeCreate(learningCheckModel);
                        }

                            // Shown whatever the status, so the server's message also explains a
                            // rejected create; concatenating with the empty string turns a null
                            // message into the text "null" instead of throwing.
                            Toast.makeText(context, ""+learningCheckModel.getMessage(), Toast.LENGTH_LONG).show();

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                    }
                    salesLearningView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesLearningView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other methods this one never calls showDialogLoading, though both callbacks still
     * call hideDialogLoading; the StaffId argument is posted as knowledge_id.
     */
    @Override
    public void postCodeCheck(String scanQR, String StaffId) {
        if (Utils.isConnectInternet(context)) {
                salesLearningInteractor.postCodeCheck(scanQR, StaffId, new SalesLearningListener.OnServiceSalesLearningListener() {
                    @Override
                    public void callSuccess(String response) {
                        Log.d("DEV", response);
                        try {
                            LearningCheckModel learningCheckModel = LoganSquare.parse(response, LearningCheckModel.class);
                            if (learningCheckModel.getSuccess().equals("COMPLETE")) {
                                salesLearningView.resultCodeCheck(learningCheckModel);
                            }

                            // As in postCodeCreate, the message toast appears for COMPLETE and
                            // non-COMPLETE results alike.
                            Toast.makeText(context, ""+learningCheckModel.getMessage(), Toast.LENGTH_LONG).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to read data from the server.", Toast.LENGTH_SHORT).show();
                        }
                        salesLearningView.hideDialogLoading();
                    }

                    @Override
                    public void callFailure() {
                        salesLearningView.hideDialogLoading();
                    }
                });
            }
            else {
                Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            }
    }


}
