/*
 * Declares the method through which a Hilt component injects the fields of a NoticeListFragment.
 */
package vn.pelrevex.feature.account.ui.notice.noticeList;

public interface NoticeListFragment_GeneratedInjector {
  void injectNoticeListFragment(NoticeListFragment noticeListFragment);
}
