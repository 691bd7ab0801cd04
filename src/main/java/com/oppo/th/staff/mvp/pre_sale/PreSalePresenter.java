/*
 * Runs every pre-sale request through the same two steps. First, online() checks connectivity and
 * shows the loading dialog. Then the interactor is called with an Answer whose parsed method turns
 * the response into models for the view. Answer hides the dialog for both outcomes and sends parse
 * errors and failed requests to showFail, so each public method supplies only its own parsing.
 */
package com.oppo.th.staff.mvp.pre_sale;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PreSaleOrderTypeModel;
import com.oppo.th.staff.models.ShippingAddressModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

/**
 * The pick lists arrive as JSON arrays; the save answers with success "COMPLETE".
 */
public class PreSalePresenter implements PreSaleMvp.PreSalePresenter {

    private Context context;
    private PreSaleMvp.PreSaleView preSaleView;
    private PreSaleMvp.PreSaleInteractor preSaleInteractor;

    public PreSalePresenter(Context context, PreSaleMvp.PreSaleView preSaleView) {
        this.context = context;
        this.preSaleView = preSaleView;
        preSaleInteractor = new PreSaleInteractor(context);
    }

    @Override
    public void getDistributor() {
        if (online()) {
            preSaleInteractor.getDistributor(new Answer() {
                @Override
                void parsed(String response) throws IOException {
                    // The distributor list arrives as a JSON array of DistributorModal.
                    preSaleView.resDistributor(LoganSquare.parseList(response, DistributorModal.class));
                }
            });
        }
    }

    @Override
    public void getOrderType() {
        if (online()) {
            preSaleInteractor.getOrderType(new Answer() {
                @Override
                void parsed(String response) throws IOException {
                    preSaleView.responseOrderType(LoganSquare.parseList(response, PreSaleOrderTypeModel.class));
                }
            });
        }
    }

    @Override
    public void getShipingAddress(String distributorId) {
        if (online()) {
            // distributorId is passed straight through, and the addresses come back as a list of
            // ShippingAddressModel.
            preSaleInteractor.getShipingAddress(distributorId, new Answer() {
                @Override
                void parsed(String response) throws IOException {
                    preSaleView.resAddress(LoganSquare.parseList(response, ShippingAddressModel.class));
                }
            });
        }
    }

    @Override
    public void savePreSale(HashMap<String, String> params) {
        if (online()) {
            preSaleInteractor.savePreSale(params, new Answer() {
                @Override
                void parsed(String response) throws IOException {
                    // The save answer is read into a PcCheckInModel only for its success field.
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    // With the constant first, a missing success value counts as failure instead
                    // of throwing.
                    if ("COMPLETE".equals(model.getSuccess())) {
                        preSaleView.showSuccessful();
                    } else {
                        preSaleView.showFail();
                    }
                }
            });
        }
    }

    /**
     * The dialog is shown only when this returns true, so every hide in Answer is matched by a
     * show. Offline, a toast appears and the caller sends no request.
     */
    private boolean online() {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return false;
        }
        preSaleView.showDialogLoading();
        return true;
    }

    /**
     * Hides the loading dialog and hands a successful answer to parsed.
     */
    private abstract class Answer implements PreSaleListener {

        /**
         * LoganSquare's IOException may escape from here; callSuccess turns it into showFail.
         */
        abstract void parsed(String response) throws IOException;

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            // Hidden before parsing, so a parse error cannot leave the dialog on screen.
            preSaleView.hideDialogLoading();
            try {
                parsed(response);
            } catch (IOException e) {
                e.printStackTrace();
                preSaleView.showFail();
            }
        }

        @Override
        public void callFailure() {
            preSaleView.hideDialogLoading();
            // A failed request shows the same failure as an unparsable answer.
            preSaleView.showFail();
        }
    }
}
