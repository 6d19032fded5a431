/*
 * Drives the main screen's startup. It counts launches to choose between a pushed notice and a
 * rate prompt, fetches a secure key into the shared cache, and loads server properties. A
 * successful properties load is stored globally; the presenter then either demands an update, or
 * shows banners, checks attendance events and the popup before reporting success. View calls are
 * guarded because responses can arrive after detachView, and attendance results also update the
 * stored user's points.
 */
package net.pelraria.common.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.TimeZone;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.api.ApiClient;
import net.pelraria.common.api.ApiSubscriber;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.data.cache.CacheHolder;
import net.pelraria.common.model.AttendanceEvent;
import net.pelraria.common.model.ClientInfo;
import net.pelraria.common.model.Event;
import net.pelraria.common.model.EventPopupInfo;
import net.pelraria.common.model.Properties;
import net.pelraria.common.model.SecureResponse;
import net.pelraria.common.model.User;
import net.pelraria.common.ui.base.BasePresenter;
import net.pelraria.common.helper.AppUpdater;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.helper.MediaStorage;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter<V extends MainContract.View> extends BasePresenter<V> {
  private String deviceId;
  /**
   * A copy read once at construction; fetchAttendance writes points into it and saves the whole
   * copy back to preferences.
   */
  private User user;

  public MainPresenter() {
    deviceId = DeviceUtils.getUuid(CommonApplication.getInstance());
    user = AppPreferences.getInstance().getUser();
  }

  public void handleIntent(Intent intent) {
    if (getView() == null) { return; }

    int count = AppPreferences.getInstance().getEnterAppCount();
    // One week is 7*24*60*60*1000 = 604,800,000 ms, which fits in an int, so the product does not
    // overflow before it is compared as a long.
    boolean overWeek = (System.currentTimeMillis() - AppPreferences.getInstance().getShowReviewTime())
        > 7 * 24 * 60 * 60 * 1000;

    // A pushed message wins; otherwise ask for a review every fourth launch, at most once a week.
    if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("noti_msg"))) {
      // A missing or empty noti_msg falls through to the rate check.
      getView().showNoticeMessage(intent.getStringExtra("noti_msg"));
    } else if (count != 0 && count % 4 == 0
        && !AppPreferences.getInstance().hasBeenToReview() && overWeek) {
      // The timestamp is stored before the dialog shows, so the next prompt waits a week even if
      // this one is ignored. For example, with a stored count of 4, no review yet and over a week
      // since the last prompt, the dialog shows and the count becomes 5.
      AppPreferences.getInstance().setShowReviewTime(System.currentTimeMillis());
      getView().showRateDialog();
    }

    // The count is saved after the check on every launch, including launches that showed a notice,
    // so the launch that reads 4 is the fifth one.
    AppPreferences.getInstance().setEnterAppCount(++count);
    // Media storage is cleared on every call that reaches this point.
    MediaStorage.getInstance().clearAll();
  }

  public void fetchSecureKey() {
    ApiClient.getService().getSecureKey()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<SecureResponse>() {
          @Override public void onSuccess(SecureResponse response) {
            // The key goes into the shared cache field; a failure goes to the base handler and
            // leaves the earlier key in place.
            CacheHolder.getInstance().text = response.key;
          }

          @Override public void handleError(Throwable e) {
            super.handleError(e);
          }
        });
  }

  public void loadProperties(Activity activity, ClientInfo info) {
    ApiClient.getService().getProperties(info.clientType, info.locale)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<Properties>(activity) {
          @Override public void onSuccess(Properties properties) {
            // Stored globally before the view check, so the new properties are kept even when the
            // screen is gone.
            Properties.setInstance(properties);

            if (getView() == null) { return; }

            // A version below minAppVersion shows only the update prompt and skips banners,
            // attendance, the popup and onPropertiesLoaded(true), so the version label is not
            // refreshed.
            if (AppUpdater.getVersionCode() < properties.minAppVersion) {
              getView().showUpdateRequired();
            } else {
              if (properties.banners != null && properties.banners.size() > 0) {
                getView().showBanners();
              }

              checkAttendanceEvents();

              // The popup opens only when a URL is present and EventPopupInfo reports it as due.
              if (!TextUtils.isEmpty(properties.popupUrl) && EventPopupInfo.isNeedToShowEvent(Properties.getInstance().popupUrl)) {
                getView().showPopup(properties.popupUrl);
              }

              getView().onPropertiesLoaded(true);
            }
          }

          @Override public boolean shouldIgnoreHttpError(HttpException e) {
            // With no view, the HTTP error counts as ignored. Otherwise the view is told of the
            // failure and the base class decides.
            if (getView() == null) { return true; }

            getView().onPropertiesLoaded(false);
            return super.shouldIgnoreHttpError(e);
          }

          @Override public boolean shouldReportHttpError(HttpException e) {
            if (getView() == null) { return true; }

            getView().onPropertiesLoaded(false);
            return super.shouldReportHttpError(e);
          }

          @Override public void handleError(Throwable e) {
            if (getView() == null) { return; }

            getView().onPropertiesLoaded(false);
            super.handleError(e);
          }
        });
  }

  private void checkAttendanceEvents() {
    Properties properties = Properties.getInstance();

    if (properties.events == null || properties.events.size() == 0) { return; }

    for (Event event : properties.events) {
      // fetchAttendance runs once for each Attendance-type event, so two such events send two
      // requests.
      if (event != null && event.type != null && event.type == Event.EventType.Attendance) {
        fetchAttendance();
      }
    }
  }

  private void fetchAttendance() {
    if (getView() == null) { return; }

    // The request carries the device's default time zone ID.
    TimeZone tz = TimeZone.getDefault();
    ApiClient.getService().getAttendance(tz.getID())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<AttendanceEvent>() {
          @Override public void onSuccess(AttendanceEvent event) {
            if (getView() != null) { getView().showAttendance(event); }
            // Points are copied into the user and saved even after the view is gone; only the two
            // view calls are guarded.
            MainPresenter.this.user.point = event.totalPoint;
            AppPreferences.getInstance().setUser(MainPresenter.this.user);
            if (getView() != null) {
                getView().showAttendanceDone();
            }
          }

          // Attendance errors are swallowed and reach neither the base handler nor the view.
          @Override public void handleError(Throwable e) { }
        });
  }

  @Override
  public void destroy() {
    super.destroy();
  }
}
