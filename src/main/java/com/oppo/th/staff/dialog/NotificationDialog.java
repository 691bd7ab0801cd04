package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.NotificationModel;

import java.util.List;

import org.parceler.Parcels;

/**
 * The daily announcement popup. Every announcement (title, then its HTML detail) is shown in one
 * web page; the progress bar is hidden once the page has loaded. Close reports clickOK and
 * dismisses.
 */
public class NotificationDialog extends DialogFragment {

    private static String KEY_GET_NOTIFICATION = "get_notification";

    WebView webview;
    ProgressBar progressBar;

    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        void clickOK();
    }

    public NotificationDialog() {
    }

    /**
     * The list is wrapped with Parceler in the arguments, so it is restored if the fragment is
     * recreated.
     */
    public static NotificationDialog newInstance(List<NotificationModel> notificationModels) {
        NotificationDialog factory = new NotificationDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_NOTIFICATION, Parcels.wrap(notificationModels));
        factory.setArguments(args);
        return factory;
    }

    /**
     * Shows the dialog on the activity; when the activity's state is already saved (the
     * announcements answered while it was away), it is shown once the activity resumes.
     */
    public void showOn(final FragmentActivity activity) {
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            show(activity.getSupportFragmentManager(), null);
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void showNow() {
                activity.getLifecycle().removeObserver(this);
                show(activity.getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content is set.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification, null);
        ButterKnife.bind(this, view);

        List<NotificationModel> notificationModels = Parcels.unwrap(getArguments().getParcelable(KEY_GET_NOTIFICATION));

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webview.loadDataWithBaseURL(null, toHtml(notificationModels), "text/html", "UTF-8", null);

        return view;
    }

    /**
     * One page for all announcements: each title as a heading followed by its detail, which is
     * already HTML.
     */
    static String toHtml(List<NotificationModel> notificationModels) {
        StringBuilder html = new StringBuilder("<html><body>");
        if (notificationModels != null) {
            for (NotificationModel model : notificationModels) {
                if (model.getTitle() != null) {
                    html.append("<h3>").append(TextUtils.htmlEncode(model.getTitle())).append("</h3>");
                }
                if (model.getDetail() != null) {
                    html.append(model.getDetail());
                }
                html.append("<hr/>");
            }
        }
        return html.append("</body></html>").toString();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                if (checkLisenter != null) {
                    checkLisenter.clickOK();
                }
                dismiss();
                break;
        }
    }

    public void setNotificationLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
