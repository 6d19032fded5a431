/*
 * Shows a web page taken from the launching intent's data URI in a WebView with JavaScript
 * enabled, with close and "do not show again" buttons. The Chrome client turns page titles into
 * the activity title and maps JavaScript alert, confirm, prompt and beforeunload onto native
 * dialogs, resolving each JsResult from the button pressed or from the dialog being closed. The
 * view client hands each navigation it is asked about to another app, shows a progress dialog
 * while a page loads, and shows an error view and a snackbar on failure. The remind button stores
 * a snooze date keyed by the URI before finishing, and on destroy the WebView is blanked and its
 * clients are cleared.
 */
package net.pelraria.common.ui.webview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import net.pelraria.common.R;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.base.BaseActivity;
import net.pelraria.common.databinding.EventWebViewActivityBinding;
import net.pelraria.common.helper.ClickObservables;
import net.pelraria.common.helper.UiMessages;
import net.pelraria.common.widget.dialog.AlertDialogBuilder;

public class EventWebViewActivity extends BaseActivity {

    /**
     * Set in initWebView from the intent; it stays null when the intent has no data, and then no
     * page loads and no snooze is stored.
     */
    protected Uri dataUri;

    protected EventWebViewActivityBinding binding = null;

    /**
     * Number of days added to the current time when the user asks not to see the page again; with
     * 1, the page is hidden until the same time tomorrow.
     */
    private int snoozeDays = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.event_web_view_activity, null, false);
        setContentView(binding.getRoot());

        initWebView();

        bindClicks();
    }

    private void bindClicks() {
        // Each button acts only when debounceClick() also returns false in the close methods.
        ClickObservables.throttledClicks(binding.doNotShowAgain)
                        .subscribe(this::onRemindClicked);
        ClickObservables.throttledClicks(binding.close)
                        .subscribe(this::onCloseClicked);
    }

    final void onRemindClicked(Void empty) {
        closeWithRemind();
    }

    private void onCloseClicked(Void empty) {
        closeWithoutRemind();
    }

    public void closeWithRemind() {
        // The close runs only when the inherited debounceClick() returns false.
        if (!debounceClick()) {

            // Hide this event page until snoozeDays days from now
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // For example, with snoozeDays 1, a press at 10:00 on the 31st stores 10:00 on the 1st
            // of the next month, because Calendar.add carries over month ends.
            calendar.add(Calendar.DAY_OF_MONTH, snoozeDays);
            // Keyed by the page URI, so other event pages are unaffected. Without one, nothing is
            // stored.
            if (dataUri != null) {
                AppPreferences.getInstance().setPreventShowEvent(dataUri.toString(), calendar.getTime(), false);
            }

            finish();
        }
    }

    public void closeWithoutRemind() {
        if (!debounceClick()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading about:blank replaces the current page, and clearing both clients keeps late page
        // callbacks from reaching this finishing activity.
        binding.webView.loadUrl("about:blank");
        binding.webView.setWebViewClient(null);
        binding.webView.setWebChromeClient(null);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView != null) {
            // Back first steps through the WebView's own history and closes the activity only when
            // no earlier page remains.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    protected void initWebView() {
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }

            @Override
            public void onCloseWindow(WebView window) {
                // A page calling window.close() closes the whole activity.
                finish();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                // confirm() runs from the dismiss listener, so the page's script is released
                // however the dialog closes, by the button or by cancelling.
                new AlertDialogBuilder(EventWebViewActivity.this).setMessage(message)
                                                         .setOnDismissListener(dialog -> confirmDismiss(result, dialog))
                                                         .setPositiveButton(R.string.confirm, null).show();

                // Returning true tells the WebView this code handles the dialog, so this code must
                // confirm or cancel the result itself.
                return true;
            }

            private void confirmDismiss(JsResult result, DialogInterface dialogInterface) {
                result.confirm();
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
                // Yes confirms, No cancels, and back or an outside touch cancels through the
                // cancel listener, so each way out resolves the result.
                new AlertDialogBuilder(EventWebViewActivity.this).setMessage(message)
                                                         .setPositiveButton(R.string.yes,
                                                                 (dialog, which) -> confirmClick(result, dialog, which))
                                                         .setNegativeButton(R.string.no,
                                                                 (dialog, which) -> cancelClick(result, dialog, which))
                                                         .setOnCancelListener(dialog -> cancelDismiss(result, dialog))
                                                         .show();
                return true;
            }

            private void confirmClick(JsResult result, DialogInterface dialog, int which) {
                result.confirm();
            }

            private void cancelClick(JsResult result, DialogInterface dialog, int which) {
                result.cancel();
            }

            private void cancelDismiss(JsResult result, DialogInterface dialog) {
                result.cancel();
            }

            @Override
            public boolean onJsPrompt(WebView view,
                    String url,
                    final String message,
                    String defaultValue,
                    final JsPromptResult result) {
                // The field starts with the page's default value, and Yes returns whatever text it
                // holds at that moment.
                EditText editText = new EditText(EventWebViewActivity.this);
                editText.setText(defaultValue);

                new AlertDialogBuilder(EventWebViewActivity.this).setMessage(message)
                                                         .setView(editText)
                                                         .setPositiveButton(R.string.yes, (dialog, which) -> confirmPromptClick(result, editText))
                                                         .setNegativeButton(R.string.no, (dialog, which) -> cancelPromptClick(result, dialog, which))
                                                         .setOnCancelListener(dialog -> cancelPromptDismiss(result, dialog))
                                                         .show();
                return true;
            }

            private void confirmPromptClick(JsPromptResult result, EditText editText) {
                result.confirm(editText.getText().toString());
            }

            private void cancelPromptClick(JsPromptResult result, DialogInterface dialog, int which) {
                result.cancel();
            }

            private void cancelPromptDismiss(JsPromptResult result, DialogInterface dialog) {
                result.cancel();
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                // beforeunload reuses the confirm dialog: Yes lets the page leave, while No or
                // cancelling keeps it.
                return onJsConfirm(view, url, message, result);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            private Dialog progressDialog;


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Each URL passed here is sent to another app instead of loading in this WebView:
                // mailto links to a send-to intent and all others to a view intent. Returning true
                // stops the WebView from loading them itself.
                if (url != null && url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.getContext().startActivity(intent);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A progress dialog is created only while the field is still null and the activity
                // is not finishing.
                if (!isFinishing() && progressDialog == null) {
                    progressDialog = UiMessages.showProgressDialog(EventWebViewActivity.this);
                    // Cancelling the progress dialog stops the load and closes the screen.
                    progressDialog.setOnCancelListener(this::onLoadCancelled);
                }
            }

            final void onLoadCancelled(DialogInterface dialog) {
                binding.webView.stopLoading();
                finish();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                if (!isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the progress dialog closes and the error view appears, with an
                // indefinite snackbar whose detail action shows the full description in a dialog.
                if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    binding.error.setVisibility(View.VISIBLE);

                    Snackbar.make(view, description, Snackbar.LENGTH_INDEFINITE)
                            .setAction("detail", v -> showErrorDetail(description, v))
                            .show();
                }
            }

            final void showErrorDetail(String description, View v) {
                new AlertDialogBuilder(EventWebViewActivity.this)
                       .setMessage(description)
                       .show();
            }
        });

        // JavaScript is enabled so that the page's scripts run and can reach the dialog handlers
        // above.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // The page loads only after both clients are installed, so the first page's callbacks
        // reach them.
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            dataUri = intent.getData();
            loadUrl(dataUri);
        }
    }


    public void loadUrl(Uri dataUri) {
        if (binding.webView != null) {
            binding.webView.loadUrl(dataUri.toString());
        }
    }
}
