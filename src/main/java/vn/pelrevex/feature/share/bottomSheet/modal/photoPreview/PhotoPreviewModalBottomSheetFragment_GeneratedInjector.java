/*
 * Declares the single method through which Hilt injects dependencies into a
 * PhotoPreviewModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview;

public interface PhotoPreviewModalBottomSheetFragment_GeneratedInjector {
  void injectPhotoPreviewModalBottomSheetFragment(
      PhotoPreviewModalBottomSheetFragment photoPreviewModalBottomSheetFragment);
}
