/*
 * Declares the hook that injects dependencies into a NotificationDetailFragment.
 */
package vn.pelrevex.feature.notification.notification_detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment fragment);
}
