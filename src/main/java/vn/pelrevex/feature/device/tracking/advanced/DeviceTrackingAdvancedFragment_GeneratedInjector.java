/*
 * Declares the single hook through which a DeviceTrackingAdvancedFragment receives its injected
 * members.
 */
package vn.pelrevex.feature.device.tracking.advanced;

public interface DeviceTrackingAdvancedFragment_GeneratedInjector {
  void injectDeviceTrackingAdvancedFragment(
      DeviceTrackingAdvancedFragment deviceTrackingAdvancedFragment);
}
