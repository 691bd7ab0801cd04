/*
 * A dialog fragment that renders agreement text in a WebView. newInstance keeps the content string
 * in the arguments, and onCreateView binds the views and chooses how to load it. The binding sends
 * the accept button to onClickView, which reports to the listener and closes the dialog.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Shows the trade-in agreement in a web view, from a link or from HTML. Accept notifies the
 * listener and dismisses.
 */
public class TradeInAgreementDialog extends DialogFragment {

    private static final String KEY_GET_CONTENT = "get_content";

    WebView webview;

    /**
     * Not kept in the arguments, so after a recreation it is null until set again.
     */
    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        void clickOK();
    }

    public TradeInAgreementDialog() {
    }

    /**
     * content is either an http(s) link, which is loaded, or HTML, which is shown as it is.
     */
    public static TradeInAgreementDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_CONTENT, content);
        TradeInAgreementDialog fragment = new TradeInAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside taps are blocked; back still cancels, and a cancel does not call the
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trade_in_agreement, null);
        // Fills webview; it is null before this call.
        ButterKnife.bind(this, view);
        // Links open inside the dialog rather than in a browser.
        webview.setWebViewClient(new WebViewClient());
        String content = getArguments().getString(KEY_GET_CONTENT);
        // A missing or null argument becomes an empty page rather than a NullPointerException in
        // startsWith.
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webview.loadUrl(content);
        } else {
            // With a null base URL, relative links and images in the HTML have nothing to resolve
            // against; the data is decoded as UTF-8.
            webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (checkLisenter != null) {
                    checkLisenter.clickOK();
                }
                dismiss();
                break;
        }
    }

    /**
     * Passing null makes accept a plain dismiss.
     */
    public void setNotificationLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
