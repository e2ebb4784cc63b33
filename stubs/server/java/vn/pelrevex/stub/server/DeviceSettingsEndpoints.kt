/*
 * Device setting endpoints of the stand-in backend (part of the BackendStub stand-in): a device's setting
 * detail and its update, PIN codes, commands sent to devices with their replies, and device types with
 * their command templates, answered from a DeviceSettingsStore that a test or the start seeds.
 */
package vn.pelrevex.stub.server

import java.util.WeakHashMap
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.command.CommandResult
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceNotificationSetting
import vn.pelrevex.domain.models.device.DevicePINCode
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeResult

/**
 * The devices' settings as the server keeps them. A sent command goes through the states a device
 * gives it: each read of it by id moves it one step, pending, then sent, then answered with the
 * text [reply] gives for it, so a client polling it sees it change.
 */
class DeviceSettingsStore {
    /** Device settings by device id. */
    val devices = mutableMapOf<String, DeviceDetail>()
    /** PIN codes by device id. */
    val pinCodes = mutableMapOf<String, String>()
    /** Device types by id, with their command templates. */
    val deviceTypes = mutableMapOf<String, DeviceType>()
    /** Every command created, oldest first. */
    val commands = mutableListOf<Command>()
    /** The device's answer to a command. */
    var reply: (Command) -> String = { "${it.commandText}: OK" }

    fun addDevice(detail: DeviceDetail, pinCode: String? = null): DeviceDetail {
        devices[detail.id.toString()] = detail
        if (pinCode != null) pinCodes[detail.id.toString()] = pinCode
        return detail
    }

    /** Moves a command one state on, as the device works through it, and returns it. */
    fun advance(command: Command): Command {
        val next = when {
            !command.hasSent() -> command.copy(isSend = "1", sendTime = BackendStub.now())
            !command.hasResponse() -> command.copy(
                isResponse = "1", status = 1, responseText = reply(command), responseTime = BackendStub.now()
            )
            else -> command
        }
        commands[commands.indexOfFirst { it.id == command.id }] = next
        return next
    }
}

object DeviceSettingsEndpoints {
    private val stores = WeakHashMap<BackendStub, DeviceSettingsStore>()

    /** The device settings kept by [stub]. */
    fun store(stub: BackendStub): DeviceSettingsStore = synchronized(stores) {
        stores.getOrPut(stub) { DeviceSettingsStore() }
    }

    fun register(stub: BackendStub) = with(stub) {
        val data = store(stub)
        route("GET", "/api/settings/devices/{device_id}") { call ->
            val device = data.devices[call.params[0]] ?: return@route fail(404, "DEVICE__NOT_FOUND")
            ok(device)
        }
        route("PUT", "/api/settings/devices/{device_id}") { call ->
            val device = data.devices[call.params[0]] ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val form = call.form
            val notification = form["notification"]?.let {
                moshi.adapter(DeviceNotificationSetting::class.java).fromJson(it)
            } ?: device.notification
            val updated = device.copy(
                name = form["deviceName"] ?: device.name,
                numberPlate = form["numberPlate"] ?: device.numberPlate,
                simno = form["simNumber"] ?: device.simno,
                icon = form["icon"]?.toIntOrNull() ?: device.icon,
                notification = notification
            )
            data.devices[call.params[0]] = updated
            // The tracking record shows the new name, plate and SIM too.
            call.params[0].toIntOrNull()?.let { id ->
                DeviceEndpoints.store(stub).update(id) { it.copy(name = updated.name, numberPlate = updated.numberPlate, simno = updated.simno) }
            }
            ok(updated)
        }
        route("POST", "settings/devices/pin-code") { call ->
            val ids = moshi.adapter(List::class.java).fromJson(call.form["deviceIds"] ?: "[]").orEmpty()
            ok(ids.map { id -> DevicePINCode(id.toString().toIntOrNull(), data.pinCodes[id.toString()]) }
                .filter { it.pinCode != null })
        }
        route("GET", "/api/settings/commands") { call ->
            val id = call.query("id")
            if (!id.isNullOrEmpty()) {
                val command = data.commands.firstOrNull { it.id.toString() == id }
                    ?: return@route ok(CommandResult(emptyList(), 0))
                return@route ok(CommandResult(listOf(data.advance(command)), 1))
            }
            val imei = call.query("imei")
            val pageNo = call.query("pageNo")?.toIntOrNull() ?: 1
            val pageSize = call.query("pageSize")?.toIntOrNull() ?: 20
            // Newest first, as the device's command history is read.
            val all = data.commands.filter { imei.isNullOrEmpty() || it.imei == imei }.reversed()
            ok(CommandResult(all.drop((pageNo - 1) * pageSize).take(pageSize), all.size))
        }
        route("POST", "/api/settings/commands") { call ->
            val form = call.form
            val text = form["commandText"]
            if (text.isNullOrBlank()) return@route fail(400, "COMMAND__NOT_VALID")
            val created = (form["ids"] ?: "").split(",").filter { it.isNotBlank() }.map { deviceId ->
                val device = data.devices[deviceId.trim()]
                Command(
                    id = (data.commands.maxOfOrNull { it.id } ?: 0) + 1, commandName = form["commandName"] ?: text,
                    commandText = text, commandCode = null, type = null, imei = device?.imei, isSend = "0",
                    isResponse = "0", isOfflineSend = "0", responseText = null, responseTime = null, sendTime = null,
                    status = 0, typeName = device?.typeName, deviceId = deviceId.trim(), deviceName = device?.name,
                    createdAt = BackendStub.now(), createdBy = call.user?.profile?.username
                ).also { data.commands += it }
            }
            if (created.isEmpty()) return@route fail(400, "DEVICE__NOT_FOUND")
            ok(created)
        }
        route("GET", "/api/admin/device-type") { call ->
            val id = call.query("id")
            val types = if (id.isNullOrEmpty()) data.deviceTypes.values.toList() else listOfNotNull(data.deviceTypes[id])
            ok(DeviceTypeResult(types, types.size))
        }
    }
}
