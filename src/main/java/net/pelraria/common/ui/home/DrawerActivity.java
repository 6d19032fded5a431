/*
 * Runs the main screen's navigation drawer and its dialogs, and acts as the view that a
 * MainPresenter drives. onCreate inflates the layout and attaches the presenter. initialize then
 * has the presenter read the launch intent and request properties before it wires the drawer, the
 * clicks and the version label. Presenter results come back through the contract methods and open
 * dialogs kept in fields, which onDestroy dismisses before the presenter is torn down. A typing
 * indicator blinks through startBlink, and stopBlink hides it on pause or after a five-second
 * timer.
 */
package net.pelraria.common.ui.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;

import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import net.pelraria.common.R;
import net.pelraria.common.CommonApplication;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.base.BaseActivity;
import net.pelraria.common.databinding.NoSelectMainActivityBinding;
import net.pelraria.common.databinding.NoSelectNavBodyBinding;
import net.pelraria.common.event.AppBus;
import net.pelraria.common.event.FindNewEvent;
import net.pelraria.common.event.ReportEvent;
import net.pelraria.common.model.ClientInfo;
import net.pelraria.common.model.Properties;
import net.pelraria.common.helper.AppUpdater;
import net.pelraria.common.helper.ClickObservables;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.helper.ShareHelper;
import net.pelraria.common.widget.dialog.AlertDialogBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base screen with the navigation drawer. Subclasses must call initialize from onCreate:
 * setupDrawer creates the toggle that onPostCreate, onOptionsItemSelected and
 * onConfigurationChanged use without a null check, and bindClicks loads the animator that
 * startBlink needs.
 */
public abstract class DrawerActivity extends BaseActivity implements MainContract.View {
  /**
   * Both bindings are set in onCreate, and headerBinding is the drawer body taken from the main
   * layout, not a separate inflation.
   */
  protected NoSelectMainActivityBinding binding;
  protected NoSelectNavBodyBinding headerBinding;
  /**
   * Created and attached in onCreate and detached in onDestroy; the presenter guards its own calls
   * so that late responses skip the view once it is detached.
   */
  protected MainPresenter<MainContract.View> presenter;

  private Animator blinkAnimator;
  private ActionBarDrawerToggle drawerToggle;

