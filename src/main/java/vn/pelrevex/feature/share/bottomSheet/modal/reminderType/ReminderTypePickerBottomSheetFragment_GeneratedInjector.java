/*
 * Declares the single method through which Hilt injects dependencies into a
 * ReminderTypePickerBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType;

public interface ReminderTypePickerBottomSheetFragment_GeneratedInjector {
  void injectReminderTypePickerBottomSheetFragment(
      ReminderTypePickerBottomSheetFragment reminderTypePickerBottomSheetFragment);
}
