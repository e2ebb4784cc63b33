/*
 * Holds the editable fields of a new ticket, turns them into validation and department-label
 * resource ids, and writes them into the multipart form body that TicketAddViewModel sends.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd

import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.models.DepartmentHelper

data class TicketFormData(
    var userId: String? = "",
    var departmentId: Int = DepartmentType.SUPPORT.id,
    var title: String = "",
    var content: String = "",
    var ticketType: TicketType = TicketType.NORMAL
) {
    /**
     * Returns the first failing check, or null when the form is valid; with both fields empty only
     * the title error is returned, and a title of spaces passes.
     */
    fun errorMessageId(): Int? {
        if (title.isEmpty()) return R.string.form_error_title_invalid
        if (content.isEmpty()) return R.string.form_error_content_invalid
        return null
    }

    fun getDepartmentTextId(): Int {
        return DepartmentHelper.getTextResourceIdByType(departmentId)
    }

    /**
     * Department and ticket type are sent as decimal text, so departmentId 3 becomes the part "3",
     * and phone and email always go as empty parts.
     */
    fun buildRequestBody(): RequestBody {
        return MultipartBody
            .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("title", title)
            .addFormDataPart("content", content)
            .addFormDataPart("phone", "")
            .addFormDataPart("email", "")
            .addFormDataPart("department", departmentId.toString())
            .addFormDataPart("ticketType", ticketType.value.toString())
            .build()
    }

}
