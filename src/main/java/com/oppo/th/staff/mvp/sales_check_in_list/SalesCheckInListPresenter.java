/*
 * Every list request goes through getList. It checks the connection, shows the dialog, asks the
 * interactor for one URL and day, and converts the answer into a list of string maps with Gson.
 * The today lists differ only in URL, while getHistory picks its URL from the user's group.
 * approveLunch parses its answer with LoganSquare only for the success field and, on COMPLETE,
 * reloads the lunch list.
 */
package com.oppo.th.staff.mvp.sales_check_in_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sales lists answer with a JSON array of flat objects, the PC lists (shared with the PCM
 * pages) with an object holding them under pc_list; the rows are read as string maps.
 */
public class SalesCheckInListPresenter implements SalesCheckInListMvp.SalesCheckInListPresenter {

    private Context context;
    private SalesCheckInListMvp.SalesCheckInListView view;
    private SalesCheckInListMvp.SalesCheckInListInteractor interactor;

    public SalesCheckInListPresenter(Context context, SalesCheckInListMvp.SalesCheckInListView view) {
        this.context = context;
        this.view = view;
        interactor = new SalesCheckInListInteractor(context);
    }

    /** The driver's own check-ins have their own URL. */
    @Override
    public void getHistory(String date) {
        // Any group other than exactly DRIVER, null included, uses the sales URL.
        getList("DRIVER".equals(new UserHelper(context).getGroup_id()) ? URLService.getURL_DRIVER_CHECK_IN_HISTORY()
                : URLService.getURL_SALES_CHECK_IN_HISTORY(), date);
    }

    @Override
    public void getCheckInToday() {
        getList(URLService.getURL_ASM_SALES_CHECK_IN_TODAY(), Utils.today());
    }

    @Override
    public void getPcCheckIn() {
        getList(URLService.getURL_All_PC_CHECK_IN(), Utils.today());
    }

    @Override
    public void getPcLeave() {
        getList(URLService.getURL_All_PC_LEAVE(), Utils.today());
    }

    @Override
    public void getLunch() {
        getList(URLService.getURL_APPROVE_LUNCH(), Utils.today());
    }

    private void getList(String url, String date) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getList(url, date, new SalesCheckInListListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The answer is parsed into a tree first so the two shapes can be told
                        // apart before binding.
                        JsonElement json = new JsonParser().parse(response);
                        // An object answer is unwrapped to its pc_list. If that key is missing,
                        // get returns null, Gson then yields null, and the list below becomes
                        // empty. For example {pc_list:[{chk_id:7}]} gives one map whose chk_id is
                        // "7".
                        if (json.isJsonObject()) json = json.getAsJsonObject().get("pc_list");
                        // Numbers and booleans are read in their string form. A value that is a
                        // nested object or array fails with a JsonParseException subclass and
                        // lands in the catch.
                        List<HashMap<String, String>> list = new Gson().fromJson(json,
                                new TypeToken<List<HashMap<String, String>>>() {
                                }.getType());
                        view.setupView(list == null ? new ArrayList<HashMap<String, String>>() : list);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        view.showToastError();
                    }
                    // Hidden after setupView, on both the parsed path and the error path.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    view.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void approveLunch(String chkId) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.approveLunch(chkId, new SalesCheckInListListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // The dialog is closed first because getLunch below opens it again for the
                    // reload.
                    view.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Asks for today's lunches again so the view shows the list as the
                            // server now returns it. This repeats the connection check and reopens
                            // the dialog.
                            getLunch();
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
                    view.hideDialogLoading();
                    view.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
