/*
 * Declares one method that injects the members of a given DeviceInfoFragment.
 */
package vn.pelrevex.feature.device.deviceInfo;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
