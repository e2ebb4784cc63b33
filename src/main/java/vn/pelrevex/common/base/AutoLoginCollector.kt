/*
 * Starts an auto-login with the username and password of the first stored LastLogin. An empty list
 * starts nothing.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.data.database.entity.LastLogin

class AutoLoginCollector(
    private val model: CommonViewModel,
    private val callback: (() -> Unit)?,
): FlowCollector<List<LastLogin>> {
    override suspend fun emit(value: List<LastLogin>) {
        value.firstOrNull()?.let {
            model.attemptAutoLogin(it.username, it.password, callback = callback)
        }
    }

}
