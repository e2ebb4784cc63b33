/*
 * Declares one injection entry point that takes a DeviceIconModalBottomSheetFragment; its
 * implementer supplies the body.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon;

public interface DeviceIconModalBottomSheetFragment_GeneratedInjector {
  void injectDeviceIconModalBottomSheetFragment(DeviceIconModalBottomSheetFragment deviceIconModalBottomSheetFragment);
}
