/*
 * Declares one method for injecting members into a DevicePlaybackFragment.
 */
package vn.pelrevex.feature.device.playback.galaxy;

public interface DevicePlaybackFragment_GeneratedInjector {
  void injectDevicePlaybackFragment(DevicePlaybackFragment devicePlaybackFragment);
}
