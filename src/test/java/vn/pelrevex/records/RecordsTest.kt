/*
 * Covers documents, reminders, notices and tickets from the app's start, with one device, id 7
 * named Truck 7, added to the backend. Most tests open a list by deep link and add an item through
 * its form bottom sheet, found by fragment tag. They fill the fields through picker sheets and the
 * date picker and save from the sheet's own toolbar. They then check both the backend's records
 * and the texts on screen, including texts in open dialog windows. The refusal tests check the
 * toast text and that no record or POST reached the backend. Every wait moves the app's clock on,
 * so delayed work finishes.
 */
package vn.pelrevex.records

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentPushSetting
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.domain.models.ticket.TicketCommentType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.reminder.view.ReminderByDateView
import vn.pelrevex.feature.account.ui.ticket.ticketDetail.TicketDetailFragment
import vn.pelrevex.feature.share.form.FormInputRichTextView
import vn.pelrevex.feature.share.form.FormInputSwitchView
import vn.pelrevex.feature.share.form.FormInputTextSelectView
import vn.pelrevex.feature.share.form.FormInputTextView
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.DeviceEndpoints
import vn.pelrevex.stub.server.DeviceStore
import vn.pelrevex.stub.server.records
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** Documents, reminders, notices and tickets from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RecordsTest {
    private val run = AppRun().signIn()
    private val records = run.backend.store.records
    private lateinit var main: ActivityController<MainTabActivity>
    /**
     * One day in milliseconds, for date picks; the document test builds its own times in seconds.
     */
    private val day = 86_400_000L

    init {
        // Added in init, before any test opens the app, so the device picker's first row is this
        // device and the saved items carry deviceId 7.
        DeviceEndpoints.store(run.backend).addDevice(DeviceStore.device(7, "Truck 7", "1", "run", 21.0, 105.8, numberPlate = "29C12345"))
    }

    @After
    fun tearDown() = run.shutdown()

    /** Runs the app, moving its clock on (the view models wait with delay()), until [done] holds. */
    private fun until(seconds: Long = 10, done: () -> Boolean): Boolean =
        Screen.waitUntil(seconds) { Screen.advance(100); done() }

    /** As until, and on a miss says what the server was asked and what the app last said. */
    private fun expect(done: () -> Boolean) {
        val ok = until(done = done)
        // On a timeout the message lists every request as method and path, plus the latest toast,
        // which shows where the flow stopped.
        assertTrue("requests ${run.backend.requests.map { "${it.method} ${it.path}" }} toast ${ShadowToast.getTextOfLatestToast()}", ok)
    }

    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Sheets and dialogs draw in their own windows, so their texts are gathered from each dialog
     * fragment's window and added to the activity's texts.
     */
    private fun texts() = Screen.texts(main.get().window.decorView) +
        main.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { it.dialog?.window?.decorView?.let(Screen::texts) ?: emptyList() }

    private fun sheet(tag: String): DialogFragment? =
        main.get().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Waits until the sheet with that tag has a view, then returns it; the assertion fails if it
     * never shows.
     */
    private fun waitSheet(tag: String): View {
        assertTrue(until { sheet(tag)?.view != null })
        return sheet(tag)!!.requireView()
    }

    /**
     * Takes the toolbar under the given root, so the same helper reaches the list screen's menu
     * and a sheet's own menu.
     */
    private fun toolbar(root: View, id: Int) = root.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    private fun select(root: View, id: Int) = root.findViewById<FormInputTextSelectView>(id).binding.contentView.performClick()

    /** Opens the list at [deepLink], taps add, and types [name] into the new item's form sheet [tag]. */
    private fun newForm(deepLink: String, tag: String, name: String): View {
        main = run.open(deepLink)
        toolbar(screen().requireView(), R.id.action_add)
        // The typed form's root is returned through also, so the caller can go on filling it.
        return waitSheet(tag).also { it.findViewById<FormInputTextView>(R.id.name).setInputText(name) }
    }

    /** Taps the form's field [id] and picks the first row of the picker sheet [tag] once its list shows. */
    private fun pickFirst(form: View, id: Int, tag: String) {
        select(form, id)
        val list = waitSheet(tag).findViewById<RecyclerView>(R.id.itemList)
        // The rows load after the sheet opens, so the tap waits until at least one is bound.
        assertTrue(until { list.childCount > 0 })
        list.getChildAt(0).performClick()
        // Picking a row must close the sheet; waiting for that keeps the next field's tap from
        // reaching a sheet that is closing.
        assertTrue(until { sheet(tag) == null })
    }

    /** Taps the form's date field [id] and confirms the date picker on [millis] (UTC). */
    private fun pickDate(form: View, id: Int, millis: Long) {
        select(form, id)
        // The picker counts as shown once its dialog exists, since the selector is set on that
        // instance.
        assertTrue(until { sheet("FORM_SELECT_DATE")?.dialog != null })
        val picker = sheet("FORM_SELECT_DATE") as MaterialDatePicker<*>
        // The picker's selector is found by its field type and set directly, so no calendar cells
        // have to be tapped to reach a given day.
        val field = MaterialDatePicker::class.java.declaredFields.first { it.type.simpleName == "DateSelector" }
        field.isAccessible = true
        (field.get(picker) as com.google.android.material.datepicker.DateSelector<*>).select(millis)
        // Confirming is what hands the selection to the form; until then the form's field keeps
        // its old value.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        assertTrue(until { sheet("FORM_SELECT_DATE") == null })
    }

    private fun positive(dialog: Dialog) = when (dialog) {
        is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> error("not an alert: $dialog")
    }

    private fun chip(text: String) {
        val chips = mutableListOf<Chip>()
        // Walks the screen's whole view tree depth-first and collects every Chip. The first chip
        // with exactly this text is tapped, and first throws if there is none.
        fun walk(v: View) {
            if (v is Chip) chips += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen().requireView())
        chips.first { it.text == text }.performClick()
    }

    private fun rows() = screen().requireView().findViewById<RecyclerView>(R.id.itemList)

    /** A list row's card, which takes its taps. */
    private fun card(row: View): View = row.findViewById(R.id.contentView) ?: row

    @Test
    fun aDocumentAddedThroughTheFormIsListed() {
        val form = newForm("pelrevex://galaxy/account/documents", "DocumentDetailModalBottomSheetFragment", "Registration")
        pickFirst(form, R.id.device, "DevicePickerBottomSheetFragment")
        pickFirst(form, R.id.documentType, "DocumentTypePickerBottomSheetFragment")
        // The item was issued 30 days ago and expires in 300 days, so the document is valid now.
        pickDate(form, R.id.issuedDate, System.currentTimeMillis() - 30 * day)
        pickDate(form, R.id.expiredDate, System.currentTimeMillis() + 300 * day)
        toolbar(form, R.id.action_save)

        // The document must be stored and its name visible, so both the save and the list's reload
        // are covered.
        expect { records.documents.size == 1 && texts().contains("Registration") }
        assertEquals(7, records.documents.single().deviceId)
    }

    @Test
    fun aDocumentFormWithoutItsDeviceIsRefused() {
        val form = newForm("pelrevex://galaxy/account/documents", "DocumentDetailModalBottomSheetFragment", "Registration")
        toolbar(form, R.id.action_save)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Select a vehicle" })
        // The refusal has to happen before any request, so no POST to a document path may have
        // been made.
        assertFalse(run.backend.requests.any { it.method == "POST" && it.path!!.startsWith("/api/document") })
    }

    @Test
    fun documentsPastTheirEndDateAreListedAsExpired() {
        // Seconds, not milliseconds: the documents below are built with times in seconds.
        val now = System.currentTimeMillis() / 1000
        fun doc(id: Int, name: String, end: Long) = Document(id, name, 1, "N$id", 4, 7, "Truck 7", "29C12345", 1, "demo",
            now - 400 * 86_400, end, "Police", 7, "", now, emptyList(), DocumentPushSetting())
        // The end dates are 5 days ago, 200 days ahead and 5 days ahead. "Expired" should then
        // show only the first, and "Expiring soon" the third but not the first.
        records.documents += listOf(doc(1, "Old registration", now - 5 * 86_400), doc(2, "Fresh badge", now + 200 * 86_400),
            doc(3, "Soon licence", now + 5 * 86_400))
        main = run.open("pelrevex://galaxy/account/documents")
        assertTrue(until { texts().containsAll(listOf("Old registration", "Fresh badge", "Soon licence")) })
        chip("Expired")
        assertTrue(until { texts().contains("Old registration") && !texts().contains("Fresh badge") && !texts().contains("Soon licence") })
        chip("Expiring soon")
        assertTrue(until { texts().contains("Soon licence") && !texts().contains("Old registration") })
    }

    @Test
    fun aReminderAddedThroughTheFormIsListedWithTheTypedRemindBefore() {
        val form = newForm("pelrevex://galaxy/account/reminders", "ReminderDetailModalBottomSheetFragment", "Oil change")
        pickFirst(form, R.id.device, "DevicePickerBottomSheetFragment")
        pickDate(form, R.id.nextDate, System.currentTimeMillis() + 60 * day)
        // The typed 7 must come back as parameter.remindDate.dayBefore = 7.
        form.findViewById<ReminderByDateView>(R.id.dateView).binding.remindBefore.inputText = "7"
        // Tapping the switch turns push off, and the stored reminder must then show pushNotifi =
        // false.
        form.findViewById<FormInputSwitchView>(R.id.isNotify).binding.checkBox.performClick()
        toolbar(form, R.id.action_save)

        expect { records.reminders.size == 1 && texts().contains("Oil change") }
        assertEquals(7, records.reminders.single().deviceId)
        assertEquals(7, records.reminders.single().parameter?.remindDate?.dayBefore)
        assertEquals(false, records.reminders.single().pushSetting?.pushNotifi)
    }

    @Test
    fun aReminderEndingBeforeItStartsIsRefused() {
        val form = newForm("pelrevex://galaxy/account/reminders", "ReminderDetailModalBottomSheetFragment", "Tyres")
        pickFirst(form, R.id.device, "DevicePickerBottomSheetFragment")
        pickFirst(form, R.id.reminderType, "ReminderTypePickerBottomSheetFragment")
        pickDate(form, R.id.dateBegin, System.currentTimeMillis())
        // The end is set 30 days before the start, which the form has to refuse before anything is
        // stored.
        pickDate(form, R.id.dateEnd, System.currentTimeMillis() - 30 * day)
        toolbar(form, R.id.action_save)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "The end date must come after the start date" })
        assertTrue(records.reminders.isEmpty())
    }

    @Test
    fun noticesPageAndOneOpensWithItsBody() {
        (1..15).forEach { records.addNotice("Notice $it", "<p>Body of notice <b>$it</b></p>", "2026-12-0${it % 9 + 1}", key = "n$it") }
        main = run.open("pelrevex://galaxy/account/notices")
        assertTrue(until { (rows().adapter?.itemCount ?: 0) >= 10 })
        // The first history request must have asked for pageSize 10, which is why 10 rows show
        // before scrolling.
        assertEquals("10", run.backend.requests.first { it.path!!.startsWith("/api/admin/notices/system-history") }
            .requestUrl!!.queryParameter("pageSize"))
        // Scrolling to the last row on each poll loads the second page until all 15 are listed.
        assertTrue(until { rows().scrollToPosition(rows().adapter!!.itemCount - 1); rows().adapter?.itemCount == 15 })

        // Goes back to the top and waits for row 0 to be bound before tapping its card.
        assertTrue(until { rows().scrollToPosition(0); rows().findViewHolderForAdapterPosition(0) != null })
        card(rows().findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        // The body holds "<b>1</b>", so "Body of notice 1" only matches once the markup is
        // rendered and not shown raw.
        assertTrue(until { texts().any { it.contains("Body of notice 1") } })
    }

    @Test
    fun aNoticeLinkOfAnUnknownKeyShowsNoBody() {
        main = run.open("pelrevex://galaxy/account/notice/missing")
        // Always false, so it just runs the app for two seconds to let the lookup happen.
        until(2) { false }
        // The link's key must be looked up on the server even though no notice has it.
        assertTrue(run.backend.requests.any { it.path == "/api/admin/notices/key/missing" })
        assertFalse(texts().any { it.startsWith("Body of notice") })
    }

    @Test
    fun aTicketCreatedFromTheSheetIsListedOpenedAndCommentedOn() {
        main = run.open("pelrevex://galaxy/account/tickets")
        toolbar(screen().requireView(), R.id.action_add)
        val form = waitSheet("TicketAddBottomSheetFragment")
        form.findViewById<FormInputTextView>(R.id.title).setInputText("GPS stopped")
        form.findViewById<FormInputRichTextView>(R.id.content).inputText = "Truck 7 sends no position since noon"
        toolbar(form, R.id.action_save)

        // One ticket stored and one row listed, so the list reloaded after the save.
        expect { records.tickets.size == 1 && rows().childCount == 1 }
        assertTrue(texts().contains("GPS stopped"))
        // Reads the multipart body: after the ticketType part name it skips blank lines and
        // Content headers, and the first remaining line is the sent value, which must be "0".
        assertEquals("0", run.backend.requests.last { it.method == "POST" }.body.clone().readUtf8()
            .substringAfter("name=\"ticketType\"").lines().first { it.isNotBlank() && !it.startsWith("Content") }.trim())
        card(rows().getChildAt(0)).performClick()
        assertTrue(until { screen() is TicketDetailFragment && texts().contains("GPS stopped") })

        val view = screen().requireView()
        view.findViewById<android.widget.EditText>(R.id.txtMessage).setText("Any news?")
        view.findViewById<View>(R.id.btnSend).performClick()
        // The field itself still holds the text, so wait on the server having the comment too.
        assertTrue(until { records.comments.size == 1 && texts().contains("Any news?") })
        assertEquals("Any news?", records.comments.single().content)
    }

    @Test
    fun olderCommentsPagedInAtTheTopStayInView() {
        val ticket = records.addTicket(run.user, "GPS stopped", "No position", 0, 0)
        var time = 1_700_000_000L
        // Each call returns the next second, so the comments get distinct, increasing times and a
        // fixed order.
        records.clock = { time++ }
        // Fifteen comments, each 13 lines tall, make the thread taller than the screen.
        repeat(15) { records.addComment(ticket.id!!, 1, "demo", "Comment $it" + "\nline".repeat(12), TicketCommentType.CLIENT) }
        main = run.open("pelrevex://galaxy/account/ticket/${ticket.id}")
        // Only the newest page of 10 comments is loaded when the ticket opens.
        expect { screen() is TicketDetailFragment && rows().adapter?.itemCount == 10 }
        // A second of idle time lets the first layout and scroll settle before the upward scroll.
        until(1) { false }
        // An upward scroll to the top asks for the older page, which goes in front of the thread.
        rows().scrollBy(0, -100_000)
        // The older page of 5 must arrive and bring the count to 15.
        expect { rows().adapter!!.itemCount == 15 }
        until(1) { false }
        // After the 5 older comments go in front, the last visible row must stay below position
        // 14, the newest comment, so the view did not jump to the end.
        assertTrue((rows().layoutManager as LinearLayoutManager).findLastVisibleItemPosition() < 14)
    }

    @Test
    fun aTicketWithoutContentIsRefused() {
        main = run.open("pelrevex://galaxy/account/tickets")
        toolbar(screen().requireView(), R.id.action_add)
        val form = waitSheet("TicketAddBottomSheetFragment")
        form.findViewById<FormInputTextView>(R.id.title).setInputText("Only a title")
        toolbar(form, R.id.action_save)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Enter the content" })
        assertTrue(records.tickets.isEmpty())
        // A ticket without content is refused before any POST of any kind.
        assertNull(run.backend.requests.firstOrNull { it.method == "POST" })
    }
}
