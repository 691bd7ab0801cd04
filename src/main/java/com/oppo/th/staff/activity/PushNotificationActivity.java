/*
 * Lists push notification messages in a RecyclerView. onCreate binds the views, sets a toolbar
 * with an Up arrow, wires the adapter and creates the presenter, then requests the messages.
 * Results come back through the view callbacks: show or hide the loading dialog, setupView with
 * the message list, and showSuccessful or showFail to hide or show the empty-message placeholder.
 * Pulling down on the list requests the messages again.
 */
package com.oppo.th.staff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListPushNotificationAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PushNotificationModel;
import com.oppo.th.staff.mvp.push_notification.PushNotificationMvp;
import com.oppo.th.staff.mvp.push_notification.PushNotificationPresenter;

import java.util.List;

public class PushNotificationActivity extends AppCompatActivity implements PushNotificationMvp.PushNotificationView{
    @BindView(R.id.lyNoMessage)
    LinearLayout lyNoMessage;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;

    private LinearLayoutManager layoutManager;
    private ListPushNotificationAdapter listPushNotificationAdapter;
    private PushNotificationPresenter pushNotificationPresenter;
    /**
     * Static launcher: any Context can call it, and it starts this screen with no extras.
     */
    public static void newIntent(Context context){
        Intent intent = new Intent(context, PushNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        ButterKnife.bind(this);
        setTitle("Push Notification");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Enables the Up arrow; onOptionsItemSelected handles it by finishing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }
    /**
     * The adapter and layout manager are attached before the presenter exists, so setupView can
     * hand data to the adapter whenever it arrives.
     */
    private void initObj() {
        listPushNotificationAdapter = new ListPushNotificationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerMessage.setLayoutManager(layoutManager);
        recyclerMessage.setAdapter(listPushNotificationAdapter);
        pushNotificationPresenter = new PushNotificationPresenter(this, this);
    }

    private void initView() {
        getPushNotification();
        swipeRefresh();
    }

    private void getPushNotification() {
        pushNotificationPresenter.getPushNotification();
    }

    /**
     * The swipe spinner is turned off immediately, before the reload request, so it never waits
     * for the result.
     */
    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swifeRefresh.setRefreshing(false);
                getPushNotification();
            }
        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Replaces the adapter's content through updateData; the placeholder's visibility is handled
     * separately by showSuccessful and showFail.
     */
    @Override
    public void setupView(List<PushNotificationModel.PushMsg> msg) {
        listPushNotificationAdapter.updateData(msg);
    }

    @Override
    public void showSuccessful() {
        lyNoMessage.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Up closes the screen, but the call still falls through to the superclass, whose return value
     * is passed back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
