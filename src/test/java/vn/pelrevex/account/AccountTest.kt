/*
 * Drives the app from a signed-in start through the account area under Robolectric, checking both
 * what the screens show and what the backend store records. Each test prepares the user or store,
 * signs in, opens the main activity at a deep link, optionally navigates further, then steps the
 * main looper and clock with until or settle while touching views. Helpers find the current
 * navigation fragment, collect visible texts including dialog windows, answer emailed-code sheets
 * and recognise the login screen.
 */
package vn.pelrevex.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.domain.models.user.DistributorConfig
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditFragment
import vn.pelrevex.feature.share.form.FormInputTextView
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.server.account
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** The account tab, profile, contact supplier, settings and privacy from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh run and backend; tearDown
     * shuts it down.
     */
    private val run = AppRun()
    private val store = run.backend.store
    /**
     * Assigned in openAt, so every helper that touches the activity needs openAt called first.
     */
    private lateinit var main: ActivityController<MainTabActivity>

    @After
    fun tearDown() = run.shutdown()

    private fun activity() = main.get()

    /**
     * The nav host's primary navigation fragment is the destination now shown; the !! make a
     * missing one fail the test.
     */
    private fun screen(): Fragment =
        activity().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun nav() = AppRun.navController(activity())

    /**
     * Dialog fragments draw in their own windows, outside the activity's decor view, so their
     * texts are gathered separately.
     */
    private fun texts() = Screen.texts(activity().window.decorView) +
        activity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { it.dialog?.window?.decorView?.let(Screen::texts) ?: emptyList() }

    /** Lets the main looper and the app's clock run until [done] holds. */
    private fun until(seconds: Long = 10, done: () -> Boolean) =
        assertTrue(Screen.waitUntil(seconds) { Screen.advance(100); done() })

    /**
     * Its condition is always false, so it always spends the full second stepping with
     * advance(100), and its result is ignored.
     */
    private fun settle() = Screen.waitUntil(1) { Screen.advance(100); false }

    private fun openAt(deepLink: String?, destination: Int? = null) {
        main = run.open(deepLink)
        // A null destination keeps the screen the deep link opened.
        destination?.let { id -> activity().runOnUiThread { nav().navigate(id) } }
        settle()
    }

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /**
     * Fails with a cast error if the latest dialog is not an AlertDialog.
     */
    private fun positive() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * The code sheet lives in the activity's fragment manager; after tapping next, settle gives
     * the confirmation time to run.
     */
    private fun confirmCode(code: String) {
        until { sheetView() != null }
        sheetView()!!.findViewById<EditText>(vn.pelrevex.feature.share.R.id.txtConfirmCode).setText(code)
        sheetView()!!.findViewById<View>(vn.pelrevex.feature.share.R.id.btnNext).performClick()
        settle()
    }

    private fun sheetView(): View? =
        (activity().supportFragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment") as? DialogFragment)?.view

    @Test
    fun theTabShowsTheSignedInUserAndBusinessOnlyForDistributors() {
        // Type "1" makes the business section visible; the second half switches to type "4" and
        // expects it gone.
        run.user.profile = run.user.profile.copy(type = "1")
        run.signIn()
        openAt(string(R.string.deep_link_setting), R.id.accountScreen)
        until { texts().contains("demo") }
        assertEquals(View.VISIBLE, view<View>(R.id.sectionBusiness).visibility)

        // Only AppState changes here; leaving for the settings menu and popping back makes the
        // account screen show again with the new type.
        AppState.setProfile(run.user.profile.copy(type = "4"))
        activity().runOnUiThread { nav().navigate(R.id.settingMenuScreen) }
        settle()
        activity().runOnUiThread { nav().popBackStack() }
        settle()
        assertEquals(View.GONE, view<View>(R.id.sectionBusiness).visibility)
    }

    @Test
    fun aProfileEditAndAnAvatarLandOnTheServer() {
        run.signIn()
        openAt(string(R.string.deep_link_setting), R.id.accountScreen)
        view<View>(R.id.btnEdit).performClick()
        until { screen() is ProfileEditFragment }
        // The form fills from the server profile, so edits wait for its name to arrive.
        until { view<FormInputTextView>(R.id.name).getInputText() == "Demo Fleet" }

        view<FormInputTextView>(R.id.name).setInputText("Fleet Two")
        view<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_save, 0)
        until { run.user.profile.name == "Fleet Two" }
        // The address is untouched, so saving the name leaves other profile fields as they were.
        assertEquals("1 Example Street", run.user.profile.address)

        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        // A real 40 by 30 JPEG in the cache directory gives the picker result a file whose size
        // can be compared after upload.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        view<View>(R.id.btnChangeAvatar).performClick()
        until { (screen().childFragmentManager.fragments.firstOrNull() as? DialogFragment)?.view != null }
        (screen().childFragmentManager.fragments.first() as DialogFragment).requireView()
            .findViewById<View>(R.id.select_image_click_container).performClick()
        settle()
        // Permission requests may be started before the picker, so they are skipped to reach the
        // content pick.
        val pick = generateSequence { shadowOf(activity()).nextStartedActivityForResult }
            .first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        until { run.user.profile.avatar != null && AppState.profile?.avatar != null }
        // Exactly one file is stored and its byte count equals the picked file's length.
        assertEquals(picture.length().toInt(), store.account.files.values.single().bytes.size)
        assertEquals(run.user.profile.avatar, AppState.profile?.avatar)
    }

    @Test
    fun contactSupplierShowsTheDistributorsPhoneAndDialsIt() {
        run.user.profile = run.user.profile.copy(parentId = "10")
        // Links the user through parentId 10 to this distributor, whose name, address and numbers
        // the screen must show.
        store.account.distributors["10"] = Distributor(10, "North Fleet Co", 10,
            DistributorConfig("care@north.example", "2 Harbour Road", "19001234", "", "0987000111"), null)
        run.signIn()
        openAt(string(R.string.deep_link_contact_supplier))
        until { texts().contains("19001234") }
        assertTrue(texts().containsAll(listOf("North Fleet Co", "2 Harbour Road", "0987000111")))
        assertEquals(View.GONE, view<View>(R.id.technicalCardView).visibility)

        view<View>(R.id.btnHotline).performClick()
        settle()
        // The hotline tap asks for confirmation first; only the positive button starts the dial
        // intent.
        positive()
        settle()
        val dial = generateSequence { shadowOf(activity()).nextStartedActivity }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial uses the hotline number, 19001234, as a tel: URI.
        assertEquals("tel:19001234", dial.dataString)
    }

    @Test
    fun aPasswordChangeRefusesAMismatchAndSavesAGoodOne() {
        run.signIn()
        openAt(string(R.string.deep_link_setting_change_password))
        view<EditText>(R.id.newPassword).setText("secret77")
        view<EditText>(R.id.confirmPassword).setText("secret78")
        view<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_save, 0)
        settle()
        assertEquals(activity().getString(R.string.profile_page_confirm_password_no_match),
            view<TextInputLayout>(R.id.confirmPasswordContainer).helperText.toString())
        // A mismatch shows the helper text on the confirm field and leaves the server password at
        // demo123.
        assertEquals("demo123", run.user.password)

        view<EditText>(R.id.newPassword).setText("abc")
        view<EditText>(R.id.confirmPassword).setText("abc")
        view<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_save, 0)
        settle()
        // Matching but three letters long, abc is also refused.
        assertEquals("demo123", run.user.password)

        view<EditText>(R.id.newPassword).setText("secret77")
        // The trailing space in the confirmation still lets secret77 be stored, so it does not
        // count as a mismatch.
        view<EditText>(R.id.confirmPassword).setText("secret77 ")
        view<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_save, 0)
        until { run.user.password == "secret77" }
        // A successful save leaves the change password screen.
        until { nav().currentDestination?.id != R.id.changePasswordScreen }
    }

    @Test
    fun aUsernameChangeGoesThroughTheEmailedCodeThenBackToLogin() {
        store.account.addLink("1", "demo@example.com", 1, "demo")
        run.signIn()
        openAt(string(R.string.deep_link_setting))
        view<View>(R.id.changeUsername).performClick()
        until { nav().currentDestination?.id == R.id.changeUsernameScreen }
        settle()
        view<EditText>(R.id.txtUsername).setText("Fleet.Two")
        view<View>(R.id.btnSave).performClick()
        until { store.account.lastCode("demo@example.com") != null }

        // Chooses whichever of 000000 and 000001 differs from the code sent, so the entry is
        // surely wrong; a sent 000000 gives 000001.
        confirmCode(if (store.account.lastCode("demo@example.com") == "000000") "000001" else "000000")
        assertNull(store.user("fleet.two"))
        view<View>(R.id.btnSave).performClick()
        // Saving again after the failed code mails a second code.
        until { store.account.mails.size == 2 }

        confirmCode(store.account.lastCode("demo@example.com")!!)
        // Fleet.Two is stored as fleet.two, and the old name demo no longer finds a user.
        until { store.user("fleet.two") != null }
        assertNull(store.user("demo"))
        until { atLoginWithoutAutoLogin() }
    }

    @Test
    fun anEmailIsLinkedAndUnlinkedThroughCodes() {
        run.signIn()
        openAt(string(R.string.deep_link_setting))
        view<View>(R.id.linkEmail).performClick()
        until { nav().currentDestination?.id == R.id.linkEmailScreen }
        until { texts().contains(activity().getString(R.string.hint_user_link_no)) }

        view<EditText>(R.id.txtEmail).setText("not-an-email")
        view<View>(R.id.btnSave).performClick()
        settle()
        // A malformed address mails nothing.
        assertTrue(store.account.mails.isEmpty())

        view<EditText>(R.id.txtEmail).setText("Fleet@Example.com")
        view<View>(R.id.btnSave).performClick()
        until { store.account.lastCode("fleet@example.com") != null }
        confirmCode(store.account.lastCode("fleet@example.com")!!)
        until { store.account.linksOf("1").singleOrNull()?.key == "fleet@example.com" }
        until { texts().contains(activity().getString(R.string.hint_user_link_yes)) }

        view<View>(R.id.btnRemoveEmail).performClick()
        until { store.account.mails.isNotEmpty() }
        // Removing the link also needs the newest mailed code.
        confirmCode(store.account.lastCode("fleet@example.com")!!)
        until { store.account.linksOf("1").isEmpty() }
        // Once unlinked, the save button for adding an address shows again.
        until { view<View>(R.id.btnSave).visibility == View.VISIBLE }
    }

    @Test
    fun signOutReturnsToLoginWithAutoLoginOff() {
        run.signIn()
        // Read before signing out so the server can be checked for the old token.
        val token = AppState.getAccessToken()
        openAt(string(R.string.deep_link_setting), R.id.accountScreen)
        view<View>(R.id.btnSignOut).performClick()
        settle()
        positive()
        until { atLoginWithoutAutoLogin() }
        // The server no longer maps the old token to a user.
        assertNull(store.userByToken(token))
    }

    @Test
    fun thePrivacyPageLoadsTheConfiguredLink() {
        run.signIn()
        openAt(string(R.string.deep_link_app_privacy))
        val web = view<WebView>(R.id.webView)
        // The deep link opens a web page loading the address from app_privacy_link.
        assertEquals(activity().getString(R.string.app_privacy_link), shadowOf(web).lastLoadedUrl)
        assertNotNull(nav().currentDestination)
        // It lands on the privacy page itself, not the account tab.
        assertFalse(nav().currentDestination?.id == R.id.accountScreen)
    }

    /** On the login screen the app's login style leads to, opened with auto-login off. */
    private fun atLoginWithoutAutoLogin(): Boolean {
        // Login screen ids are read by name from the app's R.id through reflection, so each login
        // style's destination counts.
        val g = vn.pelrevex.galaxy.R.id::class.java
        val logins = listOf("loginScreen", "loginOneScreen", "loginTwoScreen", "loginThreeScreen", "loginFourScreen",
            "loginFiveScreen", "loginZ24Screen").map { g.getField(it).getInt(null) }
        val entry = nav().currentBackStackEntry ?: return false
        // -1 as default means a destination opened without isAutoLogin does not match; only an
        // explicit 0 does.
        return entry.destination.id in logins && entry.arguments?.getInt("isAutoLogin", -1) == 0
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
