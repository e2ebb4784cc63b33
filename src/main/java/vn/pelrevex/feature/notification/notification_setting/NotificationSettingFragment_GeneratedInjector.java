/*
 * Hilt calls this to inject dependencies into NotificationSettingFragment instances.
 */
package vn.pelrevex.feature.notification.notification_setting;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
