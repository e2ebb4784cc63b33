/*
 * Lets a Hilt component inject dependencies into a given DeviceListGalaxyFragment.
 */
package vn.pelrevex.feature.device.device_list.galaxy;

public interface DeviceListGalaxyFragment_GeneratedInjector {
  void injectDeviceListGalaxyFragment(DeviceListGalaxyFragment deviceListGalaxyFragment);
}
