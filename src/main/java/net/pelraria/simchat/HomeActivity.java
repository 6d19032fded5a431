/*
 * Home screen callbacks that turn each request into visible UI: an attendance dialog, an event web
 * page, a blocking update prompt, toasts, and a restart once the session is ready. onCreate calls
 * super first and then initialize with this app's client type.
 */
package net.pelraria.simchat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import net.pelraria.common.databinding.AttendanceDialogBinding;
import net.pelraria.common.helper.AppUpdater;
import net.pelraria.common.helper.UiMessages;
import net.pelraria.common.model.AttendanceEvent;
import net.pelraria.common.model.NotiBanner;
import net.pelraria.common.model.Properties;
import net.pelraria.common.ui.home.DrawerActivity;
import net.pelraria.common.ui.webview.EventWebViewActivity;
import net.pelraria.common.widget.dialog.AlertDialogBuilder;

/**
 * The home screen: DrawerActivity with the app's client type.
 */
public class HomeActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes client type 3, the same value SimChatApplication reports through its settings.
        initialize(SimChatApplication.CLIENT_TYPE);
    }

    @Override
    public void showAttendance(AttendanceEvent event) {
        AttendanceDialogBinding dialogBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.attendance_dialog, null, false);
        dialogBinding.text.setText(getString(R.string.attendance_point, event.totalPoint));
        new AlertDialogBuilder(this).setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    @Override
    public void showPopup(String url) {
        startActivity(new Intent(this, EventWebViewActivity.class).setData(Uri.parse(url)));
    }

    @Override
    public void showUpdateRequired() {
        new AlertDialogBuilder(this).setTitle(R.string.update_required)
                .setMessage(R.string.update_required_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> AppUpdater.openMarket(getString(R.string.app_name)))
                .show();
    }

    @Override
    public void showAttendanceDone() {
        UiMessages.showToast(R.string.attendance_done);
    }

    @Override
    public void showBanners() {
        // Shows only the first text banner in list order and then stops. With no text banner in
        // the list, nothing is shown.
        for (NotiBanner banner : Properties.getInstance().banners) {
            if (banner.type == NotiBanner.BannerType.Text) {
                UiMessages.showToast(banner.contents);
                return;
            }
        }
    }

    @Override
    public void onSessionReady() {
        // Recreates the activity, so onCreate and initialize run again.
        recreate();
    }
}
