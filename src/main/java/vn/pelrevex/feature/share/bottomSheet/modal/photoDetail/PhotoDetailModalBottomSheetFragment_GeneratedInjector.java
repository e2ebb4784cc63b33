/*
 * Declares the single hook through which the photo detail bottom sheet fragment receives its
 * dependencies.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

public interface PhotoDetailModalBottomSheetFragment_GeneratedInjector {
  void injectPhotoDetailModalBottomSheetFragment(
      PhotoDetailModalBottomSheetFragment photoDetailModalBottomSheetFragment);
}
