/*
 * Shows a notice's detail bottom sheet, replacing any sheet already under the same tag in one
 * back-stacked transaction.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

class MainActivityHandlerImpl : MainActivityHandler {

    override fun openDetailModalBottomSheet(
        activity: FragmentActivity,
        item: Notice,
        listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // The tag must match the one passed to show below, or the earlier sheet is not found and
        // two can stack.
        fragmentManager.findFragmentByTag("NoticeDetailModalBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = NoticeDetailModalBottomSheetFragment(item, listener)
        newFragment.show(ft, "NoticeDetailModalBottomSheetFragment")
    }
}
