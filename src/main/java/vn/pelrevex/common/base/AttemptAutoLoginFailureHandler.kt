/*
 * Logs a failed auto-login attempt at debug level, tagged with the collector's class; the
 * throwable is ignored and nothing is emitted or rethrown.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.login.LoginResponse

internal class AttemptAutoLoginFailureHandler {
    suspend operator fun invoke(
        collector: FlowCollector<LoginResponse>,
        @Suppress("UNUSED_PARAMETER") e: Throwable
    ) {
        LogHelper.logDebug(collector::class.java, "attemptAutoLogin FAILED")
    }
}
