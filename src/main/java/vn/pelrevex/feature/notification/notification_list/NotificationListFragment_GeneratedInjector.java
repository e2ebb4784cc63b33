/*
 * Declares the hook a Hilt component implements to inject NotificationListFragment.
 */
package vn.pelrevex.feature.notification.notification_list;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
