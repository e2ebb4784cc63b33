/*
 * Backs a device command screen: it pages a device's commands into a StateFlow, pushes device
 * detail and single-command detail through shared flows, and sends new commands. Paging state
 * (currentPageNo, isAllRecordsLoaded, totalRecord, basePageSize) lives in CommonViewModel, and
 * loadCommandList must run before loadCommandListMore because it resets that state to page 1. Each
 * request goes through commonUseCase, hands failures to handleAPIException with a lambda that
 * re-invokes the same method, and reports results through snackbar message ids. A successful
 * createCommand prepends its command to the list, so the screen shows it without reloading.
 */
package vn.pelrevex.feature.device.commandsend

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.device.R

class CommandSendViewModel @Inject constructor(
) : CommonViewModel() {

    /**
     * Replaced on a first load, appended by load-more, prepended by createCommand, and overwritten
     * by updateCommandList or clearCommandList.
     */
    private val _commandList = MutableStateFlow<List<Command>>(emptyList())
    val commandList: StateFlow<List<Command>> get() = _commandList

    /**
     * Built with default arguments, so there is no replay: a detail emitted while nothing collects
     * is dropped, and the same holds for the two command flows below.
     */
    private val _detail: MutableSharedFlow<DeviceDetail> = MutableSharedFlow()
    val detail: SharedFlow<DeviceDetail> = _detail

    private val _commandCreate = MutableSharedFlow<Command>()
    val commandCreate: SharedFlow<Command> = _commandCreate

    private val _commandDetail = MutableSharedFlow<Command>()
    val commandDetail: SharedFlow<Command> = _commandDetail

    /**
     * Set synchronously before launching, so a second scroll trigger returns at once instead of
     * requesting the same page twice.
     */
    private var isLoadingMore = false

    // Loads the first page and resets paging state
    fun loadCommandList(userId: String, imei: String) {
        // Reset before launching so the next load-more asks for page 2 again, even after an
        // earlier list reached its end.
        isAllRecordsLoaded = false
        currentPageNo = 1
        totalRecord.value = 0

        launch {
            showLoading()
            delay(300L)
             commonUseCase.getCommandList(userId, imei, currentPageNo, basePageSize)
                .catch {
                    // The retry lambda repeats the whole first-page load, including the paging
                    // reset.
                    handleAPIException(it as? Exception) {
                        loadCommandList(userId, imei)
                    }
                }
                .collect { response ->
                    val commandList = response?.result?.content ?: emptyList()
                    // Replaces rather than appends; a null response or result gives an empty list
                    // and clears the screen.
                    _commandList.emit(commandList)
                }

            // Still reached after an error, because catch consumes the exception and collect
            // returns normally.
            hideLoading()
        }
    }


    fun clearCommandList() {
        launch {
            _commandList.emit(emptyList())
        }
    }
    fun updateCommandList(list: List<Command>) {
        launch {
            _commandList.emit(list)
        }
    }
    // load more
    fun loadCommandListMore(userId: String, imei: String) {
        if (isLoadingMore) return
        isLoadingMore = true
        launch {
            if (isAllRecordsLoaded) {
                isLoadingMore = false
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }

            // Committed to currentPageNo only after a non-null result, so a failed request leaves
            // the page unchanged and a retry asks for the same page.
            val newPageNo = currentPageNo + 1

            delay(200L)
            // onCompletion sits upstream of catch, so the flag clears on success and on error
            // before the retry lambda runs; otherwise the retry would hit the guard and return.
            commonUseCase.getCommandList(userId, imei, newPageNo, basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch {
                    handleAPIException(it as? Exception) {
                        loadCommandListMore(userId, imei)
                    }
                }
                .collect { response ->
                    response?.result?.let { result ->
                        currentPageNo = newPageNo

                        val currentList = commandList.value.toMutableList()
                        currentList.addAll(currentList.size, result.content ?: emptyList())
                        // Paging ends once the list reaches or passes the total, and the count
                        // includes commands prepended by createCommand. Example: with 20 per page
                        // and 45 total, page 3 brings the list to 45.
                        if (result.totalRecord?.let { currentList.size >= it } == true) {
                            // Last page
                            isAllRecordsLoaded = true
                        }
                        // Assigned directly, unlike the emit calls elsewhere; a StateFlow treats
                        // both the same.
                        _commandList.value = currentList
                    }
                }
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        launch {
            showLoading()
            delay(300L)
            commonUseCase.loadDetail(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        loadDeviceDetail(deviceId)
                    }
                }
                .collect { response ->
                    response?.result?.let { result ->
                        _detail.emit(result)
                    }
                }
            hideLoading()
        }
    }

    fun getCommandDetail(commandId: String, userId: String) {
        launch {
            commonUseCase.getCommand(commandId, userId).catch {
                handleAPIException(it as? Exception) {
                    getCommandDetail(commandId, userId)
                }
            }.collect { response ->
                val content = response?.result?.content ?: emptyList()
                // An empty result means nothing came back for this command id, so a general error
                // shows and no detail is emitted.
                if (content.isEmpty()) {
                    _snackbarMessageId.emit(R.string.error_general)
                    return@collect
                }
                content.firstOrNull()?.let {
                    _commandDetail.emit(it)
                }
            }
        }
    }

    fun createCommand(deviceId: String, commandText: String) {
        // The same text is sent as both the command name and the command text, with the device id
        // in the "ids" part.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("commandName", commandText)
            .addFormDataPart("commandText", commandText)
            .addFormDataPart("ids", deviceId)
            .build()
        launch {
            showLoading()
            commonUseCase.createCommand(requestBody).catch {
                handleAPIException(it as? Exception) {
                    createCommand(deviceId, commandText)
                }
                // Shown after the handler, so a failed send always shows the failure message as
                // well as any retry prompt.
                _snackbarMessageId.emit(R.string.command_send_failed)
            }.collect { response ->
                val commandRequest = response?.result ?: emptyList()
                if (commandRequest.isEmpty()) {
                    _snackbarMessageId.emit(R.string.command_send_failed)
                    return@collect
                }
                // Only the first returned command is used; any others are ignored.
                val commandNotFirst = commandRequest.firstOrNull() ?: return@collect
                _snackbarMessageId.emit(R.string.command_send_success)
                _commandCreate.emit(
                    commandNotFirst
                )

                // Add the new command to the beginning of the list and update the StateFlow
                val newList = _commandList.value.toMutableList()
                // Index 0 puts the newest command on top, and it counts toward the list size in
                // the load-more end check.
                newList.add(0, commandNotFirst)
                _commandList.emit(newList)
            }
            hideLoading()
        }
    }
}
