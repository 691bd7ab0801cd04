package com.oppo.th.staff.fragment.board;

import android.support.v7.widget.RecyclerView;

import com.oppo.th.staff.R;

/**
 * The board's overview of the PC leaves covering a day, by status and area, as BoardMainFragment
 * shows check-ins.
 */
public class BoardPcLeaveFragment extends BoardMainFragment {

    RecyclerView recyclerView;

    @Override
    protected int layout() {
        return R.layout.fragment_board_pc_leave;
    }

    @Override
    protected RecyclerView list() {
        return recyclerView;
    }

    @Override
    public void getDataCheckIn() {
        presenter.getBoardPcLeave(date, areaIds(), status);
    }
}
