/*
 * Report endpoints of the stand-in backend (part of the BackendStub stand-in): the per-day summary, the
 * point-by-point data log, and the temperature and fuel charts of a device over a time range. Worked out
 * from a ReportStore of recorded positions and sensor readings that a test or the start seeds, with the
 * devices of the DeviceStore.
 */
package vn.pelrevex.stub.server

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import vn.pelrevex.domain.models.datalog.DataLogDevice
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.report.SummaryByDay
import vn.pelrevex.domain.models.report.SummaryByDayFuel
import vn.pelrevex.domain.models.sensor.SensorParameter
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.models.sensor.fuel.FuelPoint
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.domain.models.sensor.temperature.TemperaturePoint

/** A recorded position of a device: time in epoch seconds, speed in km/h, whether the engine ran. */
class ReportPosition(val deviceId: Int, val time: Long, val lat: Double, val lng: Double, val speed: Double,
                     val engineOn: Boolean = speed > 0, val direction: Int = 0, val gps: Int? = null,
                     val gsm: Int? = null, val powerVoltage: Double? = null)

/** A sensor of a device: fuel ("fuel") or temperature ("temperature"), with its unit and limits. */
class ReportSensor(val id: Int, val deviceId: Int, val kind: String, val name: String, val unit: String,
                   val min: Double? = null, val max: Double? = null)

/** A sensor reading: time in epoch seconds and the value (litres, degrees...), where it was taken. */
class ReportReading(val sensorId: Int, val time: Long, val value: Double, val lat: Double, val lng: Double)

class ReportStore {
    val positions = mutableListOf<ReportPosition>()
    val sensors = mutableListOf<ReportSensor>()
    val readings = mutableListOf<ReportReading>()
    /** A fuel level change at least this large between two readings counts as a refuel or a drain. */
    var fuelChangeThreshold = 5.0
}

private val reportStores = WeakHashMap<BackendStore, ReportStore>()

/** The positions and sensor readings kept beside a BackendStore. */
val BackendStore.reports: ReportStore
    get() = synchronized(reportStores) { reportStores.getOrPut(this) { ReportStore() } }

