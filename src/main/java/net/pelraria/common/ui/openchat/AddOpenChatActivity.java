/*
 * Builds a screen where the user types an open-chat title, picks a profile image from a list, and
 * submits both to the API. Title edits refresh a character counter. Clicks on the create button
 * are debounced and passed to onSubmit, which trims and checks the title before submitOpenChat
 * sends the request with the stored user's locale and the device locale. On success the creation
 * time is saved, and the screen either finishes or, when the response reports deleted chats, first
 * shows a caution dialog. HTTP errors become toasts or a blocked alert, and any open dialog is
 * dismissed when the activity is destroyed.
 */
package net.pelraria.common.ui.openchat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import net.pelraria.common.R;
import net.pelraria.common.api.ApiClient;
import net.pelraria.common.api.ApiSubscriber;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.base.BaseActivity;
import net.pelraria.common.databinding.ActivityAddOpenChatBinding;
import net.pelraria.common.exception.FindBackPressureClickException;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.helper.UiMessages;
import net.pelraria.common.imagelist.ProfileImageAdapter;
import net.pelraria.common.model.AddOpenChat;
import net.pelraria.common.model.OpenChat;
import net.pelraria.common.model.User;
import net.pelraria.common.widget.dialog.AlertDialogBuilder;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;

public class AddOpenChatActivity extends BaseActivity {

    private ActivityAddOpenChatBinding binding;
    private ProfileImageAdapter adapter;

    /**
     * Holds whichever alert was shown last, the report or the blocked one, so that onDestroy can
     * dismiss it; each new alert overwrites it.
     */
    private Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_open_chat, null, false);
        setContentView(binding.getRoot());
        setupToolbar();

        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog from outliving its activity window when the screen closes
        // while an alert is still showing.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setupViews() {
        // Every change to the title, including the initial value RxBinding emits on subscribe,
        // refreshes the counter; stream errors go to logError.
        RxTextView.textChanges(binding.title)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(this::updateCharCount,
                          AddOpenChatActivity::logError);
        // debounce emits only after 500 ms with no further click, so a burst of taps yields one
        // submission. It runs on a background scheduler, hence the switch back to the main thread
        // before onSubmit reads the views.
        RxView.clicks(binding.makeOpenChat)
              .debounce(500L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onSubmit);

        adapter = new ProfileImageAdapter(this);
        binding.profileList.setAdapter(adapter);
        adapter.populateItems();
    }

    private void updateCharCount(CharSequence charSequence) {
        // Shows the current length against a fixed 100; for example, a five-letter title shows
        // 5/100.
        binding.limit.setText(charSequence.length() + "/100");
    }

    static void logError(Throwable throwable) {
        // Wraps the stream error in FindBackPressureClickException before reporting it to
        // Crashlytics.
        Crashlytics.logException(new FindBackPressureClickException(throwable));
    }

    private void onSubmit(Void empty) {
        String title = binding.title.getText().toString().trim();

        // Trimming first means a title of only spaces has length 0, so it shows the toast instead
        // of sending a request.
        if (title.length() <= 0) {
            UiMessages.showToast(R.string.open_chat_need_enter_title);
        } else {
            submitOpenChat(title);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void submitOpenChat(String title) {
        User user = AppPreferences.getInstance().getUser();
        // Without an adapter or a saved user, no request is made and nothing is shown.
        if (adapter != null && user != null) {
            // The request carries the title, the user's locale, a null value, the selected image
            // position and the device locale, in that constructor order.
            ApiClient.getService()
                     .createOpenChat(new AddOpenChat(title, user.locale, null, adapter.getSelectedPosition(),
                             DeviceUtils.getLocale())).observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new ApiSubscriber<OpenChat>() {

                         @Override
                         public void onSuccess(OpenChat openChat) {
                             UiMessages.showToast(R.string.open_chat_add_success);

                             // The time is stored before the branch, so it is recorded whether or
                             // not the caution dialog follows.
                             AppPreferences.getInstance().setCreateOpenChatTime(System.currentTimeMillis());
                             // A positive deletedCount keeps the screen open behind the caution
                             // dialog, whose confirm button finishes it; otherwise the screen
                             // closes at once.
                             if (openChat.deletedCount > 0L) {
                                 showReportAlert();
                             } else {
                                 finish();
                             }
                         }

                         @Override
                         public boolean shouldIgnoreHttpError(HttpException e) {
                             // handleHttpError always returns true, so for any HTTP error both
                             // this method and shouldReportHttpError return true without
                             // consulting the superclass, once the error has been shown to the
                             // user.
                             return AddOpenChatActivity.this.handleHttpError(e) || super.shouldIgnoreHttpError(e);
                         }

                         @Override
                         public boolean shouldReportHttpError(HttpException e) {
                             return AddOpenChatActivity.this.handleHttpError(e) || super.shouldReportHttpError(e);
                         }

                         @Override
                         public void handleError(Throwable e) {
                             super.handleError(e);
                         }
                     });
        }
    }

    // 451: the title contains an unavailable word, 503: the user is blocked from creating chats
    private boolean handleHttpError(HttpException e) {
        // Any code other than 451 or 503 shows the generic error toast.
        switch (e.code()) {
            case 451:
                UiMessages.showToast(R.string.open_chat_add_unavailable_word);
                break;
            case 503:
                showBlockedAlert();
                break;
            default:
                UiMessages.showToast(R.string.error_message);
                break;
        }
        return true;
    }

    private void showReportAlert() {
        // Assigned to alertDialog so that onDestroy dismisses this dialog if it is still open.
        alertDialog = new AlertDialogBuilder(this).setTitle(R.string.caution)
                                               .setMessage(R.string.report_alert_msg)
                                               .setPositiveButton(R.string.confirm, this::onAlertConfirmed)
                                               .show();
    }

    final void onAlertConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    private void showBlockedAlert() {
        // The confirm button has no listener, so it only closes the dialog and the user stays on
        // this screen.
        alertDialog = new AlertDialogBuilder(this).setTitle(R.string.block)
                                               .setMessage(R.string.open_chat_create_block_msg)
                                               .setPositiveButton(R.string.confirm, null)
                                               .show();
    }
}
