package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/**
 * A string id is shown as its text, anything else by its string form; suspends until the flow
 * completes.
 */
suspend fun Flow<*>.collectToastMessages(toaster: Toaster) {
    collect {
        if (it is Int) toaster.display(it) else toaster.display(it.toString())
    }
}
