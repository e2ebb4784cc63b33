/*
 * Passes every emitted message string unchanged to the Toaster's display, without filtering empty
 * or repeated strings.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

class ToasterMessageCollector constructor(
    private val toaster: Toaster
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
