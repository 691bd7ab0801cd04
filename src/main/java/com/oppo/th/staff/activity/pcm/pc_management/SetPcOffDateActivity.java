/*
 * Picks a PC from the manager's list and opens PcmSetOffDateActivity for that PC. It passes the
 * PC's id, code, name and area, its first market name and its first store's id and name.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.PcmSetOffDateActivity;
import com.oppo.th.staff.models.StaffDetailModel;

/**
 * Picks the PC whose day off is set on PcmSetOffDateActivity (with the PC's first building and
 * store).
 */
public class SetPcOffDateActivity extends PcmPcListActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SetPcOffDateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_set_off_date);
    }

    @Override
    protected void onPcClicked(StaffDetailModel pc) {
        // For a PC with no stores, this yields the empty store from firstStore, whose id and name
        // are passed on as they are.
        StaffDetailModel.StoreStaff store = firstStore(pc);
        // An empty market list gives an empty string. Otherwise only the first entry's name is
        // used.
        String market = pc.getMarket_name().isEmpty() ? "" : pc.getMarket_name().get(0).getMarket_name();
        PcmSetOffDateActivity.newIntent(this, pc.getStaff_id(), pc.getStaff_code(), pc.getStaff_name(),
                pc.getArea_name(), market, store.getStore_id(), store.getStore_name());
    }
}
