/*
 * Declares the method a Hilt component implements to supply NotificationSettingOptionsFragment
 * with its dependencies.
 */
package vn.pelrevex.feature.notification.notification_options;

public interface NotificationSettingOptionsFragment_GeneratedInjector {
  void injectNotificationSettingOptionsFragment(
      NotificationSettingOptionsFragment notificationSettingOptionsFragment);
}
