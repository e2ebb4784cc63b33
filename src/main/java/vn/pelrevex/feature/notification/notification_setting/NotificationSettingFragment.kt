/*
 * Shows and edits the user's notification setting: whether notifications are received, whether
 * they run all day, and the start and end of the daily window. The setting is requested from the
 * fragment's view model and arrives through its notificationSetting flow. It is then pushed into
 * the activity-shared view model, whose LiveData observer redraws the screen through
 * handleCurrentSetting. Each toggle or accepted time pick mutates the object held in the shared
 * LiveData and assigns it back, so the observer redraws again. Nothing is saved until the save
 * menu item copies the checkbox states and the local weeklySchedule into setting and hands it to
 * the view model.
 */
package vn.pelrevex.feature.notification.notification_setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.notification.NotificationScheduleWeek
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingBinding

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment<FragmentNotificationSettingBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingBinding
        get() = FragmentNotificationSettingBinding::inflate

    /**
     * Last setting passed to handleCurrentSetting; it stays null until the first setting arrives,
     * and while it is null saveButtonPressed sends nothing.
     */
    private var setting: NotificationSetting? = null
    private val defaultIsReceived = true
    private val defaultIsReceivedAllDay = true
    /**
     * Times are seconds since midnight, so 24 * 60 * 60 = 86400 makes the default window cover the
     * whole day.
     */
    private val defaultWeekSchedule = NotificationScheduleWeek(
        day = emptyList(),
        timeStart = 0,
        timeEnd = 24 * 60 * 60
    )
    /**
     * Working schedule that the time pickers edit and saveButtonPressed writes back.
     * handleCurrentSetting replaces it only when the incoming setting carries a weekly schedule;
     * otherwise the previous value is kept.
     */
    private var weeklySchedule: NotificationScheduleWeek? = defaultWeekSchedule
    private val viewModel by OverridableLazy(viewModels<NotificationSettingViewModel>())

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again when returning from a
        // screen this one navigates to.
        hideBottomNavigation()
    }

    override fun initViewModel() {
        super.initViewModel()
        // The result is not returned here; it arrives through viewModel.notificationSetting, which
        // is collected in bindViewModel.
        viewModel.getCurrentUserSetting()
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Registered with viewLifecycleOwner, so the callback is removed when this fragment's view
        // is destroyed.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) {
                navController()?.popBackStack()
            }

        binding.fieldIsReceived.setCallbackOnClickListener {
            val isEnable = binding.fieldIsReceived.isChecked()
            // Shows or hides the dependent fields at once, even when the shared setting is null
            // and the early return below skips the update.
            updateUIIsReceived(isEnable)
            val currentSetting =
                activitySharedViewModel.notificationSetting.value ?: return@setCallbackOnClickListener
            LogHelper.logDebug(javaClass, "saveSetting isReceive $isEnable")
            // Mutates the object held by the LiveData in place; assigning it back as the value
            // makes the observer in bindViewModel run handleCurrentSetting, which also reapplies
            // the all-day visibility.
            currentSetting.active = isEnable
            activitySharedViewModel.notificationSetting.value = currentSetting
        }

        binding.alertOptions.setOnClickListener {
            navController()?.navigate(NotificationSettingFragmentDirections.actionToSettingOptionsScreen())
        }

        binding.fieldIsReceivedAllDay.setCallbackOnClickListener {
            // The received state is read here as well, because the time and weekday fields stay
            // hidden while notifications are off, whatever the all-day box says.
            val isEnable = binding.fieldIsReceived.isChecked()
            val isEnableAllday = binding.fieldIsReceivedAllDay.isChecked()
            updateUIIsReceivedAllday(isEnable, isEnableAllday)
            val currentSetting =
                activitySharedViewModel.notificationSetting.value ?: return@setCallbackOnClickListener
            // Without a schedule there is nowhere to store periodActive, so only the UI changes.
            if (currentSetting.schedule == null) return@setCallbackOnClickListener
            LogHelper.logDebug(javaClass, "saveSetting isReceivedAllDay $isEnableAllday")
            // The two flags are inverse: all day checked means periodActive = false, so no time
            // window applies.
            currentSetting.schedule?.periodActive = !isEnableAllday
            activitySharedViewModel.notificationSetting.value = currentSetting
        }

        binding.fieldStartTime.setOnButtonClickListener {
            openStartTimePicker()
        }

        binding.fieldEndTime.setOnButtonClickListener {
            openEndTimePicker()
        }

        binding.fieldWeekday.setOnClickListener {
            navController()?.navigate(NotificationSettingFragmentDirections.actionToScheduleWeekdayScreen())
        }
    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { error: String ->
                        toaster.display(error)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { snackbarMessageId ->
                        displaySnackbarMessage(snackbarMessageId)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Assigning to the shared LiveData already triggers its observer below, so
                    // handleCurrentSetting may run twice for one value; it only reassigns state
                    // and redraws, so a repeat gives the same screen.
                    viewModel.notificationSetting.collect { notificationSetting ->
                        if (notificationSetting != null) {
                            activitySharedViewModel.notificationSetting.value = notificationSetting
                            handleCurrentSetting(notificationSetting)
                        }
                    }
                }
            }
        }

        // Any new value in the shared setting, whether set on this screen or by another one
        // sharing the activity view model, reaches this observer while the view is active.
        activitySharedViewModel.notificationSetting.observe(viewLifecycleOwner) { notificationSetting ->
            if (notificationSetting != null) {
                LogHelper.logDebug(javaClass, "found events: ${notificationSetting.events}")
                handleCurrentSetting(notificationSetting)
            }
        }
    }

    private fun openStartTimePicker() {
        // Converts the stored seconds to an hour for the picker, e.g. 30600 / 3600 = 8.
        val hour = (weeklySchedule?.timeStart ?: 0) / 3600
        val minute = (weeklySchedule?.timeStart ?: 0) / 60

        LogHelper.logDebug(javaClass, "openStartTimePicker $hour - $minute")
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(activity?.resources?.getString(R.string.notification_setting_start_time))
                .build()

        picker.addOnPositiveButtonClickListener {
            // Converts the picked time back to seconds since midnight, e.g. 8:30 gives 8 * 3600 +
            // 30 * 60 = 30600.
            val newStartTimeInSec = picker.hour * 3600 + picker.minute * 60
            // weeklySchedule is updated before the null checks below, so the new time is still
            // applied on save even if the shared setting cannot take it yet.
            weeklySchedule?.timeStart = newStartTimeInSec
            binding.fieldStartTime.buttonText = DateTimeHelper.toHourMinuteString(newStartTimeInSec)
            val currentSetting =
                activitySharedViewModel.notificationSetting.value ?: return@addOnPositiveButtonClickListener
            // The schedule's weekly field is only replaced when a schedule exists; a setting
            // without one keeps none.
            if (currentSetting.schedule == null) return@addOnPositiveButtonClickListener
            LogHelper.logDebug(javaClass, "saveSetting timeStart $newStartTimeInSec")
            currentSetting.schedule?.weekly = weeklySchedule
            activitySharedViewModel.notificationSetting.value = currentSetting
        }
        picker.show(childFragmentManager, "START_TIME_PICKER")
    }

    private fun openEndTimePicker() {
        val hour = (weeklySchedule?.timeEnd ?: (24 * 3600)) / 3600
        val minute = (weeklySchedule?.timeEnd ?: (24 * 3600)) / 60

        LogHelper.logDebug(javaClass, "openEndTimePicker $hour - $minute")
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(activity?.resources?.getString(R.string.notification_setting_end_time))
                .build()

        picker.addOnPositiveButtonClickListener {
            val newEndTimeInSec = picker.hour * 3600 + picker.minute * 60
            weeklySchedule?.timeEnd = newEndTimeInSec
            binding.fieldEndTime.buttonText = DateTimeHelper.toHourMinuteString(newEndTimeInSec)
            val currentSetting =
                activitySharedViewModel.notificationSetting.value ?: return@addOnPositiveButtonClickListener
            if (currentSetting.schedule == null) return@addOnPositiveButtonClickListener
            LogHelper.logDebug(javaClass, "saveSetting timeEnd $newEndTimeInSec")
            currentSetting.schedule?.weekly = weeklySchedule
            activitySharedViewModel.notificationSetting.value = currentSetting
        }
        picker.show(childFragmentManager, "END_TIME_PICKER")
    }

    private fun updateUIIsReceived(isEnable: Boolean) {
        LogHelper.logDebug(javaClass, "handleIsReceived $isEnable")
        binding.fieldIsReceived.updateUICheckBox(isEnable)
        // Only the received switch hides the alert options; the weekday field is handled by
        // updateUIIsReceivedAllday.
        binding.alertOptions.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding.fieldIsReceivedAllDay.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding.fieldStartTime.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding.fieldEndTime.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    private fun updateUIIsReceivedAllday(isReceived: Boolean, isEnable: Boolean) {
        LogHelper.logDebug(javaClass, "handleIsReceivedAllday $isEnable")
        binding.fieldIsReceivedAllDay.updateUICheckBox(isEnable)
        // Time and weekday fields are visible only when notifications are received and not all
        // day; for example, received = true and all day = false shows them.
        binding.fieldStartTime.visibility = if (isEnable || !isReceived) View.GONE else View.VISIBLE
        binding.fieldEndTime.visibility = if (isEnable || !isReceived) View.GONE else View.VISIBLE
        binding.fieldWeekday.visibility = if (isEnable || !isReceived) View.GONE else View.VISIBLE
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    saveButtonPressed()
                    true
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    // Returning false leaves menu items this listener does not handle to default
                    // processing.
                    false
                }
            }
        }
    }

    private fun saveButtonPressed() {
        val isReceived = binding.fieldIsReceived.isChecked()
        setting?.active = isReceived
        // Events are taken from the shared LiveData value rather than from setting, so edits made
        // there since the last redraw are included.
        setting?.events = activitySharedViewModel.notificationSetting.value?.events

        val isEnableAllday = binding.fieldIsReceivedAllDay.isChecked()
        // Schedule fields are written only if the setting has a schedule, matching the guards in
        // the click handlers.
        setting?.schedule?.periodActive = !isEnableAllday
        setting?.schedule?.weekly = weeklySchedule
        // Nothing is sent when no setting has arrived yet.
        setting?.let { viewModel.saveNotificationSetting(it) }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // Sets the binding's isLoading variable, which the layout uses to show or hide its loading
        // state.
        binding.isLoading = isLoading
    }

    fun handleCurrentSetting(currentSetting: NotificationSetting) {
        LogHelper.logDebug(javaClass, "handleCurrentSetting $setting")
        // A delivered setting means loading has finished, so the indicator is cleared here rather
        // than waiting for the showLoading flow.
        showLoading(false)
        setting = currentSetting
        currentSetting.schedule?.weekly?.let { weeklySchedule = it }
        val isReceived = setting?.active ?: defaultIsReceived
        // A missing schedule counts as all day, the same as defaultIsReceivedAllDay.
        val isReceivedAllDay = setting?.schedule?.let { !it.periodActive } ?: defaultIsReceivedAllDay
        updateUIIsReceived(isReceived)
        // Must run after updateUIIsReceived, because that call shows the time fields whenever
        // notifications are received; this call hides them again for all day.
        updateUIIsReceivedAllday(isReceived, isReceivedAllDay)
        val timeStart = weeklySchedule?.timeStart ?: 0
        // Falls back to the full-day window of 0 to 86400 seconds when no schedule is held.
        val timeEnd = weeklySchedule?.timeEnd ?: 24 * 3600
        binding.fieldStartTime.buttonText = DateTimeHelper.toHourMinuteString(timeStart)
        binding.fieldEndTime.buttonText = DateTimeHelper.toHourMinuteString(timeEnd)
    }
}
