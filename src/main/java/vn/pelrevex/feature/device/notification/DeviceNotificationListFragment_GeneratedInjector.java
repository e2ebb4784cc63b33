/*
 * Lets a Hilt component inject dependencies into a given DeviceNotificationListFragment instance.
 */
package vn.pelrevex.feature.device.notification;

public interface DeviceNotificationListFragment_GeneratedInjector {
  void injectDeviceNotificationListFragment(
      DeviceNotificationListFragment deviceNotificationListFragment);
}
