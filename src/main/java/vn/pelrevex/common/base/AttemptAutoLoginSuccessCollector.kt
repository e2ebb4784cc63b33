/*
 * Handles a successful auto-login response: logs it, stores the token through the view model,
 * resets the attempt counter, then runs the optional callback.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.login.LoginResponse

internal class AttemptAutoLoginSuccessCollector(
    private val model: CommonViewModel,
    private val callback: (() -> Unit)?
) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        LogHelper.logDebug(model::class.java, "attemptAutoLogin OK : $value ")
        model.saveLoginToken(value)
        // The counter is reset before the callback, so anything the callback reads from it sees
        // zero.
        model.numberOfAttemptAutoLogin = 0
        callback?.invoke()
    }
}
