/*
 * Fetches lookup lists (areas, building types, buildings, stores) and PC history records through
 * an interactor, parses each JSON reply with LoganSquare, and hands the results to a view. Every
 * public method first checks connectivity. When offline it shows a toast and sends no request. The
 * store and history methods show a loading dialog before the request and hide it from each
 * callback path. The lookup methods never show the dialog but still hide it on failure. All
 * history methods parse into PcmHistoryModel and push the list and counts to the view whatever the
 * status, then report success or failure separately.
 */
package com.oppo.th.staff.mvp.pcm_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiBuildingTypeModel;
import com.oppo.th.staff.models.MultiStoreModel;
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Presenter half of the PcmHistoryMvp contract; it holds no request state of its own, so each call
 * is independent, and overlapping calls each drive the same view as their replies arrive.
 */
public class PcmHistoryPresenter implements PcmHistoryMvp.PcmHistoryPresenter {

    /**
     * Used for connectivity checks and toasts, and passed to the interactor so it shares the same
     * context.
     */
    private Context context;
    /**
     * Receives every parsed result and every dialog show/hide call for the presenter's whole
     * lifetime.
     */
    private PcmHistoryMvp.PcmHistoryView pcmHistoryView;
    /**
     * Performs the actual requests and reports back only through OnServicePcmListener's
     * callSuccess (raw body) or callFailure (no details).
     */
    private PcmHistoryMvp.PcmHistoryInteractor pcmHistoryInteractor;

    public PcmHistoryPresenter(Context context, PcmHistoryMvp.PcmHistoryView pcmHistoryView) {
        this.context = context;
        this.pcmHistoryView = pcmHistoryView;
        // Created here from the same context, so the interactor type is fixed by this constructor
        // and cannot be supplied by the caller.
        this.pcmHistoryInteractor = new PcmHistortyInteractor(context);
    }

