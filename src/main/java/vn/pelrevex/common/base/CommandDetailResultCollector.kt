/*
 * Decides the outcome of one poll of a sent command's detail. A null or empty result reports
 * failure, and an acknowledged first entry emits SENT_WITH_ACKED. Once the view model's attempt
 * counter equals GET_COMMAND_MAX_ATTEMPTS, an entry that was sent emits SENT_WITHOUT_ACK, and any
 * other entry reports failure. Below that limit it polls again with the same id and delay.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.CommandResultResponse

internal class CommandDetailResultCollector(
    private val model: CommonViewModel,
    private val id: String,
    private val delayMillis: Long
) : FlowCollector<CommandResultResponse?> {
    override suspend fun emit(value: CommandResultResponse?) {
        // orEmpty turns a null response, result or content into an empty list, so all of these
        // take the failure branch.
        val content = value?.result?.content.orEmpty()
        if (content.isEmpty()) {
            model.notifySendCommandFailed()
        } else {
            // Only the first entry is inspected; any further entries are ignored.
            val commandDetail = content.first()
            if (commandDetail.isSendSuccess) {
                model._commandSendResult.emit(CommandResponseStatus.SENT_WITH_ACKED)
                model.hideLoading()
            } else if (model.numberOfAttemptGetCommand == model.GET_COMMAND_MAX_ATTEMPTS) {
                if (commandDetail.hasSent()) {
                    model._commandSendResult.emit(CommandResponseStatus.SENT_WITHOUT_ACK)
                    model.hideLoading()
                } else {
                    model.notifySendCommandFailed()
                }
            } else {
                // Not acknowledged yet: poll the command again
                model.getCommandDetail(id = id, delayMillis = delayMillis)
            }
        }
    }
}
