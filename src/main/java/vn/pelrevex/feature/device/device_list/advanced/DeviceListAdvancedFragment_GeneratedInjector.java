package vn.pelrevex.feature.device.device_list.advanced;

/**
 * Injection point for {@link DeviceListAdvancedFragment}.
 */
public interface DeviceListAdvancedFragment_GeneratedInjector {
  /**
   * The component implements this to set the advanced fragment's injected fields.
   */
  void injectDeviceListAdvancedFragment(DeviceListAdvancedFragment fragment);
}
