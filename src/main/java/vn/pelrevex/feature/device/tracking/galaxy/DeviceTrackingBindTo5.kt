package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Thu thập trạng thái gửi lệnh khi lifecycle ở trạng thái STARTED. */
suspend fun <T> LifecycleOwner.bindTo5(flow: Flow<T?>, f: DeviceTrackingFragment) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(CommandStatusCollector<T>(f)) }
