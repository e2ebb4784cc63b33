package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.FlowCollector

/**
 * A fresh collector for the fourth view-model flow, toast message ids, shown by this fragment.
 */
@Suppress("FunctionName")
internal fun DeviceListGalaxyFragment.BindTo4Collector(): FlowCollector<Any?> =
    FlowCollector { displayToast(it as Int) }
