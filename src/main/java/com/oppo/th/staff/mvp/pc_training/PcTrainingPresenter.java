/*
 * Runs each training request from the screen: online() checks the connection and shows the loading
 * dialog, the interactor posts, and an anonymous listener parses the answer with LoganSquare and
 * calls the view. Form lists go through ListListener, which closes the dialog and passes the
 * parsed list on. History and save parse an object and choose between showSuccess and
 * showToastError by its success value. A request made offline stops after a toast, so no dialog is
 * opened and no listener is made.
 */
package com.oppo.th.staff.mvp.pc_training;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.AreaListItem;
import com.oppo.th.staff.models.AreaListModel;
import com.oppo.th.staff.models.MaritalStatusItem;
import com.oppo.th.staff.models.PcTrainingHistoryModel;
import com.oppo.th.staff.models.PrefixListItem;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.models.SsoHospitalModal;
import com.oppo.th.staff.models.SsoProvinceListItem;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The form lists answer JSON arrays; the history and the save answer an object with success.
 */
public class PcTrainingPresenter implements PcTrainingMvp.PcTrainingPresenter {

    private Context context;
    private PcTrainingMvp.PcTrainingView view;
    private PcTrainingMvp.PcTrainingInteractor interactor;

    public PcTrainingPresenter(PcTrainingMvp.PcTrainingView view, Context context) {
        this.context = context;
        this.view = view;
        interactor = new PcTrainingInteractor(context);
    }

    /** Parses one form list and hands it on; a list that does not come leaves its spinner as it is. */
    private abstract class ListListener<T> implements PcTrainingListener {
        /**
         * LoganSquare needs this element class to parse the array, since the generic type is not
         * available at run time.
         */
        private final Class<T> type;

        ListListener(Class<T> type) {
            this.type = type;
        }

        abstract void show(List<T> list);

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            // The dialog closes before parsing, so it closes even when the answer does not parse.
            view.dismissDialog();
            try {
                show(LoganSquare.parseList(response, type));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void callFailure() {
            // A failed list request shows no message, unlike history and save.
            view.dismissDialog();
        }
    }

    /**
     * Shows the loading dialog itself when online, so each caller that gets true has a dialog for
     * its listener to close.
     */
    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            view.showDialog();
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** An empty day shows as an error (no-data); the list is replaced either way. */
    @Override
    public void getHistoryNewPc(String date) {
        if (!online()) return;
        interactor.getHistoryNewPc(date, new PcTrainingListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.dismissDialog();
                try {
                    PcTrainingHistoryModel model = LoganSquare.parse(response, PcTrainingHistoryModel.class);
                    // For example, success COMPLETE with two items passes those two on; any other
                    // success value, or COMPLETE without list_history, gives an empty list.
                    List<PcTrainingHistoryModel.ListHistory> list = model.getSuccess().equals("COMPLETE")
                            && model.getList_history() != null ? model.getList_history() : new ArrayList<PcTrainingHistoryModel.ListHistory>();
                    view.setupView(list);
                    if (list.isEmpty()) {
                        view.showToastError();
                    } else {
                        view.showSuccess();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A parse failure also passes an empty list, like a non-COMPLETE answer.
                    view.setupView(new ArrayList<PcTrainingHistoryModel.ListHistory>());
                    view.showToastError();
                }
            }

            @Override
            public void callFailure() {
                // A failed request does not call setupView, unlike a parse failure; it only shows
                // the error.
                view.dismissDialog();
                view.showToastError();
            }
        });
    }

    @Override
    public void getFormData() {
        // One connection check and one dialog cover both requests below, and each answer calls
        // dismissDialog on its own.
        if (!online()) return;
        interactor.getFormData("prefix", new ListListener<PrefixListItem>(PrefixListItem.class) {
            @Override
            void show(List<PrefixListItem> list) {
                view.showPrefixList(list);
            }
        });
        interactor.getFormData("marital_status", new ListListener<MaritalStatusItem>(MaritalStatusItem.class) {
            @Override
            void show(List<MaritalStatusItem> list) {
                view.showMaritalStatusList(list);
            }
        });
    }

    @Override
    public void getSsoProvince() {
        if (!online()) return;
        interactor.getSsoProvince(new ListListener<SsoProvinceListItem>(SsoProvinceListItem.class) {
            @Override
            void show(List<SsoProvinceListItem> list) {
                view.showSsoProvinceList(list);
            }
        });
    }

    /** choice 1, 2 or 3: which of the three hospital lists gets the answer. */
    @Override
    public void getSsoHospital(final int choice, String provinceId) {
        if (!online()) return;
        // The province id goes to the server, while the choice stays in this listener to pick the
        // list.
        interactor.getSsoHospital(provinceId, new ListListener<SsoHospitalModal>(SsoHospitalModal.class) {
            @Override
            void show(List<SsoHospitalModal> list) {
                // Any choice other than 1 or 2, such as 0 or 4, fills the third list.
                if (choice == 1) {
                    view.showSsoHospitalList1(list);
                } else if (choice == 2) {
                    view.showSsoHospitalList2(list);
                } else {
                    view.showSsoHospitalList3(list);
                }
            }
        });
    }

    @Override
    public void getAreaList() {
        if (!online()) return;
        interactor.getAreaList(new ListListener<AreaListItem>(AreaListItem.class) {
            @Override
            void show(List<AreaListItem> list) {
                view.showAreaList(list);
            }
        });
    }

    @Override
    public void getProvinceList(String areaId) {
        if (!online()) return;
        // Provinces of one area parse as AreaListModel, not as the area item type.
        interactor.getProvinceList(areaId, new ListListener<AreaListModel>(AreaListModel.class) {
            @Override
            void show(List<AreaListModel> list) {
                view.showProvinceList(list);
            }
        });
    }

    @Override
    public void saveStaff(Map<String, String> form) {
        if (!online()) return;
        interactor.saveStaff(form, new PcTrainingListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.dismissDialog();
                try {
                    ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
                    // Only the exact text COMPLETE counts as saved; any other value shows the
                    // generic error.
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.showSuccess();
                    } else {
                        view.showToastError();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError();
                }
            }

            @Override
            public void callFailure() {
                view.dismissDialog();
                view.showToastError();
            }
        });
    }
}
