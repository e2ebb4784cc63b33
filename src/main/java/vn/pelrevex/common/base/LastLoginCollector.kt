/*
 * Waits 100 ms on each emission, then publishes the first stored LastLogin to the view model's
 * latest-login flow. An empty list publishes nothing.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.data.database.entity.LastLogin

class LastLoginCollector(private val model: CommonViewModel): FlowCollector<List<LastLogin>> {
    override suspend fun emit(value: List<LastLogin>) {
        delay(100)
        value.firstOrNull()?.let {
            LogHelper.logDebug(model::class.java, "found lastLogin OK")
            model._lastestLogin.emit(it)
        }
    }

}
