/*
 * Declares the method through which a Hilt component injects the fields of a NoticeDetailFragment.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail;

public interface NoticeDetailFragment_GeneratedInjector {
  void injectNoticeDetailFragment(NoticeDetailFragment noticeDetailFragment);
}
