/*
 * Keeps an in-memory cache of DeviceType records keyed by type id and answers command queries
 * against it. Callers fill the cache with append, which replaces any record with the same id, and
 * empty it with removeAll or removeTypeById. Each query reads whatever is cached at call time, so
 * a type that has not been appended yields false, null or an empty string.
 */
package vn.pelrevex.common.utils

import java.util.Locale

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand

class DeviceTypeHelper {

    companion object {
        private var hashmap = hashMapOf<String, DeviceType>()

        fun removeAll() {
            hashmap.clear()
        }

        fun isLoaded(typeId: String): Boolean {
            return hashmap.containsKey(typeId)
        }

        fun getTypeNameById(typeId: String): String {
            return hashmap[typeId]?.name ?: ""
        }

        fun getTypeById(typeId: String): DeviceType? {
            return if (hashmap.containsKey(typeId)) hashmap[typeId]
            else null
        }

        fun removeTypeById(typeId: String) {
            if (hashmap.containsKey(typeId)) {
                hashmap.remove(typeId)
            }
        }

        fun append(type: DeviceType) {
            hashmap[type.id] = type
        }

        /**
         * Uses the passed deviceType and falls back to the cache only when it is null. Each
         * command name is uppercased but commandName is compared as given, so callers must pass it
         * uppercase or nothing matches.
         */
        fun isCommandSupported(
            typeId: String,
            commandName: String,
            deviceType: DeviceType?
        ): Boolean {
            val type = deviceType?: hashmap[typeId]
            type?.command?.forEach {t->
                if ((t.name ?: "").uppercase(Locale.ROOT) == commandName) {
                    return true
                }
            }
            return false
        }

         /**
          * Returns the first cached command whose uppercased name equals the TURN_ON_DEFENCE
          * content; getUnLockCommand does the same for TURN_OFF_DEFENCE.
          */
         fun getLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val type = hashmap[deviceTypeId]
                type?.command?.forEach { t ->
                    if ((t.name ?: "").uppercase(Locale.ROOT) == QuickCommand.TURN_ON_DEFENCE.content) {
                        return t
                    }
                }
            }
            return null
        }

         fun getUnLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val type = hashmap[deviceTypeId]
                type?.command?.forEach { t ->
                    if ((t.name ?: "").uppercase(Locale.ROOT) == QuickCommand.TURN_OFF_DEFENCE.content) {
                        return t
                    }
                }
            }
            return null
        }

        /**
         * Returns the SMS text of the first command whose uppercased name equals commandName. An
         * empty typeId, an unknown type, no match or a null commandSms each give an empty string.
         */
        fun getSMSCommand(
            typeId: String,
            commandName: String,
        ): String {
            if (typeId == "") return ""
            var smsCommand = ""
            val type = hashmap[typeId]
            for (t in type?.command.orEmpty()) {
                if ((t.name ?: "").uppercase(Locale.ROOT) == commandName) {
                    smsCommand = t.commandSms?:""
                    break
                }
            }
            return smsCommand
        }
    }
}
