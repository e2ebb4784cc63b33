/*
 * Builds a collector that hands each Int emission to the fragment's displaySnackbarMessage.
 */
package vn.pelrevex.feature.device.commandsend

import kotlinx.coroutines.flow.FlowCollector

internal fun snackbarCollector(fragment: CommandSendFragment) =
    FlowCollector<Int> { fragment.displaySnackbarMessage(it) }
