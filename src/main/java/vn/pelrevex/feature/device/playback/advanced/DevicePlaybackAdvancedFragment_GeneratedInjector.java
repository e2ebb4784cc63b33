/*
 * Declares one method for injecting members into a DevicePlaybackAdvancedFragment.
 */
package vn.pelrevex.feature.device.playback.advanced;

public interface DevicePlaybackAdvancedFragment_GeneratedInjector {
  void injectDevicePlaybackAdvancedFragment(
      DevicePlaybackAdvancedFragment devicePlaybackAdvancedFragment);
}
