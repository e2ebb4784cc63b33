/*
 * Vehicle documents, maintenance reminders, system notices and support tickets of the stand-in backend
 * (part of the BackendStub stand-in), answered from a RecordsStore kept beside the BackendStore that a
 * test or the start seeds (vehicle names come from the DeviceStore); creating, editing and deleting change it.
 */
package vn.pelrevex.stub.server

import com.squareup.moshi.Moshi
import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentPushSetting
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeResult
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderParam
import vn.pelrevex.domain.models.remind.ReminderPushSetting
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.domain.models.ticket.TicketCommentResult
import vn.pelrevex.domain.models.ticket.TicketCommentType
import vn.pelrevex.domain.models.ticket.TicketResult
import vn.pelrevex.domain.models.ticket.TicketStatus

/** Documents, reminders, notices and tickets of every user; ids are handed out in creation order. */
class RecordsStore {
    val documents = mutableListOf<Document>()
    val reminders = mutableListOf<Reminder>()
    /** System notices, newest first as the history lists them. */
    val notices = mutableListOf<Notice>()
    val tickets = mutableListOf<Ticket>()
    val comments = mutableListOf<TicketComment>()
    private var nextId = 1
    /** The server's clock in seconds; tests may set it. */
    var clock: () -> Long = { System.currentTimeMillis() / 1000 }

    fun newId(): Int = nextId++

    fun addNotice(title: String, content: String, createdAt: String, key: String = "notice-${nextId}"): Notice =
        Notice(
            id = newId(), title = title, content = content, active = 1, userId = null, isPopup = 0, timeStart = null,
            timeEnd = null, createdAt = createdAt, text = null, type = 1, key = key, images = null, imageUrls = null,
            pushNotifi = null, markAsRead = false
        ).also { notices += it }

    fun addTicket(user: StubUser, title: String, content: String, department: Int, type: Int): Ticket {
        val now = clock().toInt()
        return Ticket(
            id = "T${newId()}", userName = user.profile.username, userId = user.profile.id?.toIntOrNull(), title = title,
            content = content, status = TicketStatus.OPEN.value, createdTS = now, updatedTS = now, lastAnsweredBy = null,
            lastAnsweredByName = null, lastAnsweredTS = null, lastAnsweredMessage = null, assignee = null,
            assigneeName = null, closedTS = null, priority = 0, department = department, rating = null, feedback = null,
            feedbackTS = null, phone = user.profile.phone, email = user.profile.email, createdBy = user.profile.id?.toIntOrNull(),
            evict = 0, ticketType = type, attachmentUrls = emptyList()
        ).also { tickets.add(0, it) }
    }

    /** Adds a comment to [ticketId]; a support-team reply marks the ticket answered, a client's marks it replied. */
    fun addComment(ticketId: String, userId: Int?, userName: String?, content: String, type: TicketCommentType): TicketComment {
        val now = clock().toInt()
        val comment = TicketComment(
            id = "C${newId()}", ticketId = ticketId, userName = userName, userId = userId, content = content,
            createdTS = now, rating = null, type = type.value, phone = null, email = null, attachmentUrls = emptyList(),
            avatar = null
        )
        comments += comment
        val index = tickets.indexOfFirst { it.id == ticketId }
        if (index >= 0) {
            val status = if (type == TicketCommentType.SUPPORT_TEAM) TicketStatus.ANSWERED else TicketStatus.CUSTOMER_REPLY
            tickets[index] = tickets[index].copy(
                status = status.value, updatedTS = now, lastAnsweredBy = userId, lastAnsweredByName = userName,
                lastAnsweredTS = now, lastAnsweredMessage = content
            )
        }
        return comment
    }
}

private val recordsStores = WeakHashMap<BackendStore, RecordsStore>()

/** The documents, reminders, notices and tickets kept beside a BackendStore. */
val BackendStore.records: RecordsStore
    get() = synchronized(recordsStores) { recordsStores.getOrPut(this) { RecordsStore() } }

