/*
 * Declares the single hook through which a DeviceHistoryRoutesFragment receives its injected
 * members.
 */
package vn.pelrevex.feature.device.routes;

public interface DeviceHistoryRoutesFragment_GeneratedInjector {
  void injectDeviceHistoryRoutesFragment(DeviceHistoryRoutesFragment deviceHistoryRoutesFragment);
}