object ReportEndpoints {
    /** Kilometres between two points on the earth. */
    fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * r * asin(sqrt(a))
    }

    fun register(stub: BackendStub) = with(stub) {
        val devices = DeviceEndpoints.store(stub)
        val data = store.reports
        val timeFormat = { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }
        val dayFormat = { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

        /** The time range of a call in epoch seconds; a missing end is open. */
        fun range(call: BackendStub.Call): LongRange {
            val from = call.query("timeFrom")?.let { runCatching { timeFormat().parse(it)!!.time / 1000 }.getOrNull() } ?: 0L
            val to = call.query("timeTo")?.let { runCatching { timeFormat().parse(it)!!.time / 1000 }.getOrNull() } ?: Long.MAX_VALUE
            return from..to
        }

        /** The device of a call, if the signed-in user or one of its sub-accounts owns it. */
        fun ownedDevice(call: BackendStub.Call, id: String?): Int? {
            val deviceId = id?.trim()?.toIntOrNull() ?: return null
            val device = devices.device(deviceId) ?: return null
            val me = call.user!!
            var owner = store.users.values.firstOrNull { it.profile.id == device.userId }
            while (owner != null && owner != me) owner = store.users.values.firstOrNull { it.profile.id == owner!!.profile.parentId }
            return if (owner == me) deviceId else null
        }

        fun positions(deviceId: Int, range: LongRange) =
            data.positions.filter { it.deviceId == deviceId && it.time in range }.sortedBy { it.time }

        fun readings(sensor: ReportSensor, range: LongRange) =
            data.readings.filter { it.sensorId == sensor.id && it.time in range }.sortedBy { it.time }

        fun sensorsOf(deviceId: Int, kind: String, ids: String?): List<ReportSensor> {
            val wanted = ids.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
            return data.sensors.filter { it.deviceId == deviceId && it.kind == kind && (wanted.isEmpty() || it.id in wanted) }
        }

        fun parameter(sensor: ReportSensor) = SensorParameter(
            fx = null, max = sensor.max, min = sensor.min, type = sensor.kind, typeSensor = sensor.kind, unit = sensor.unit,
            round = 1, decrease = data.fuelChangeThreshold, increase = data.fuelChangeThreshold, calibration = null,
            showOnMap = true, parameterName = sensor.name, offset = 0.0
        )

        /** Refuels and drains: consecutive readings that differ by at least the threshold. */
        fun fuelChanges(list: List<ReportReading>): List<FuelChange> = list.zipWithNext().mapNotNull { (a, b) ->
            val offset = b.value - a.value
            if (abs(offset) < data.fuelChangeThreshold) null
            else FuelChange(add = offset > 0, totalOffset = abs(offset), startTime = a.time, endTime = b.time,
                startVolume = a.value, endVolume = b.value, lat = b.lat, lng = b.lng, device = null)
        }

        route("GET", "/api/report/summary-by-days") { call ->
            val deviceId = ownedDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val range = range(call)
            val byDay = positions(deviceId, range).groupBy { dayFormat().format(java.util.Date(it.time * 1000)) }
            val fuelSensors = sensorsOf(deviceId, "fuel", null)
            val days = byDay.toSortedMap().map { (day, points) ->
                val pairs = points.zipWithNext()
                val moving = points.filter { it.speed > 0 }
                val fuel = fuelSensors.mapNotNull { sensor ->
                    val list = readings(sensor, range).filter { dayFormat().format(java.util.Date(it.time * 1000)) == day }
                    if (list.isEmpty()) return@mapNotNull null
                    val changes = fuelChanges(list)
                    val add = changes.filter { it.add == true }.sumOf { it.totalOffset ?: 0.0 }
                    val remove = changes.filter { it.add == false }.sumOf { it.totalOffset ?: 0.0 }
                    SummaryByDayFuel(name = sensor.name, unit = sensor.unit, start = list.first().value, end = list.last().value,
                        add = add, remove = remove, consume = list.first().value - list.last().value + add - remove)
                }
                SummaryByDay(
                    date = day, startTime = points.first().time, endTime = points.last().time, name = devices.device(deviceId)?.name,
                    imei = devices.device(deviceId)?.imei,
                    totalEngineOnTime = pairs.filter { it.first.engineOn }.sumOf { it.second.time - it.first.time },
                    stopEngineOntime = pairs.filter { it.first.engineOn && it.first.speed == 0.0 }.sumOf { it.second.time - it.first.time },
                    moveTime = pairs.filter { it.first.speed > 0 }.sumOf { it.second.time - it.first.time },
                    distance = pairs.sumOf { distanceKm(it.first.lat, it.first.lng, it.second.lat, it.second.lng) },
                    avgspeed = if (moving.isEmpty()) 0.0 else moving.sumOf { it.speed } / moving.size,
                    maxspeed = points.maxOf { it.speed }, fuel = fuel
                )
            }
            val size = call.query("pageSize")?.toIntOrNull() ?: 31
            val pageNo = (call.query("pageNo")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            ok(days.drop((pageNo - 1) * size).take(size).map { it.apply { totalRecord = days.size } })
        }
        route("GET", "/api/report/data-log") { call ->
            val range = range(call)
            val result = call.query("deviceIds").orEmpty().split(',').mapNotNull { ownedDevice(call, it) }.map { deviceId ->
                var total = 0.0
                val all = positions(deviceId, range).let { list ->
                    list.mapIndexed { i, p ->
                        if (i > 0) total += distanceKm(list[i - 1].lat, list[i - 1].lng, p.lat, p.lng)
                        DataLogPoint(
                            address = devices.address(p.lat, p.lng), base = null, battery = null, direction = p.direction,
                            distance = if (i > 0) distanceKm(list[i - 1].lat, list[i - 1].lng, p.lat, p.lng) else 0.0,
                            geofenceId = null, gps = p.gps, gsm = p.gsm, lat = p.lat, lng = p.lng, powerVoltage = p.powerVoltage, sensor = null,
                            speed = p.speed, time = p.time, updatetimeUTC = p.time, vin = null, totalDistance = total
                        )
                    }
                }
                val pageNo = call.query("pageNo")?.toIntOrNull() ?: -1
                val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
                val points = if (pageNo < 1) all else all.drop((pageNo - 1) * size).take(size)
                DataLogDevice(devices.device(deviceId)?.toDetail(), points)
            }
            ok(result)
        }
        route("GET", "/api/report/temperature-detailed") { call ->
            val deviceId = ownedDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val range = range(call)
            ok(sensorsOf(deviceId, "temperature", call.query("sensorIds")).map { sensor ->
                TemperatureChartSensor(sensor.name, readings(sensor, range).map {
                    TemperaturePoint(it.time, it.value, devices.address(it.lat, it.lng), it.lat, it.lng)
                }, parameter(sensor))
            })
        }
        route("GET", "/api/report/fuel-detailed") { call ->
            val deviceId = ownedDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val range = range(call)
            ok(sensorsOf(deviceId, "fuel", call.query("sensorIds")).map { sensor ->
                val list = readings(sensor, range)
                val changes = fuelChanges(list)
                FuelChartSensor(sensor.name, list.map { r ->
                    val change = changes.firstOrNull { it.endTime == r.time }
                    FuelPoint(r.time, devices.address(r.lat, r.lng), r.lat, change?.add == true, change?.add == false, r.value, r.lng)
                }, parameter(sensor), changes)
            })
        }
    }
}
