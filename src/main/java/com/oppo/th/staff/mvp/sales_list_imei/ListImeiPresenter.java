/*
 * Sends every locally saved scan to the server and clears the scans once the server's reply
 * parses. clickSentToServer reads the saved rows from DBManager, builds a JSON array with one
 * object per row and hands its string to the interactor. On a parsed reply the view shows the
 * result and is told of success, then the same rows are deleted and the list refreshed. The
 * interactor calls back into showProgress and dismissProgress around the request.
 */
package com.oppo.th.staff.mvp.sales_list_imei;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.database.ScanTable;
import com.oppo.th.staff.dialog.SendingDialog;
import com.oppo.th.staff.models.SalesSendResultModel;
import com.oppo.th.staff.utils.Utils;

import io.realm.RealmResults;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListImeiPresenter implements ListImeiMvp.ListImeiPresenter {

    private Context context;
    private ListImeiMvp.ListImeiView listBarcodeView;
    private SendingDialog sendingDialog;
    private DBManager dbManager;
    private ListImeiMvp.ListImeiInteracter listBarcodeInteracter;

    public ListImeiPresenter(Context context, ListImeiMvp.ListImeiView listBarcodeView) {
        this.context = context;
        this.listBarcodeView = listBarcodeView;
        sendingDialog = new SendingDialog(context);
        dbManager = new DBManager(context);
        listBarcodeInteracter = new ListImeiInteractor(context,this);
    }

    @Override
    public void clickSentToServer() {
        // The rows are read before the connectivity check and captured as final, so the success
        // callback deletes the same query result it serialized.
        final RealmResults<ScanTable> scanTables = dbManager.getDataFromSave();
        if (Utils.isConnectInternet(context)){
            if (scanTables.size()>0){
                JSONArray jsonArray = new JSONArray();
                // Each row becomes one object with staff_id, store_id, imei, scan_date and a
                // send_date taken while the batch is built. For example, three saved scans produce
                // a three-element array.
                for (int i=0;i<scanTables.size();i++){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("staff_id",scanTables.get(i).getUserId());
                        jsonObject.put("store_id",scanTables.get(i).getShopId());
                        jsonObject.put("imei",scanTables.get(i).getBarcode());
                        jsonObject.put("scan_date",scanTables.get(i).getScanDate());
                        jsonObject.put("send_date",Utils.getDateTimeNow());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listBarcodeInteracter.sentToServer(jsonArray.toString(), new SentToServerListener() {
                    @Override
                    public void SentSuccess(String json) {
                        Log.d("DEV", "SentSuccess json : "+json);
                        try {
                            // Rows are deleted only after the reply parses; a parse error leaves
                            // them saved for the next send.
                            SalesSendResultModel salesSendResultModel = LoganSquare.parse(json, SalesSendResultModel.class);
                            listBarcodeView.showDialogResult(salesSendResultModel);
                            listBarcodeView.sentSuccess();
                            deleteData(scanTables);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void SentFailed() {
                        // On failure the saved rows stay in the database, so the next tap sends
                        // them again.
                        Log.d("DEV", "SentFailed ");
                    }
                });
            }else {
                Toast.makeText(context,"Please scan IMEI",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteData(RealmResults<ScanTable> scanTables) {
        dbManager.deleteData(scanTables);
        listBarcodeView.notifyDataList();
    }

    @Override
    public void showProgress() {
        // Shows a loading dialog through SwLoadingDialog; within this class the SendingDialog
        // field is used only by setProgress.
        SwLoadingDialog.ShowSandingDialog(context);
    }

    @Override
    public void setProgress(int per) {
        sendingDialog.setProgress(per);
    }

    @Override
    public void dismissProgress() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
