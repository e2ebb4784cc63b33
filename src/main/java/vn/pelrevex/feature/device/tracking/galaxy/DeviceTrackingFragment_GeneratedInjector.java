/*
 * Declares the single method that injects a DeviceTrackingFragment's dependencies.
 */
package vn.pelrevex.feature.device.tracking.galaxy;

public interface DeviceTrackingFragment_GeneratedInjector {
  void injectDeviceTrackingFragment(DeviceTrackingFragment deviceTrackingFragment);
}
