/*
 * Declares the one method through which a component injects a DevicePickerBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker;

public interface DevicePickerBottomSheetFragment_GeneratedInjector {
  void injectDevicePickerBottomSheetFragment(
      DevicePickerBottomSheetFragment devicePickerBottomSheetFragment);
}
