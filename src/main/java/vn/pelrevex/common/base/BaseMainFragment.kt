/*
 * Extends the fragment base with an activity-scoped MainSharedViewModel, through which fragments
 * toggle the bottom navigation, and a date-time range picker dialog. One dialog builder is created
 * in onViewCreated and reused for each picker; before that point the null-safe dialog calls do
 * nothing.
 */
package vn.pelrevex.common.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.R
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange

abstract class BaseMainFragment<VB: ViewBinding> : BaseFragment<VB>() {

    private var dialogBuilder: MaterialAlertDialogBuilder? = null
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same instance.
     */
    val activitySharedViewModel: MainSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBuilder = MaterialAlertDialogBuilder(requireContext())
    }

    protected fun showBottomNavigation() {
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        activitySharedViewModel.isShowBottomNav().postValue(true)
    }

    protected fun hideBottomNavigation() {
        activitySharedViewModel.isShowBottomNav().postValue(false)
    }

    /**
     * Show a dialog holding a DateTimePickerDialogFormView
     */
    protected fun showDateTimePickerMaterialDialog(
        currentRange: CalendarRange,
        callback: (CalendarRange) -> Unit
    ) {
        val view = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        view.setCalendarRange(currentRange)
        dialogBuilder?.setView(view)
        dialogBuilder?.setPositiveButton(R.string.common_ok) { _, _ ->
            callback(view.getCalendarRange()!!)
        }
        dialogBuilder?.setNegativeButton(R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder?.show()
    }
}
