package vn.pelrevex.feature.device.commandsend

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

/**
 * Every emitted string id is shown as a toast, repeats included.
 */
internal fun collectToToaster(toaster: Toaster): FlowCollector<Int> =
    FlowCollector { toaster.display(it) }
