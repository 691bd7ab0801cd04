/*
 * Reads one lesson from the intent as a string map and shows its title in the toolbar, its created
 * date and its HTML detail. On first creation it builds an AllLearningPresenter with this activity
 * as its view and asks it to record a view and to make the unlock code. The presenter reports back
 * through the AllLearningView callbacks, and the loading callbacks show and hide the shared
 * loading dialog.
 */
package com.oppo.th.staff.activity.knowledge_base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.learning.model.AllLearningModel;
import com.oppo.th.staff.system.learning.model.GenCodeModel;
import com.oppo.th.staff.system.learning.presenter.AllLearningMvp;
import com.oppo.th.staff.system.learning.presenter.AllLearningPresenter;
import com.oppo.th.staff.utils.Utils;

import org.parceler.Parcels;

import java.util.HashMap;

/**
 * One e-learning lesson. Opening it counts a view and makes the code that unlocks the next lesson
 * of its course.
 */
public class KnowledgeBaseDetailActivity extends AppCompatActivity implements AllLearningMvp.AllLearningView {

    /**
     * The intent extra key for the lesson map; newIntent writes it and onCreate reads it, so both
     * must use this same key.
     */
    private static final String KEY_GET_LEARNING = "get_learning";

    /** lesson: the string map of ElearningCourseFragment / ELearningViewActivity (id, title, detail, created_at, order_by, learning_group...). */
    public static void newIntent(Context context, HashMap<String, String> lesson) {
        Intent intent = new Intent(context, KnowledgeBaseDetailActivity.class);
        // A HashMap is not Parcelable itself, so Parceler wraps it here and onCreate unwraps it.
        intent.putExtra(KEY_GET_LEARNING, Parcels.wrap(lesson));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_base_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        HashMap<String, String> lesson = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LEARNING));
        // The map's values are all strings, and created_at is formatted by Utils.dateDisplay with
        // format 1.
        setTitle(lesson.get("title"));
        ((TextView) findViewById(R.id.txtDate)).setText(Utils.dateDisplay(this, lesson.get("created_at"), 1));
        ((TextView) findViewById(R.id.txtDetail)).setText(Html.fromHtml(lesson.get("detail")));

        // A saved state means the activity is being recreated, for example after a rotation, so
        // the server calls run only on the first creation and a view is not counted twice.
        if (savedInstanceState == null) {
            AllLearningPresenter presenter = new AllLearningPresenter(this, this);
            // id, order_by and learning_group must hold integer text; a missing or non-numeric
            // value makes Integer.parseInt throw a NumberFormatException and onCreate fails.
            int id = Integer.parseInt(lesson.get("id"));
            presenter.postView(id);
            presenter.genCode(id, Integer.parseInt(lesson.get("order_by")), Integer.parseInt(lesson.get("learning_group")));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so only Up has an effect here.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void showDialogLoading() {
        // The loading dialog is held statically by SwLoadingDialog, so each show must be paired
        // with hideDialogLoading's dismiss.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showFail() {
    }

    @Override
    public void resultLearning(AllLearningModel allLearningModel) {
    }

    /** The next lesson's code shows on the course list once this lesson is done. */
    @Override
    public void resultAll(GenCodeModel genCodeModel) {
    }
}
