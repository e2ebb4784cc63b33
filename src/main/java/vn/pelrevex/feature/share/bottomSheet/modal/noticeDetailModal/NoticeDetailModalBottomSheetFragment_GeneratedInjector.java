/*
 * Declares the single hook through which the notice detail bottom sheet fragment receives its
 * dependencies.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

public interface NoticeDetailModalBottomSheetFragment_GeneratedInjector {
  void injectNoticeDetailModalBottomSheetFragment(
      NoticeDetailModalBottomSheetFragment noticeDetailModalBottomSheetFragment);
}
