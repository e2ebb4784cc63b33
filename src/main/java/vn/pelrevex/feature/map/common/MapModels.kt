package vn.pelrevex.feature.map.common

import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark

// The names the map's collectors give the domain models they pass to the fragment.
internal typealias DeviceModel = Device
internal typealias FenceModel = Fence
internal typealias LandmarkModel = Landmark
