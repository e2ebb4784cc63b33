/*
 * Shows a list of weekdays with switches and keeps the enabled days in the notification setting
 * shared across the activity. setupView wires the adapter and starts in a loading state.
 * bindViewModel collects the view model's error, loading and snackbar flows, and observes the
 * shared setting, whose days mark items in a local list before that list goes to the adapter. A
 * switch toggle edits the same list and writes its enabled day values back into the shared
 * setting, which notifies the observer again.
 */
package vn.pelrevex.feature.notification.schedule_weekday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.databinding.FragmentScheduleWeekdayBinding

@AndroidEntryPoint
class ScheduleWeekdayFragment : Hilt_ScheduleWeekdayFragment<FragmentScheduleWeekdayBinding>(),
    ScheduleWeekdayClickListener {

    private val adapter = ScheduleWeekdayListAdapter()

    /**
     * Holds mutable item objects shared by the setting observer and onSwitchChanged; because this
     * same list is submitted to the adapter, a switch position indexes straight into it.
     */
    private var weekdaySelectList = NotificationHelper.getDefaultScheduleWeekdaySelectList()

    private val viewModel: ScheduleWeekdayViewModel by OverridableLazy(viewModels<ScheduleWeekdayViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScheduleWeekdayBinding
        get() = FragmentScheduleWeekdayBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // Items are flagged as present while loading, so the empty state stays hidden until the
        // first setting arrives and updateUI sets the real flags.
        binding.setHasItems(true)
        binding.setIsLoading(true)

        binding.itemList.setAdapter(adapter)
        adapter.setClickListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        val error = viewModel.error
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on return, so no
                // toast, loading change or snackbar is handled while the view is not shown.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect {
                        toaster.display(it)
                    }
                }
            }
        }
        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoadingFlow.collect {
                        showLoading(it)
                    }
                }
            }
        }
        val snackbarMessageId = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageId.collect { snackbarMessageResId ->
                        displaySnackbarMessage(snackbarMessageResId)
                    }
                }
            }
        }

        activitySharedViewModel.notificationSetting.observe(viewLifecycleOwner) {
            // Mark the weekdays enabled in the current setting
            val enableWeekdays = it?.schedule?.weekly?.day
            if (enableWeekdays != null) {
                LogHelper.logDebug(javaClass, "enableWeekdays $enableWeekdays")
                // Flags are only set to true here, never cleared. For a day list of [1, 3], the
                // items whose weekday.value is 1 or 3 are enabled. A value with no matching item
                // is skipped because find returns null.
                enableWeekdays.forEach { dayIndex ->
                    weekdaySelectList.find { item -> item.weekday.value == dayIndex }?.isEnabled =
                        true
                }
            }
            LogHelper.logDebug(javaClass, "weekdaySelectList $weekdaySelectList")
            updateUI(weekdaySelectList)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun updateUI(list: List<ScheduleWeekdaySelect>) {
        showLoading(false)
        binding.setHasItems(list.isNotEmpty())
        adapter.submitList(list)
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // GONE, not INVISIBLE, so the hidden indicator takes no layout space.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun updateSetting(list: List<ScheduleWeekdaySelect>) {
        val currentSettings = activitySharedViewModel.notificationSetting.value
        // Keeps list order. If the items with weekday values 2 and 5 are on, this gives [2, 5].
        val enabledWeekdays = list.filter { it.isEnabled }.map { it.weekday.value }

        val weekly = currentSettings?.schedule?.weekly
        // If the setting, its schedule or its weekly part is null, the safe calls skip this
        // assignment.
        currentSettings?.schedule?.weekly?.day = enabledWeekdays

        // Setting the same object still notifies observers, so the observer above runs again and
        // resubmits the list.
        activitySharedViewModel.notificationSetting.value = currentSettings
    }

    override fun onSwitchChanged(position: Int, isChecked: Boolean) {
        // A position outside the list is ignored, leaving the setting unchanged.
        val item = weekdaySelectList.getOrNull(position) ?: return
        item.isEnabled = isChecked
        LogHelper.logDebug(javaClass, "onSwitchChanged at $position - $isChecked")
        updateSetting(weekdaySelectList)
    }
}
