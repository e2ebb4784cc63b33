package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker;

/**
 * Implemented by the component; calling it fills the fragment's injected fields.
 */
public interface DocumentTypePickerBottomSheetFragment_GeneratedInjector {
  void injectDocumentTypePickerBottomSheetFragment(
      DocumentTypePickerBottomSheetFragment documentTypePickerBottomSheetFragment);
}
