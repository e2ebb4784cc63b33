package vn.pelrevex.feature.device.device_list.basic;

/**
 * Injection point for {@link DeviceListBasicFragment}.
 */
public interface DeviceListBasicFragment_GeneratedInjector {
  /**
   * The component implements this to set the basic fragment's injected fields.
   */
  void injectDeviceListBasicFragment(DeviceListBasicFragment fragment);
}
