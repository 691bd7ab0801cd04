/*
 * Gives DrawerMainActivity the board drawer menu and the four pages behind its items. The drawer,
 * back handling and logout all come from the base class.
 */
package com.oppo.th.staff.activity.board;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.board.BoardMainFragment;
import com.oppo.th.staff.fragment.board.BoardPcLeaveFragment;
import com.oppo.th.staff.fragment.board.ReportShopCheckFragment;
import com.oppo.th.staff.fragment.board.ShopVisitHistoryFragment;

/**
 * Board (groups 41 and 8): the board pages, the PC check-in overview first.
 */
public class BoardMainActivity extends DrawerMainActivity {

    /**
     * Starts without a login model extra, and none of these pages takes one.
     */
    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, BoardMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_board;
    }

    @Override
    protected Fragment page(int index) {
        // Indexes follow the item order of drawer_board. Any index past 2 gives the shop visit
        // history page.
        switch (index) {
            case 0:
                return new BoardMainFragment();
            case 1:
                return new BoardPcLeaveFragment();
            case 2:
                return new ReportShopCheckFragment();
            default:
                return new ShopVisitHistoryFragment();
        }
    }
}