object RecordsEndpoints {
    fun register(stub: BackendStub) = with(stub) {
        val records = store.records
        // Documents and reminders carry the name and plate of their vehicle as the device list keeps it.
        val devices = DeviceEndpoints.store(stub)

        /** The owner a list is asked for: the userId query, else the signed-in user. */
        fun owner(call: BackendStub.Call): String? =
            call.query("userId")?.takeIf { it.isNotEmpty() } ?: call.user!!.profile.id

        /** pageNo -1 (or none) gives every item; otherwise the page of pageSize items. */
        fun <T> page(call: BackendStub.Call, all: List<T>): List<T> {
            val pageNo = call.query("pageNo")?.toIntOrNull() ?: -1
            if (pageNo < 1) return all
            val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            return all.drop((pageNo - 1) * size).take(size)
        }

        fun long(text: String?): Long? = text?.toLongOrNull()
        fun int(text: String?): Int? = text?.toIntOrNull()

        // Documents: a form of text parts with the push setting as one JSON part.
        fun document(form: Map<String, String>, id: Int, old: Document?, userId: Int?): Document? {
            val deviceId = int(form["deviceId"]) ?: old?.deviceId ?: return null
            val device = devices.device(deviceId)
            val push = form["pushSetting"]?.let { moshi.adapter(DocumentPushSetting::class.java).fromJson(it) }
            return Document(
                id = id, name = form["name"] ?: old?.name, status = int(form["status"]) ?: old?.status ?: 1,
                documentNo = form["documentNo"] ?: old?.documentNo, typeId = int(form["typeId"]) ?: old?.typeId,
                deviceId = deviceId, deviceName = device?.name ?: old?.deviceName, numberPlate = device?.numberPlate ?: old?.numberPlate,
                userId = userId, userName = null, startDate = long(form["startDate"]) ?: old?.startDate,
                endDate = long(form["endDate"]) ?: old?.endDate, issuedBy = form["issuedBy"] ?: old?.issuedBy,
                daysNotifyBefore = int(form["daysNotifyBefore"]) ?: old?.daysNotifyBefore,
                description = form["description"] ?: old?.description, createdAt = old?.createdAt ?: records.clock(),
                attachmentUrls = old?.attachmentUrls ?: emptyList(), pushSetting = push ?: old?.pushSetting
            )
        }
        route("GET", "/api/document") { call ->
            ok(page(call, records.documents.filter { it.userId?.toString() == owner(call) }))
        }
        route("POST", "/api/document") { call ->
            val userId = int(call.form["userId"]) ?: int(call.user!!.profile.id)
            val doc = document(call.form, records.newId(), null, userId) ?: return@route fail(400, "DOCUMENT__DEVICE_NOT_VALID")
            if (doc.name.isNullOrBlank()) return@route fail(400, "DOCUMENT__NAME_NOT_VALID")
            records.documents += doc
            ok(doc)
        }
        route("PUT", "/api/document/{document_id}") { call ->
            val index = records.documents.indexOfFirst { it.id.toString() == call.params[0] }
            if (index < 0) return@route fail(404, "DOCUMENT__NOT_FOUND")
            val old = records.documents[index]
            val doc = document(call.form, old.id!!, old, old.userId)!!
            records.documents[index] = doc
            ok(doc)
        }
        route("DELETE", "/api/document/{document_id}") { call ->
            if (!records.documents.removeIf { it.id.toString() == call.params[0] }) return@route fail(404, "DOCUMENT__NOT_FOUND")
            ok(null)
        }

        // Reminders: text parts with the parameter and push setting as JSON parts.
        fun reminder(form: Map<String, String>, id: Int, old: Reminder?, userId: Int?): Reminder? {
            val deviceId = int(form["deviceId"]) ?: old?.deviceId ?: return null
            val param = form["parameter"]?.let { moshi.adapter(ReminderParam::class.java).fromJson(it) }
            val push = form["pushSetting"]?.let { moshi.adapter(ReminderPushSetting::class.java).fromJson(it) }
            return Reminder(
                id = id, name = form["name"] ?: old?.name, userId = userId, typeId = int(form["typeId"]) ?: old?.typeId,
                description = form["description"] ?: old?.description, parameter = param ?: old?.parameter,
                pushSetting = push ?: old?.pushSetting, deviceId = deviceId, status = int(form["status"]) ?: old?.status ?: 1,
                complete = old?.complete ?: 0, deviceName = devices.device(deviceId)?.name ?: old?.deviceName,
                typeKey = old?.typeKey, createdAt = old?.createdAt ?: BackendStub.now(),
                activeFrom = long(form["activeFrom"]) ?: old?.activeFrom, activeTo = long(form["activeTo"]) ?: old?.activeTo,
                suspended = old?.suspended ?: 0
            )
        }
        route("GET", "/api/remind") { call ->
            ok(page(call, records.reminders.filter { it.userId?.toString() == owner(call) }))
        }
        route("POST", "/api/remind") { call ->
            val userId = int(call.form["userId"]) ?: int(call.user!!.profile.id)
            val item = reminder(call.form, records.newId(), null, userId) ?: return@route fail(400, "REMIND__DEVICE_NOT_VALID")
            if (item.name.isNullOrBlank()) return@route fail(400, "REMIND__NAME_NOT_VALID")
            records.reminders += item
            ok(item)
        }
        route("PUT", "/api/remind/{remind_id}") { call ->
            val index = records.reminders.indexOfFirst { it.id.toString() == call.params[0] }
            if (index < 0) return@route fail(404, "REMIND__NOT_FOUND")
            val old = records.reminders[index]
            val item = reminder(call.form, old.id!!, old, old.userId)!!
            records.reminders[index] = item
            ok(item)
        }
        route("DELETE", "/api/remind/{remind_id}") { call ->
            if (!records.reminders.removeIf { it.id.toString() == call.params[0] }) return@route fail(404, "REMIND__NOT_FOUND")
            ok(null)
        }

        // System notices: the history pages {content, totalRecord}; a notice is read by its key.
        route("GET", "/api/admin/notices/system-history") { call ->
            ok(NoticeResult(page(call, records.notices), records.notices.size))
        }
        // The active notices, all of them in one list; the app picks the popup ones itself.
        route("GET", "/api/admin/notices/notices-active") { _ ->
            ok(records.notices.filter { it.active == 1 })
        }
        route("GET", "/api/admin/notices/key/{key}") { call ->
            records.notices.firstOrNull { it.key == call.params[0] }?.let { ok(it) } ?: fail(404, "NOTICE__NOT_FOUND")
        }

        // Tickets: the signed-in user's own, newest first; creating answers 201 in the envelope.
        route("GET", "/api/ticket") { call ->
            val own = records.tickets.filter { it.userId?.toString() == call.user!!.profile.id }
            ok(TicketResult(page(call, own), own.size))
        }
        route("POST", "/api/ticket") { call ->
            val form = call.form
            val title = form["title"].orEmpty()
            val content = form["content"].orEmpty()
            if (title.isBlank() || content.isBlank()) return@route fail(400, "TICKET__NOT_VALID")
            val ticket = records.addTicket(call.user!!, title, content, int(form["department"]) ?: 0, int(form["ticketType"]) ?: 0)
            created(moshi, ticket)
        }
        route("GET", "/api/ticket/comment") { call ->
            val thread = records.comments.filter { it.ticketId == call.query("ticketId") }.sortedByDescending { it.createdTS }
            ok(TicketCommentResult(page(call, thread), thread.size))
        }
        route("POST", "/api/ticket/comment") { call ->
            val ticketId = call.form["ticketId"].orEmpty()
            val content = call.form["content"].orEmpty()
            val ticket = records.tickets.firstOrNull { it.id == ticketId } ?: return@route fail(404, "TICKET__NOT_FOUND")
            if (content.isBlank()) return@route fail(400, "TICKET__COMMENT_NOT_VALID")
            val user = call.user!!
            ok(records.addComment(ticket.id!!, int(user.profile.id), user.profile.username, content, TicketCommentType.CLIENT))
        }
        route("GET", "/api/ticket/{ticketId}") { call ->
            records.tickets.firstOrNull { it.id == call.params[0] }?.let { ok(it) } ?: fail(404, "TICKET__NOT_FOUND")
        }
    }

    /** The envelope with status 201, which the app reads as "created". */
    private fun created(moshi: Moshi, result: Any): MockResponse {
        val envelope = mapOf(
            "status" to 201, "datetime" to BackendStub.now(), "message" to "Created", "messageCode" to "SUCCESS",
            "result" to moshi.adapter(result.javaClass).toJsonValue(result)
        )
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
            .setBody(moshi.adapter(Any::class.java).toJson(envelope))
    }
}
