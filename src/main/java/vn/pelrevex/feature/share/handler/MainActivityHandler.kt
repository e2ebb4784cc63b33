/*
 * Declares opening a notice's detail bottom sheet. The listener is nullable, so callers may open
 * it without one.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

interface MainActivityHandler {

    fun openDetailModalBottomSheet(activity: FragmentActivity, item: Notice, listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?)

}
