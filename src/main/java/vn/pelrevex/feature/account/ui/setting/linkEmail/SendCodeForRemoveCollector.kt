/*
 * Passes each non-null Boolean from the remove-email send-code flow to handleSendCodeForRemove and
 * skips null emissions.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import kotlinx.coroutines.flow.FlowCollector

internal class SendCodeForRemoveCollector(
    private val fragment: LinkEmailFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let { fragment.handleSendCodeForRemove(it) }
    }
}
