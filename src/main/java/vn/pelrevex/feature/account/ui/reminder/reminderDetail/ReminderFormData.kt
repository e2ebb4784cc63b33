/*
 * Holds the editable state of a reminder form, checks it and turns it into a multipart request
 * body. The form is filled either from an existing Reminder through updateContent or through the
 * device and type setters, and the display properties read the same fields. errorMessageId returns
 * the first problem as a string resource id, or null when the form is complete. A null result
 * means the name is non-empty and typeId, deviceId and both dates are set, which buildRequestBody
 * then writes as form parts.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import com.google.gson.Gson

import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderParam
import vn.pelrevex.domain.models.remind.ReminderPushSetting
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.models.ReminderHelper

data class ReminderFormData(
    var name: String = "",
    var status: Int = 1,
    var typeId: Int? = null,
    var userId: String? = "",
    var deviceId: Int? = null,
    var deviceName: String = "",
    var startDate: Long? = null,
    var endDate: Long? = null,
    var description: String = "",
    var param: ReminderParam = ReminderParam(),
    var pushSetting: ReminderPushSetting = ReminderPushSetting(),
    var selectedDevice: DeviceDetail? = null
) {

    /**
     * Yields an empty string while endDate is null; otherwise the timestamp is formatted by
     * DateTimeHelper.timeUtcToYyyyMMddString.
     */
    val endDateText: String
        get() {
            return if (endDate != null) {
                DateTimeHelper.timeUtcToYyyyMMddString(endDate ?: 0L)
            } else ""
        }
    val startDateText: String
        get() {
            return if (startDate != null) {
                DateTimeHelper.timeUtcToYyyyMMddString(startDate ?: 0L)
            } else ""
        }
    val isNotify: Boolean
        get() = pushSetting.pushNotifi
    val isAutoRepeat: Boolean
        get() = param.isRepeatReminder

    /**
     * Falls back to R.string.common_empty when typeId is null or ReminderHelper.getType finds no
     * matching type, so the view always gets a usable resource id.
     */
    val typeNameId: Int
        get() {
            val type = ReminderHelper.getType(typeId) ?: return R.string.common_empty
            return ReminderHelper.getTextResourceIdByType(type)
        }

    /**
     * Keeps deviceId and deviceName in step with the chosen device; a null device name becomes an
     * empty string.
     */
    fun updateSelectedDevice(detail: DeviceDetail) {
        selectedDevice = detail
        deviceId = detail.id
        deviceName = detail.name ?: ""
    }

    fun updateSelectedReminderType(reminderType: ReminderType) {
        typeId = reminderType.type
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, an empty name
     * together with a null deviceId returns only form_error_name_not_empty.
     */
    fun errorMessageId(): Int? {
        if (name.isEmpty()) {
            return R.string.form_error_name_not_empty
        }
        if (deviceId == null) {
            return R.string.error_device_not_selected
        }
        if (typeId == null) {
            return R.string.form_error_reminder_type
        }
        if (startDate == null) {
            return R.string.form_error_start_date
        }
        if (endDate == null) {
            return R.string.form_error_end_date
        }

        // Kiểm tra startDate nhỏ hơn endDate
        if ((startDate ?: 0L) >= (endDate ?: 0L)) {
            return R.string.form_error_end_date_must_behind_start_date
        }

        // Kiểm tra remindDate
        if (param.remindDate?.isDate == true) {
            if (param.isRepeatReminder == true) {
                if (param.remindDate?.dateOld.isNullOrEmpty()) {
                    return R.string.form_error_reminder_previous_date_not_selected
                }
            }
            if (param.remindDate?.dateAfter.isNullOrEmpty()) {
                return R.string.form_error_reminder_next_date_not_selected
            }
        }

        // Kiểm tra remindDistances
        if (param.remindDistances?.isDistance == true) {
            if (param.isRepeatReminder == true) {
                if (param.remindDistances?.distanceOld == null) {
                    return R.string.form_error_reminder_previous_value_not_selected
                }
            }
            if (param.remindDistances?.distanceAfter == null) {
                return R.string.form_error_reminder_next_value_not_selected
            }
        }

        // Kiểm tra remindEngineHours
        if (param.remindEngineHours?.isEngineHours == true) {
            if (param.isRepeatReminder == true) {
                if (param.remindEngineHours?.engineHoursOld == null) {
                    return R.string.form_error_reminder_previous_value_not_selected
                }
            }
            if (param.remindEngineHours?.engineHoursAfter == null) {
                return R.string.form_error_reminder_next_value_not_selected
            }
        }


        return null // Không có lỗi nào
    }

    /**
     * pushSetting and param are serialized to JSON by Gson and sent as the pushSetting and
     * parameter text parts, and the dates are sent as their Long values in text form.
     */
    fun buildRequestBody(): RequestBody {
        val pushSettingJson = Gson().toJson(pushSetting)
        val paramJson = Gson().toJson(param)
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("name", name)
            addFormDataPart("typeId", typeId.toString())
            addFormDataPart("userId", userId.toString())
            addFormDataPart("status", status.toString())
            addFormDataPart("deviceId", deviceId.toString())
            addFormDataPart("activeFrom", "${startDate}")
            addFormDataPart("activeTo", endDate.toString())
            addFormDataPart("description", description)
            addFormDataPart("pushSetting", pushSettingJson)
            addFormDataPart("parameter", paramJson)
        }.build()
    }

    // Cập nhật nội dung từ đối tượng Reminder
    fun updateContent(item: Reminder) {
        name = item.name ?: ""
        status = item.status ?: 1
        typeId = item.typeId
        userId = item.userId?.toString()
        deviceId = item.deviceId
        deviceName = item.deviceName ?: ""
        startDate = item.activeFrom
        endDate = item.activeTo
        description = item.description ?: ""
        param = item.parameter ?: ReminderParam()
        pushSetting = item.pushSetting ?: ReminderPushSetting()
    }
}
