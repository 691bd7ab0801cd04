package com.oppo.th.staff.activity.training;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.system.learning.ElearningCourseFragment;

/**
 * PC in training (group 4 with training "Y"): the training knowledge (e-learning) courses. It
 * gets no login model, so none of the PC's store pages.
 */
public class TrainingMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, TrainingMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_training;
    }

    @Override
    protected Fragment page(int index) {
        return new ElearningCourseFragment();
    }
}
