/*
 * Builds a collector that forwards each Boolean emission to the fragment's showLoading.
 */
package vn.pelrevex.feature.device.commandsend

import kotlinx.coroutines.flow.FlowCollector

internal fun loadingCollector(fragment: CommandSendFragment): FlowCollector<Boolean> =
    FlowCollector() { fragment.showLoading(it) }
