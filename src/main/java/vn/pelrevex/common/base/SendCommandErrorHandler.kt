/*
 * Shows the send-failed snackbar but, unlike the collector's empty-result path, does not hide
 * loading.
 */
package vn.pelrevex.common.base

import vn.pelrevex.common.R

class SendCommandErrorHandler(private val model: CommonViewModel) {
    suspend fun handle(){
        model._snackbarMessageId.emit(R.string.command_send_failed)
    }
}
