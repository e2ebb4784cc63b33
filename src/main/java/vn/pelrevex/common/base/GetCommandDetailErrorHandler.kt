/*
 * Routes an error from fetching command detail to the view model's API exception handling, along
 * with a retry that polls the same command id with the same delay.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResultResponse

internal class GetCommandDetailErrorHandler(
    private val model: CommonViewModel,
    private val id: String,
    private val delayMillis: Long
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<CommandResultResponse>,
        e: Throwable
    ) {
        // A throwable that is not an Exception, such as an Error, is passed on as null.
        model.handleAPIException(e as? Exception, GetCommandDetailRetry(
            model = model,
            id = id,
            delayMillis = delayMillis
        ))
    }
}
