/*
 * Declares the callbacks that MainPresenter makes into its screen: the properties result, notice
 * and rate dialogs, attendance results, the event popup, a forced update and banners.
 */
package net.pelraria.common.ui.home;

import net.pelraria.common.model.AttendanceEvent;
import net.pelraria.common.ui.base.BaseView;

public interface MainContract {
  interface View extends BaseView {
    void onPropertiesLoaded(boolean success);

    void showNoticeMessage(String msg);
    void showAttendance(AttendanceEvent event);
    void showPopup(String url);
    void showRateDialog();
    void showUpdateRequired();
    void showAttendanceDone();
    void showBanners();
  }
}
