package com.oppo.th.staff.fragment;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

/**
 * Base for pages that must show the day's first test before an action. A page checks
 * UserHelper.getFirstTestInfo() against "<staffId>-<today>" and calls showFirstTestDialog when they
 * differ; OK records that value, so the test shows once a day, then onFirstTestSucceed resumes the
 * page's action.
 */
public class BaseFragment extends Fragment {

    public void showFirstTestDialog(String firstTest) {
        new AlertDialog.Builder(getActivity())
                .setMessage(firstTest)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserHelper userHelper = new UserHelper(getActivity());
                        userHelper.setFirstTestInfo(userHelper.getStaffId() + "-" + Utils.getDateNow());
                        onFirstTestSucceed();
                    }
                })
                .show();
    }

    /**
     * Called after the user has read the first test. Subclasses override it to carry on, and call
     * super.
     */
    public void onFirstTestSucceed() {
    }
}