  /**
   * Each field keeps the last dialog of its kind, so dismissDialogs can close it. The error, rate
   * and leave methods also check it so they do not stack a second copy.
   */
  private Dialog noticeDialog, errorDialog, rateDialog, leaveDialog, rebootDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.no_select_main_activity);
    headerBinding = binding.navBody;
    presenter = new MainPresenter<>();
    // Attach before anything calls the presenter, because handleIntent returns early and
    // loadProperties skips its view calls when no view is attached.
    presenter.attachView(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, so the secure key is requested again each time the activity comes back
    // to the foreground.
    presenter.fetchSecureKey();
  }

  @Override protected void onPause() {
    super.onPause();
    // Ends the animation and hides the indicator; the pending startBlink timer is also cut off at
    // PAUSE by its lifecycle binding.
    stopBlink();
  }

  @Override protected void onDestroy() {
    // Dialogs are dismissed while the window still exists, and the presenter's destroy runs before
    // detachView.
    dismissDialogs();
    presenter.destroy();
    presenter.detachView();
    super.onDestroy();
  }

  protected void initialize(int clientType) {
    // The intent is handled before the properties request, so a pushed notice or a rate prompt can
    // appear while properties are still loading.
    presenter.handleIntent(getIntent());
    presenter.loadProperties(this, new ClientInfo(clientType, DeviceUtils.getSystemLanguage()));
    setupDrawer();
    bindClicks();
    // Uses what AppUpdater reports right now; onPropertiesLoaded calls it again after a successful
    // load.
    refreshVersionLabel();
  }

  protected void bindClicks() {
    // Both top buttons let through at most one click per 500 ms and only post an event to the app
    // bus; this class does not handle those events itself.
    com.jakewharton.rxbinding.view.RxView.clicks(binding.findNewTop)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(DrawerActivity::postFindNewEvent);
    com.jakewharton.rxbinding.view.RxView.clicks(binding.report)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(DrawerActivity::postReportEvent);

    // Each drawer entry closes the drawer after it acts, except openUpdate, which closes it only
    // when AppUpdater reports an update.
    ClickObservables.throttledClicks(headerBinding.navInviteFriend).subscribe(this::shareApp);
    ClickObservables.throttledClicks(headerBinding.navMailDeveloper).subscribe(this::openHelp);
    ClickObservables.throttledClicks(headerBinding.navReview).subscribe(this::openReview);
    ClickObservables.throttledClicks(headerBinding.navNotice).subscribe(this::showNotice);
    ClickObservables.throttledClicks(headerBinding.navVersion).subscribe(this::openUpdate);
    // The notice entry shows only when DeviceUtils reports a Korean device.
    headerBinding.navNotice.setVisibility(DeviceUtils.isKorean() ? View.VISIBLE : View.GONE);

    // Makes the find-new and report buttons visible once the clicks are wired.
    setProgressVisible(true);

    // The animator is only loaded here, so startBlink must not run before bindClicks.
    blinkAnimator = AnimatorInflater.loadAnimator(this, R.anim.blink);
    blinkAnimator.setTarget(binding.youTyping);
  }

  private static void postFindNewEvent(Void param) {
    AppBus.post(new FindNewEvent());
  }

  private static void postReportEvent(Void param) {
    AppBus.post(new ReportEvent());
  }

  private void shareApp(Void param) {
    ShareHelper.shareApp(this, CommonApplication.getInstance().getPackageName());
    binding.drawerLayout.closeDrawers();
  }

  private void openHelp(Void param) {
    ShareHelper.sendFeedbackEmail(this);
    binding.drawerLayout.closeDrawers();
  }

  private void openReview(Void param) {
    // The flag is set before the store opens, so handleIntent never offers the rate dialog on
    // later launches.
    AppPreferences.getInstance().setHadBeenToReview(true);
    AppUpdater.openMarket(getString(R.string.app_name));
    binding.drawerLayout.closeDrawers();
  }

  private void showNotice(Void param) {
    // Builds a new dialog on every click with the message from the current Properties instance;
    // the field keeps only the latest one.
    noticeDialog = new AlertDialogBuilder(this)
        .setIcon(R.drawable.ic_error_outline_white)
        .setTitle(R.string.notice)
        .setMessage(Properties.getInstance().noticeMsg)
        .show();
    binding.drawerLayout.closeDrawers();
  }

  private void openUpdate(Void param) {
    // When AppUpdater reports up to date, the click does nothing and the drawer stays open.
    if (!AppUpdater.isUpToDate()) {
      AppUpdater.openMarket(getString(R.string.app_name));
      binding.drawerLayout.closeDrawers();
    }
  }

  /**
   * Shows or hides the find-new and report buttons together.
   */
  public void setProgressVisible(boolean visible) {
    binding.findNewTop.setVisibility(visible ? View.VISIBLE : View.GONE);
    binding.report.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  protected void refreshVersionLabel() {
    // headerBinding is null only before onCreate has bound the layout, so early calls are skipped.
    if (headerBinding != null) {
      // The label text is a fixed string and is not read from the package.
      headerBinding.version.setText("2.4.1");
      // The version label shows when up to date, the update entry otherwise.
      headerBinding.version.setVisibility(AppUpdater.isUpToDate() ? View.VISIBLE : View.GONE);
      headerBinding.update.setVisibility(AppUpdater.isUpToDate() ? View.GONE : View.VISIBLE);
    }
  }

  public void dismissDialogs() {
    // Only the five dialogs held in fields are closed, and only if they are showing.
    if (leaveDialog != null && leaveDialog.isShowing()) {
      leaveDialog.dismiss();
    }

    if (noticeDialog != null && noticeDialog.isShowing()) {
      noticeDialog.dismiss();
    }

    if (rateDialog != null && rateDialog.isShowing()) {
      rateDialog.dismiss();
    }

    if (errorDialog != null && errorDialog.isShowing()) {
      errorDialog.dismiss();
    }

    if (rebootDialog != null && rebootDialog.isShowing()) {
      rebootDialog.dismiss();
    }
  }

  protected void setupDrawer() {
    // The toolbar becomes the support action bar here, so getSupportActionBar below returns it for
    // the home-as-up setting.
    setSupportActionBar(binding.toolbar);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    // The toggle ties the toolbar's home button to the drawer. Registering it as a drawer listener
    // keeps its icon in step as the drawer slides.
    drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
        R.string.drawer_open, R.string.drawer_close);
    binding.drawerLayout.addDrawerListener(drawerToggle);
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The toggle consumes home button presses to open or close the drawer; other items fall
    // through to the base class.
    return drawerToggle.onOptionsItemSelected(menuItem) || super.onOptionsItemSelected(menuItem);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncing after creation matches the toggle icon to the drawer state restored during onCreate.
    drawerToggle.syncState();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    drawerToggle.onConfigurationChanged(newConfig);
  }

  protected void stopBlink() {
    // Both checks let stopBlink run from onPause even when initialize never ran.
    if (blinkAnimator != null) {
      blinkAnimator.end();
    }

    if (binding != null) {
      binding.youTyping.setVisibility(View.GONE);
    }
  }

  protected void showFragment(Fragment fragment) {
    // Replaces whatever sits in the content container, and commit applies the change
    // asynchronously.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.content, fragment)
        .commit();
  }

  @Override public void onBackPressed() {
    // Back never runs the default behaviour; leaving needs the yes button in the leave dialog.
    showLeaveDialog();
  }

  public void showLeaveDialog() {
    // Skips when a leave dialog is already showing, so repeated back presses do not stack dialogs.
    if (leaveDialog == null || !leaveDialog.isShowing()) {
      try {
        leaveDialog = new AlertDialogBuilder(this)
            .setIcon(R.drawable.ic_close_white)
            .setTitle(R.string.leave_chat)
            .setMessage(R.string.leave_chat_msg)
            .setPositiveButton(R.string.yes, this::onLeaveConfirmed)
            .setNegativeButton(R.string.no, null)
            .show();
      } catch (Exception e) {
        // If building or showing the dialog throws, the activity finishes as though the user had
        // confirmed.
        finish();
      }
    }
  }

  private void onLeaveConfirmed(DialogInterface dialog, int id) {
    finish();
  }

  protected void startBlink() {
    // Ending the animator before starting it restarts the blink from the beginning when it is
    // called while already running.
    binding.youTyping.setVisibility(View.VISIBLE);
    blinkAnimator.end();
    blinkAnimator.start();

    // Hides the indicator again after five seconds unless the activity pauses first.
    Observable.timer(5L, TimeUnit.SECONDS)
        .compose(bindUntilEvent(ActivityEvent.PAUSE))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onBlinkTimeout, DrawerActivity::ignoreError);
  }

  private void onBlinkTimeout(Long aLong) {
    stopBlink();
  }

  /**
   * Errors from the blink timer are dropped.
   */
  private static void ignoreError(Throwable throwable) { }

  @Override
  public void onPropertiesLoaded(boolean loaded) {
    // On failure nothing changes here, and the version label keeps the state initialize gave it.
    if (loaded) {
      refreshVersionLabel();
    }
  }

  @Override public void showNoticeMessage(String msg) {
    // Only one error dialog shows at a time; a message that arrives while one is showing is
    // dropped.
    if (errorDialog == null || !errorDialog.isShowing()) {
      errorDialog = new AlertDialogBuilder(this)
          .setIcon(R.drawable.ic_error_outline_white)
          .setTitle(R.string.notice)
          .setMessage(msg)
          .setPositiveButton(R.string.confirm, null)
          .show();
    }
  }

  @Override public void showRateDialog() {
    if (rateDialog == null || !rateDialog.isShowing()) {
      rateDialog = new AlertDialogBuilder(this)
          .setIcon(R.drawable.ic_rate_white)
          .setTitle(R.string.write_review)
          .setMessage(R.string.review_msg)
          .setPositiveButton(R.string.yes, this::onRateConfirmed)
          .setNegativeButton(R.string.later, null)
          .show();
    }
  }

  private void onRateConfirmed(DialogInterface dialogInterface, int i) {
    // Does the same as the drawer review entry, but leaves the drawer alone because this dialog is
    // not opened from the drawer.
    AppPreferences.getInstance().setHadBeenToReview(true);
    AppUpdater.openMarket(getString(R.string.app_name));
  }

  public void checkServerStatus() {
    // The one-item observable shows the reboot dialog, and its emitted value is not used.
    if (!isFinishing()) {
      Observable.just("1")
          .compose(bindUntilEvent(ActivityEvent.PAUSE))
          .subscribe(this::showRebootDialog);
    }
  }

  private void showRebootDialog(String r) {
    // The dialog is not cancelable, so the only way out is the confirm button, which calls
    // onSessionReady.
    rebootDialog = new AlertDialogBuilder(this)
        .setTitle(R.string.error_occur)
        .setMessage(R.string.need_to_reboot_msg)
        .setIcon(R.drawable.ic_error_outline_white)
        .setCancelable(false)
        .setPositiveButton(R.string.confirm, this::onRebootConfirmed)
        .show();
  }

  private void onRebootConfirmed(DialogInterface dialog, int id) {
    onSessionReady();
  }

  /**
   * Subclasses decide what happens once the user confirms the reboot dialog.
   */
  public abstract void onSessionReady();
}
