/*
 * Loads a user's reminders into a nullable state flow and deletes single reminders, wrapping both
 * requests with the base view model's loading helper and API error handling. The list starts as
 * null, so observers can tell "not loaded yet" from an empty result. Each error handler gets a
 * callback that calls the same method again with the same argument.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class ReminderListViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * list (PRIVATE)
     */
    private val _reminders = MutableStateFlow<List<Reminder>?>(null)

    /**
     * list (PUBLIC)
     */
    val reminders: StateFlow<List<Reminder>?>
        get() = _reminders

    init {
        // loadItemList reads this back as basePageSize for each fetch.
        setBasePageSize(10)
    }

    /**
     * load list
     */
    fun loadItemList(userId: String) {
        // Cleared before every fresh load.
        isAllRecordsLoaded = false
        launch {
            try {
                injectLoading(
                    useCase.fetchReminderList(
                        userId,
                        -1,
                        basePageSize
                    )
                )
                    .catch { handleAPIException(it as? Exception) { loadItemList(userId) } }
                    .collect {
                        // A null response or null result becomes an empty list, so a completed
                        // load leaves the state non-null.
                        val response = it?.result ?: listOf()
                        _reminders.emit(response)
                    }
            } catch (e: Exception) {
                // Failures not caught by the flow's catch operator are only reported; the list
                // state is left unchanged.
                SentryHelper.capture(e)
            }
        }
    }

    fun deleteReminder(itemId : String){
        launch {
            injectLoading(useCase.deleteReminder(itemId))
                .catch {
                    val error = handleAPIException(it as? Exception) { deleteReminder(itemId) }
                    // Only a 400 from the error handler gets a specific toast; other values show
                    // nothing here.
                    when(error){
                        400 -> {
                            _toastMessageId.emit(R.string.error_name_already_exist)
                        }
                    }
                }
                .collect {
                    // a missing response counts as a failure
                    when (it?.isSuccess()) {
                        true -> {
                            _toastMessageId.emit(R.string.common_ok)
                            // The pause separates the success toast from the update signal.
                            delay(500)
                            _updateResult.emit(true)
                        }
                        else -> {
                            _toastMessageId.emit(R.string.common_failed)
                        }
                    }
                }
        }
    }

}
