package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.device.DeviceStatus

// Runs the bound block every time the owner reaches STARTED.
suspend fun bindViewModelBindTo7(
    owner: LifecycleOwner,
    flow: Flow<DeviceStatus?>,
    fragment: DeviceListBasicFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED, bindViewModelBindTo7Block(flow, fragment))
