/*
 * A non-empty result starts polling the first command's details at the view model's interval. An
 * empty or missing result shows a failure snackbar and hides loading.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.command.CommandResponse

class SendCommandCollector(
    private val model: CommonViewModel): FlowCollector<CommandResponse?>
{
    override suspend fun emit(value: CommandResponse?) {
        val result = value?.result ?: emptyList()
        if(result.isNotEmpty()){
            val command: CommandResponse? = value
            // A null id falls back to 0, so details for "0" are requested.
            val commandId = command?.result?.firstOrNull()?.id ?: 0
            model.getCommandDetail(commandId.toString(), model.GET_COMMAND_INTERVAL)
        }else{
            model._snackbarMessageId.emit(R.string.command_send_failed)
            model.hideLoading()
        }
    }

}
