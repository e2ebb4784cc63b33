/*
 * Holds the editable state of a document form and turns it into an upload request. A form is
 * either filled from an existing Document through updateContent or starts from the defaults, and
 * is then changed by pickers through updateSelectedDevice and updateSelectedDocumentType.
 * errorMessageId checks the fields in a fixed order and returns the string resource of the first
 * problem, or null. buildRequestBody encodes the fields as multipart form data, and the remaining
 * getters format the type and dates for display.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentPushSetting
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.models.DocumentHelper

data class DocumentFormData(
    var name: String = "",
    var status: Int = 1,
    var documentNo: String = "",
    var typeId: Int? = null,
    var userId: String? = "",
    var deviceId: Int? = null,
    var deviceName: String = "",
    var startDate: Long? = null,
    var endDate: Long? = null,
    var issuedBy: String = "",
    var daysNotifyBefore: Int = 7,
    var description: String = "",
    var pushSetting: DocumentPushSetting = DocumentPushSetting(),
    var selectedDevice: DeviceDetail? = null
) {
    fun isRemind(): Boolean {
        return pushSetting.isRemind
    }

    /**
     * Keeps selectedDevice, deviceId and deviceName in step; a device without a name leaves
     * deviceName empty.
     */
    fun updateSelectedDevice(detail: DeviceDetail) {
        selectedDevice = detail
        deviceId = detail.id
        deviceName = detail.name ?: ""
    }

    fun updateSelectedDocumentType(documentType: DocumentType) {
        typeId = documentType.type
    }

    /**
     * Only the first failing rule is reported, so with an empty name and no device, the name
     * message is returned. Issued and expired dates are required only while reminders are on.
     */
    fun errorMessageId(): Int? {
        if (name.isEmpty()) return R.string.form_error_name_not_empty
        if (deviceId == null) return R.string.form_error_vehicle_not_selected
        if (typeId == null) return R.string.form_error_document_type
        if (pushSetting.isRemind) {
            if (startDate == null) {
                return R.string.form_error_document_issued_date
            }
            if (endDate == null) {
                return R.string.form_error_document_expired_date
            }
        }

        return null
    }

    /**
     * Every field is sent as a text part, with numbers and timestamps converted through toString
     * and pushSetting as one JSON string made by Gson.
     */
    fun buildRequestBody(): RequestBody {
        val gson = Gson()
        val pushSettingJson = gson.toJson(pushSetting)
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("status", status.toString())
            .addFormDataPart("documentNo", documentNo)
            .addFormDataPart("typeId", typeId.toString())
            .addFormDataPart("userId", userId.toString())
            .addFormDataPart("deviceId", deviceId.toString())
            .addFormDataPart("startDate", startDate.toString())
            .addFormDataPart("endDate", endDate.toString())
            .addFormDataPart("issuedBy", issuedBy)
            .addFormDataPart("daysNotifyBefore", daysNotifyBefore.toString())
            .addFormDataPart("description", description)
            .addFormDataPart("pushSetting", pushSettingJson)
            .build()
    }

    /**
     * Missing values fall back to the constructor defaults, except typeId, deviceId, the dates and
     * userId, which stay null; selectedDevice is left as it was.
     */
    fun updateContent(document: Document) {
        name = document.name ?: ""
        status = document.status ?: 1
        documentNo = document.documentNo ?: ""
        typeId = document.typeId
        userId = document.userId?.toString()
        deviceId = document.deviceId
        deviceName = document.deviceName ?: ""
        startDate = document.startDate
        endDate = document.endDate
        issuedBy = document.issuedBy ?: ""
        daysNotifyBefore = document.daysNotifyBefore ?: 7
        description = document.description ?: ""
        pushSetting = document.pushSetting ?: DocumentPushSetting()
    }

    /**
     * A typeId that DocumentHelper does not recognise maps to the common empty string resource.
     */
    fun getTypeNameId(): Int {
        val type = DocumentHelper.getType(typeId)
        if (type == null) {
            return R.string.common_empty
        }
        return DocumentHelper.getTextResourceIdByType(type)
    }


    /**
     * Unlike the list rows, a missing date shows here as an empty string.
     */
    fun getStartDateText(): String {
        return if (startDate != null) DateTimeHelper.timeUtcToYyyyMMddString(startDate!!) else ""
    }

    fun getEndDateText(): String {
        return if (endDate != null) DateTimeHelper.timeUtcToYyyyMMddString(endDate!!) else ""
    }
}
