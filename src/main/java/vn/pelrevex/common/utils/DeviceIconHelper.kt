/*
 * Maps vehicle icon names and numeric ids to DeviceIcon records that hold side, top and filled-top
 * drawable ids. A fixed map keyed by VehicleIcon keys holds 23 entries with ids 1 to 23. Every
 * lookup reads that map, and any miss returns defaultIcon. Name lookups scan the map's values and
 * compare names with letter case ignored, and id lookups scan for an equal id. The resource
 * getters then take one drawable field from the icon those lookups return, while getIconByName
 * reads the map directly by key.
 */
package vn.pelrevex.common.utils

import java.util.Locale

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.VehicleIcon

class DeviceIconHelper {
    companion object {
        /**
         * Resolves a raw icon name regardless of letter case. A null name becomes defaultIcon's
         * name, so it finds the map's DIRECTION entry (id 7) rather than returning defaultIcon
         * itself. An unmatched name falls back to defaultIcon.
         */
        private fun getDeviceIconByName(iconName: String?): DeviceIcon {
            val default = iconName ?: defaultIcon.name
            // find makes a linear pass over the values and stops at the first match.
            return hashmap.values.find { t ->
                t.name?.uppercase(Locale.ROOT) == default.uppercase(
                    Locale.ROOT
                )
            }
                ?: defaultIcon
        }

        /**
         * Uses the same name match as getDeviceIconByName but reads DeviceDetail.iconName. A
         * DeviceDetail's top icon is resolved through this name, while its side icon is resolved
         * through the numeric icon field, so the two can come from different entries.
         */
        private fun getDeviceIcon(device: DeviceDetail): DeviceIcon {
            val default = device.iconName ?: defaultIcon.name
            return hashmap.values.find { t ->
                t.name.uppercase(Locale.ROOT) == default.uppercase(
                    Locale.ROOT
                )
            }
                ?: defaultIcon
        }

        /**
         * A null id becomes 7, which finds the DIRECTION map entry; an id outside 1 to 23, say 99,
         * matches nothing and yields defaultIcon.
         */
        fun getDeviceIconById(iconId: Int?): DeviceIcon {
            val default = iconId ?: defaultIcon.id
            return hashmap.values.find { t -> t.id == default }
                ?: defaultIcon
        }

        /**
         * Matches on the name of device.icon; a null icon or a null icon name makes it search for
         * the DIRECTION key.
         */
        fun getDeviceIcon(device: Device): DeviceIcon {
            val default = device.icon?.name ?: defaultIcon.name
            return hashmap.values.find { t ->
                t.name.uppercase(Locale.ROOT) == default.uppercase(
                    Locale.ROOT
                )
            }
                ?: defaultIcon
        }

        fun getSideIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceSideId
        }

        fun getSideIconResourceId(device: DeviceDetail): Int {
            // Resolves by the DeviceDetail's numeric icon id, unlike
            // getTopIconResourceId(DeviceDetail), which resolves by iconName.
            return getDeviceIconById(device.icon).resourceSideId
        }

