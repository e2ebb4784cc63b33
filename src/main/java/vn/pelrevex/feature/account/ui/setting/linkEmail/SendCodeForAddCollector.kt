/*
 * Passes each non-null Boolean from the add-email send-code flow to handleSendCodeForAdd and skips
 * null emissions.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import kotlinx.coroutines.flow.FlowCollector

internal class SendCodeForAddCollector(
    private val fragment: LinkEmailFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let { fragment.handleSendCodeForAdd(it) }
    }
}
