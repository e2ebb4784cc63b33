/*
 * Declares the hook through which a DeviceEditFragment receives its injected fields.
 */
package vn.pelrevex.feature.device.deviceEdit;

public interface DeviceEditFragment_GeneratedInjector {
  void injectDeviceEditFragment(DeviceEditFragment deviceEditFragment);
}
