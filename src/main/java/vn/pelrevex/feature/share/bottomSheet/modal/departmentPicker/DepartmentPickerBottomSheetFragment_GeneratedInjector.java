/*
 * Declares one injection entry point that takes a DepartmentPickerBottomSheetFragment; whatever
 * implements it supplies the body.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker;

public interface DepartmentPickerBottomSheetFragment_GeneratedInjector {
  void injectDepartmentPickerBottomSheetFragment(DepartmentPickerBottomSheetFragment departmentPickerBottomSheetFragment);
}
