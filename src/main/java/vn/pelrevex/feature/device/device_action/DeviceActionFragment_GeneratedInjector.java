/*
 * Declares one method that injects the members of a given DeviceActionFragment.
 */
package vn.pelrevex.feature.device.device_action;

public interface DeviceActionFragment_GeneratedInjector {
  void injectDeviceActionFragment(DeviceActionFragment deviceActionFragment);
}