    @Override
    public void getArea() {
        // Connectivity gate; when it returns false the else branch runs instead, and no listener
        // is ever created.
        if (Utils.isConnectInternet(context)) {
            pcmHistoryInteractor.getArea(new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    // The raw body is logged under tag DEV before parsing, so even a reply that
                    // fails to parse still shows up in the log.
                    Log.d("DEV", response);
                    try {
                        MultiAreaModel multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        // Only the exact, case-sensitive string "COMPLETE" passes the list to the
                        // view; any other status drops the reply, and the view gets no call at
                        // all.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.listArea(multiAreaModel.getList_area());
                        }
                    } catch (IOException e) {
                        // A parse IOException is only printed; the view is not told, so it keeps
                        // whatever it showed before.
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // The failure path only hides the loading dialog and sends no error message to
                    // the view.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            // Offline case: a short toast is shown, no request is sent, and no view method is
            // called, so the view's state is unchanged.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuildingType() {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryInteractor.getBuildingType(new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingTypeModel multiBuildingTypeModel = LoganSquare.parse(response, MultiBuildingTypeModel.class);
                        // As in getArea, a status other than "COMPLETE" is ignored without telling
                        // the view.
                        if (multiBuildingTypeModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.listBuildingType(multiBuildingTypeModel.getBuilding_type());
                        }
                    } catch (IOException e) {
                        // Parse errors reach only the stack trace; nothing closes or updates the
                        // view here.
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuilding(String area_id, String building_type_id) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryInteractor.getBuilding(area_id, building_type_id, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingModel multiBuildingModel = LoganSquare.parse(response, MultiBuildingModel.class);
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")) {
                            // Only on "COMPLETE" does the view receive the building list from
                            // getBuilding.
                            pcmHistoryView.listBuilding(multiBuildingModel.getBuilding());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // Hides the loading dialog even though this method showed none; the view's
                    // hideDialogLoading must cope with no dialog being open.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStore(String area_id, String building_id) {
        if (Utils.isConnectInternet(context)) {
            // Shown before the request starts, so every callback path below must hide it again or
            // it stays on screen.
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getStore(area_id, building_id, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    // The inside_presenter / inside_model tags trace which callback and which
                    // branch ran, separate from the DEV body log.
                    Log.d("inside_presenter","callSuccess");
                    Log.d("DEV", response);
                    try {
                        Log.d("inside_model_or","try");
                        MultiStoreModel multiStoreModel = LoganSquare.parse(response, MultiStoreModel.class);
                        // String.valueOf turns a null model into the text "null" rather than
                        // throwing, so this line logs even when parse returns no object.
                        Log.d("inside_model",String.valueOf(multiStoreModel));
                        // A non-"COMPLETE" status leaves the store list untouched but still falls
                        // through to close the dialog below.
                        if(multiStoreModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.listStore(multiStoreModel.getStoreList());
                        }
                    } catch(IOException e) {
                        // Marks in the log that parsing failed; the stack trace follows.
                        Log.d("inside_model_or","catch");
                        e.printStackTrace();
                    }
                    // Sits after the try/catch, so the dialog closes after a good parse, after a
                    // non-"COMPLETE" status, and after an IOException alike.
                    pcmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("inside_presenter","callFailure");
                    // Network or service failure: the dialog closes and no store list is sent.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllPcCheckIn(String area_id, String building_id, String date) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getAllPcCheckIn(area_id, building_id, date, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        // Both branches push the same list and counts; only the final call
                        // differs. For example, a status of "FAILED" that carries a pc_list still
                        // shows that list, then calls showFail instead of showSuccessful.
                        if(pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            // Argument order is all, wait, approve, reject, then list_total; it
                            // must match the view's showList_total parameter order, or the
                            // counters end up in the wrong places.
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(),pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Parse failure calls showFail without setupView, so the list from any
                        // earlier request stays on screen.
                        pcmHistoryView.showFail();
                    }
                    // Closes the dialog after either branch or the catch, so one reply always ends
                    // with one hide.
                    pcmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog; neither showFail nor setupView is
                    // called, unlike a failed parse.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAreaListPc(String area_id, String building_id, String store_id, String date) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getAreaListPc(area_id, building_id, store_id, date, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(),pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                        // On a parsed reply the dialog is hidden here and again after the
                        // try/catch, so hideDialogLoading runs twice, but only once after an
                        // IOException; the view must accept a repeat call.
                        pcmHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Parse failure marks failure but leaves the current list and totals in
                        // place.
                        pcmHistoryView.showFail();
                    }
                    pcmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Request failure closes the dialog without any status message.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllPcMarketType(String area_id, String building_id, String store_id, String market_type_id, String date) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getAllPcMarketType(area_id, building_id, store_id, market_type_id, date,
                    new PcmHistoryListener.OnServicePcmListener() {
                        @Override
                        public void callSuccess(String response) {
                            Log.d("DEV", response);
                            try {
                                PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                                // "COMPLETE" selects showSuccessful; any other status still shows
                                // the list and totals, then showFail.
                                if(pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(),pcmHistoryModel.getList_total());
                                    pcmHistoryView.showSuccessful();
                                } else {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                                    pcmHistoryView.showFail();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Without a parsed model there is nothing to display, so only the
                                // failure signal is sent.
                                pcmHistoryView.showFail();
                            }
                            // Single hide for every parsed or unparsed outcome of this request.
                            pcmHistoryView.hideDialogLoading();
                        }

                        @Override
                        public void callFailure() {
                            pcmHistoryView.hideDialogLoading();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllPcMarketName(String area_id, String building_id, String store_id, String market_name) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getAllPcMarketName(area_id, building_id, store_id, market_name,
                    new PcmHistoryListener.OnServicePcmListener() {
                        @Override
                        public void callSuccess(String response) {
                            Log.d("DEV", response);
                            try {
                                PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                                // Same two-branch reporting: the list and totals always, then a
                                // success or failure signal chosen by the status string.
                                if(pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                                    pcmHistoryView.showSuccessful();
                                } else {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                                    pcmHistoryView.showFail();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Parse errors show failure; the previous list stays visible.
                                pcmHistoryView.showFail();
                            }
                            pcmHistoryView.hideDialogLoading();
                        }

                        @Override
                        public void callFailure() {
                            // Failure callback only closes the dialog.
                            pcmHistoryView.hideDialogLoading();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcm(String area_id, String building_id, String store_id, String date) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getServicePcm(area_id, building_id, store_id, date, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        // Status decides only showSuccessful versus showFail; setupView and
                        // showList_total run in both branches.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(),
                                    pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                    pcmHistoryModel.getCount_wait(),
                                    pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(),
                                    pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unparsable body gives showFail with no list update.
                        pcmHistoryView.showFail();
                    }
                    // Dialog shown at the start of this method is closed here for every parsed or
                    // unparsed reply.
                    pcmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrent(String area_id, String building_id, String store_id, String market_type_id, String date) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getPcCurrent(area_id, building_id, store_id, market_type_id, date,
                    new PcmHistoryListener.OnServicePcmListener() {
                        @Override
                        public void callSuccess(String response) {
                            Log.d("DEV", response);
                            try {
                                PcmHistoryModel pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                                // Any status besides "COMPLETE" still refreshes the list and
                                // totals before showFail.
                                if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(),
                                            pcmHistoryModel.getList_total());
                                    pcmHistoryView.showSuccessful();
                                } else {
                                    pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                                    pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(),
                                            pcmHistoryModel.getCount_wait(),
                                            pcmHistoryModel.getCount_approve(),
                                            pcmHistoryModel.getCount_reject(),
                                            pcmHistoryModel.getList_total());
                                    pcmHistoryView.showFail();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Failure to parse reports failure without touching the shown
                                // list.
                                pcmHistoryView.showFail();
                            }
                            // Closes the dialog after either status branch or the catch.
                            pcmHistoryView.hideDialogLoading();
                        }

                        @Override
                        public void callFailure() {
                            // Request failure: the dialog is closed and the view gets no further
                            // call.
                            pcmHistoryView.hideDialogLoading();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