        fun getTopIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceTopId
        }

        fun getTopIconResourceId(device: DeviceDetail): Int {
            return getDeviceIcon(device).resourceTopId
        }

        private fun getTopIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceTopId
        }

        fun getSideIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceSideId
        }

        fun getTopIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceTopId
        }

        fun getSideIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceSideId
        }

        /**
         * Reads the map by key instead of scanning. The name is uppercased and must equal a key
         * exactly, so an entry is found only if its VehicleIcon key is itself uppercase. Null or
         * empty input returns the TAXI entry rather than defaultIcon, and an unmatched name
         * returns defaultIcon.
         */
        fun getIconByName(name: String?): DeviceIcon {
            return if (name.isNullOrEmpty()) hashmap[VehicleIcon.TAXI.key] ?: defaultIcon
            else hashmap[name.uppercase(Locale.ROOT)] ?: defaultIcon
        }

        /**
         * Fallback for every failed lookup. It shares id 7 and the DIRECTION key with the map's
         * DIRECTION entry but uses direction_side as its side drawable, where that entry uses
         * icon_direction. A miss and an explicit DIRECTION lookup can therefore give different
         * side images, while their top drawables agree.
         */
        val defaultIcon: DeviceIcon =  DeviceIcon(
            id  = 7,
            name = VehicleIcon.DIRECTION.key,
            resourceSideId = R.drawable.direction_side,
            resourceTopId = R.drawable.direction_top,
            resourceTopFillId = R.drawable.direction_top_fill
        )
        /**
         * Keyed by VehicleIcon key, with each entry's name equal to its key and ids running 1 to
         * 23 without gaps. The scans return the first match in HashMap order, which is
         * unspecified, so ids and names must stay unique for lookups to be deterministic.
         */
        private val hashmap = hashMapOf(
            VehicleIcon.TAXI.key to DeviceIcon(
                id  = 1,
                name = VehicleIcon.TAXI.key,
                resourceSideId = R.drawable.taxi_side,
                resourceTopId = R.drawable.taxi_top,
                resourceTopFillId = R.drawable.taxi_top_fill
            ),
            VehicleIcon.CAR.key to DeviceIcon(
                id  = 2,
                name = VehicleIcon.CAR.key,
                resourceSideId = R.drawable.car_side,
                resourceTopId = R.drawable.car_top,
                resourceTopFillId = R.drawable.car_top_fill
            ),
            VehicleIcon.TRUCK.key to DeviceIcon(
                id  = 3,
                name = VehicleIcon.TRUCK.key,
                resourceSideId = R.drawable.truck_side,
                resourceTopId = R.drawable.truck_top,
                resourceTopFillId = R.drawable.truck_top_fill
            ),
            VehicleIcon.CONTAINER.key to DeviceIcon(
                id  = 4,
                name = VehicleIcon.CONTAINER.key,
                resourceSideId = R.drawable.container_side,
                resourceTopId = R.drawable.container_top,
                resourceTopFillId = R.drawable.container_top_fill
            ),
            VehicleIcon.MOTORBIKE.key to DeviceIcon(
                id  = 5,
                name = VehicleIcon.MOTORBIKE.key,
                resourceSideId = R.drawable.motorbike_side,
                resourceTopId = R.drawable.motorbike_top,
                resourceTopFillId = R.drawable.motorbike_top_fill
            ),
            VehicleIcon.MOTORCYCLES.key to DeviceIcon(
                id  = 6,
                name = VehicleIcon.MOTORCYCLES.key,
                resourceSideId = R.drawable.motorcycles_side,
                resourceTopId = R.drawable.motorcycles_top,
                resourceTopFillId = R.drawable.motorcycles_top_fill
            ),
            VehicleIcon.DIRECTION.key to DeviceIcon(
                id  = 7,
                name = VehicleIcon.DIRECTION.key,
                resourceSideId = R.drawable.icon_direction,
                resourceTopId = R.drawable.direction_top,
                resourceTopFillId = R.drawable.direction_top_fill
            ),
            VehicleIcon.OTHER.key to DeviceIcon(
                id  = 8,
                name = VehicleIcon.OTHER.key,
                resourceSideId = R.drawable.icon_other,
                resourceTopId = R.drawable.other_top,
                resourceTopFillId = R.drawable.other_top_fill
            ),
            VehicleIcon.MINITRUCK.key to DeviceIcon(
                id  = 9,
                name = VehicleIcon.MINITRUCK.key,
                resourceSideId = R.drawable.minitruck_side,
                resourceTopId = R.drawable.minitruck_top,
                resourceTopFillId = R.drawable.minitruck_top_fill
            ),
            VehicleIcon.BULLDOZER.key to DeviceIcon(
                id  = 10,
                name = VehicleIcon.BULLDOZER.key,
                resourceSideId = R.drawable.bulldozer_side,
                resourceTopId = R.drawable.bulldozer_top,
                resourceTopFillId = R.drawable.bulldozer_top_fill
            ),
            VehicleIcon.PASSENGER.key to DeviceIcon(
                id  = 11,
                name = VehicleIcon.PASSENGER.key,
                resourceSideId = R.drawable.passenger_side,
                resourceTopId = R.drawable.passenger_top,
                resourceTopFillId = R.drawable.passenger_top_fill
            ),
            VehicleIcon.SHIP.key to DeviceIcon(
                id  = 12,
                name = VehicleIcon.SHIP.key,
                resourceSideId = R.drawable.ship_side,
                resourceTopId = R.drawable.ship_top,
                resourceTopFillId = R.drawable.ship_top_fill
            ),
            VehicleIcon.SUV.key to DeviceIcon(
                id  = 13,
                name = VehicleIcon.SUV.key,
                resourceSideId = R.drawable.suv_side,
                resourceTopId = R.drawable.suv_top,
                resourceTopFillId = R.drawable.suv_top_fill
            ),
            VehicleIcon.VAN.key to DeviceIcon(
                id  = 14,
                name = VehicleIcon.VAN.key,
                resourceSideId = R.drawable.van_side,
                resourceTopId = R.drawable.van_top,
                resourceTopFillId = R.drawable.van_top_fill
            ),
            VehicleIcon.BUS.key to DeviceIcon(
                id  = 15,
                name = VehicleIcon.BUS.key,
                resourceSideId = R.drawable.bus_side,
                resourceTopId = R.drawable.bus_top,
                resourceTopFillId = R.drawable.bus_top_fill
            ),
            VehicleIcon.PICKUP.key to DeviceIcon(
                id  = 16,
                name = VehicleIcon.PICKUP.key,
                resourceSideId = R.drawable.pickup_side,
                resourceTopId = R.drawable.pickup_top,
                resourceTopFillId = R.drawable.pickup_top_fill
            ),
            VehicleIcon.TRACTOR.key to DeviceIcon(
                id  = 17,
                name = VehicleIcon.TRACTOR.key,
                resourceSideId = R.drawable.tractor_side,
                resourceTopId = R.drawable.tractor_top,
                resourceTopFillId = R.drawable.tractor_top_fill
            ),
            VehicleIcon.MIXER.key to DeviceIcon(
                id  = 18,
                name = VehicleIcon.MIXER.key,
                resourceSideId = R.drawable.mixer_side,
                resourceTopId = R.drawable.mixer_top,
                resourceTopFillId = R.drawable.mixer_top_fill
            ),
            VehicleIcon.EXCAVATOR.key to DeviceIcon(
                id  = 19,
                name = VehicleIcon.EXCAVATOR.key,
                resourceSideId = R.drawable.excavator_side,
                resourceTopId = R.drawable.excavator_top,
                resourceTopFillId = R.drawable.excavator_top_fill
            ),
            VehicleIcon.FORKLIFT.key to DeviceIcon(
                id  = 20,
                name = VehicleIcon.FORKLIFT.key,
                resourceSideId = R.drawable.forklift_side,
                resourceTopId = R.drawable.forklift_top,
                resourceTopFillId = R.drawable.forklift_top_fill
            ),
            VehicleIcon.LIMOUSINE.key to DeviceIcon(
                id  = 21,
                name = VehicleIcon.LIMOUSINE.key,
                resourceSideId = R.drawable.limousine_side,
                resourceTopId = R.drawable.limousine_top,
                resourceTopFillId = R.drawable.limousine_top_fill
            ),
            VehicleIcon.CRAWLER_EXCAVATOR.key to DeviceIcon(
                id  = 22,
                name = VehicleIcon.CRAWLER_EXCAVATOR.key,
                resourceSideId = R.drawable.crawler_excavator_side,
                resourceTopId = R.drawable.crawler_excavator_top,
                resourceTopFillId = R.drawable.crawler_excavator_top_fill
            ),
            VehicleIcon.TANK_TRUCK.key to DeviceIcon(
                id  = 23,
                name = VehicleIcon.TANK_TRUCK.key,
                resourceSideId = R.drawable.tank_truck_side,
                resourceTopId = R.drawable.tank_truck_top,
                resourceTopFillId = R.drawable.tank_truck_top_fill
            ),
        )

        /**
         * Builds a new list sorted by id on every access, giving icons in order 1 to 23 regardless
         * of the map's iteration order.
         */
        val iconList: List<DeviceIcon>
            get() {
                return hashmap.values.sortedBy {
                    it.id
                }
            }
    }
}
