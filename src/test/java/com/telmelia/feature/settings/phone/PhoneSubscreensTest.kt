/*
 * Each test stores the number "pn1", named "Sales", in an in-memory Room database, opens its phone
 * settings screen in the app's main activity under Robolectric and taps one row. It then acts on
 * the subscreen or sheet that opens through its Compose semantics tree. The account service on a
 * local server gets one answer, whose status and body a test sets in the mutable fields before
 * calling open. The tests check both the request the subscreen sent and the row the DAO holds
 * afterwards, and they expect that row to match the answer body. Tests with status 500 check that
 * the subscreen stays open and the row keeps its old value.
 */
package com.telmelia.feature.settings.phone

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AvailabilityHoursEntity
import unnamed.AvailabilityScheduleEntity2
import unnamed.CapabilityEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import androidx.lifecycle.ViewModelProvider
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerFragment
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * The subscreens, each opened from its row of the phone settings screen of the stored number
 * "Sales", with the graph's account repository at a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneSubscreensTest {
    /**
     * Records every request; requests below keeps only the account service's and strips its base
     * path.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Gives open the billing data source, where the recording capabilities are written.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * A fresh in-memory database per test instance, registered before the activity exists.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The account service's requests, each as "METHOD /path?query body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/" in it }.map { it.replace("/account.service.example/v2/", "/") }
    /**
     * Lazy, so the activity is set up only inside open, after the number and capabilities are
     * stored; close destroys it only if open ran.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Status of the account-service answer; the refusal tests set 500 before open registers it.
     */
    private var status = 200
    /**
     * Stored as the number's mutedUntil by open; a far-future value makes the mute sheet offer its
     * turn-off entry.
     */
    private var mutedUntil: String? = null
    /**
     * Stored as the number's availability hours by open; null leaves the number without hours.
     */
    private var hours: AvailabilityHoursEntity? = null
    /**
     * Body of every account-service answer; the default renames the number to "Support", and tests
     * replace it with a body carrying the value they expect stored.
     */
    private var answer = """{"id":"pn1","number":"+15550002","name":"Support","voicemail":false}"""

    @After
    fun close() {
        // Destroying the activity and idling first lets the screens finish before the server and
        // database close.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Layout is forced before reading, so the merged semantics tree matches the latest state.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Editable text is added to the plain texts, so a text field's current content, such as the
     * prefilled name, can be waited on.
     */
    private fun texts(fragment: Fragment) =
        nodes(fragment).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    /**
     * Waits for the text, taps the nearest clickable node at or above it, then idles so the tap's
     * navigation or request starts.
     */
    private fun click(fragment: Fragment, text: String) {
        waitFor({ "$text not shown: ${texts(fragment)}" }) { text in texts(fragment) }
        // The first node whose texts contain an exact match is used, so a text shown twice
        // resolves to its first node in tree order.
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the current row for "pn1"; the !! fails the test if the row is gone.
     */
    private fun stored() = runBlocking { database.phoneNumberDao().observeById("pn1").first()!! }

    /** The phone settings screen of "Sales"; a tap on [row] opens the subscreen. */
    private fun open(row: String): Pair<NavHostFragment, Fragment> {
        // One answer registered under the account service's base path; every subscreen's request
        // in these tests goes to a path below it.
        server.answer("/account.service.example/v2/", status, answer)
        runBlocking {
            // The row is written before the activity starts, with the current hours and mutedUntil
            // fields placed in its positional arguments.
            database.phoneNumberDao().insertOrUpdatePhoneNumber(PhoneNumberEntity("pn1", null, "+15550002", "Sales",
                null, "owner", null, null, false, null, null, hours, null, null, null, mutedUntil, null, "u1", null, null, null, null,
                null, PhoneNumberAutoRecordSettings(false, false)))
            // The plan records calls, automatically too: the call summary and auto-record rows show.
            graph.billingLocalDataSource().insertCapabilities(null, listOf(CapabilityEntity("callRecording", null, true, null, null, null),
                CapabilityEntity("autoCallRecording", null, true, null, null, null)))
        }
        // First access runs setup(), so the screen starts with the stored number and capabilities
        // already present.
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity's nav host, whose child fragments are the settings screen and the
        // subscreen.
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.phoneSettingsFragment, bundleOf("phoneNumberId" to "pn1"))
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment!!
        // The name shows once the screen has read the stored number; only then are its rows
        // clicked.
        waitFor({ "not shown: ${texts(settings)}" }) { "Sales" in texts(settings) }
        click(settings, row)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the host and its new primary fragment; for sheets the tests look the dialog up
        // among the host's fragments instead.
        return host to host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theNameRowRenamesTheNumber() {
        val (host, editor) = open("Name")
        assertEquals(R.id.editPhoneNameFragment, host.navController.currentDestination?.id)
        waitFor({ "name not filled: ${texts(editor)}" }) { "Sales" in texts(editor) }
        // The first node with a SetText action is the name field; setting it replaces "Sales" with
        // "Support".
        nodes(editor).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Support"))
        click(editor, "Save")

        // The stored name becomes the answer's "Support", matching the typed value.
        waitFor({ "not stored: $requests" }) { stored().name == "Support" }
        // Exactly one account request: a PUT naming the number, with the new name in its body.
        assertTrue(requests.toString(), requests.single().startsWith("PUT /phoneNumbers?phoneNumberId=pn1 ") &&
            "\"name\":\"Support\"" in requests.single())
        // A successful save leaves the editor for the settings screen.
        waitFor({ "still editing" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
    }

    @Test
    fun aRenameTheServerRefusesStaysOnTheEditor() {
        // Set before open, so the update is refused with 500.
        status = 500
        val (host, editor) = open("Name")
        waitFor({ "name not filled: ${texts(editor)}" }) { "Sales" in texts(editor) }
        nodes(editor).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Support"))
        click(editor, "Save")

        waitFor({ "no request" }) { requests.isNotEmpty() }
        // Gives the failed request time to be handled before checking that the editor stayed open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.editPhoneNameFragment, host.navController.currentDestination?.id)
        // The refused rename leaves the stored name as it was.
        assertEquals("Sales", stored().name)
    }

    @Test
    fun savingAnUnchangedNameLeavesWithoutAsking() {
        val (host, editor) = open("Name")
        waitFor({ "name not filled: ${texts(editor)}" }) { "Sales" in texts(editor) }
        // The field still holds "Sales", so Save finds nothing to change.
        click(editor, "Save")

        waitFor({ "still editing" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
        // No request at all: the editor closes without calling the server.
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun theForwardingRowSavesTheNumberCallsGoTo() {
        // The answer carries the E.164 form the typed "415 555 0100" should become.
        answer = """{"id":"pn1","number":"+15550002","name":"Sales","forward":"+14155550100","voicemail":false}"""
        val (host, editor) = open("Call forwarding")
        assertEquals(R.id.editPhoneForwardingFragment, host.navController.currentDestination?.id)
        // "Phone number" shows once the forwarding editor is composed, before its field is set.
        waitFor({ "not shown: ${texts(editor)}" }) { "Phone number" in texts(editor) }
        nodes(editor).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("415 555 0100"))
        click(editor, "Save")

        // The typed number goes out as E.164.
        waitFor({ "not stored: $requests" }) { stored().forward == "+14155550100" }
        // The body holds "+14155550100", the typed "415 555 0100" with the "+1" prefix and no
        // spaces.
        assertTrue(requests.toString(), "\"forward\":\"+14155550100\"" in requests.single())
        waitFor({ "still editing" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
    }

    @Test
    fun theMuteRowMutesTheNumberForTheChosenLength() {
        // The stored mute end comes from this answer, not from the time the request computed.
        answer = """{"id":"pn1","number":"+15550002","name":"Sales","mutedUntil":"2099-01-01T00:00:00Z","voicemail":false}"""
        val (host, _) = open("Mute")
        assertEquals(R.id.mutePhoneFragment, host.navController.currentDestination?.id)
        // The mute sheet is not the returned fragment, so it is looked up among the host's child
        // fragments.
        click(host.childFragmentManager.fragments.filterIsInstance<com.telmelia.feature.settings.phone.mute.MutePhoneFragment>().single(), "8 hours")

        waitFor({ "not stored: $requests" }) { stored().mutedUntil == "2099-01-01T00:00:00Z" }
        // Only the body's start is checked, since the until value depends on the current time.
        assertTrue(requests.toString(), requests.single().startsWith("PUT /mute-until?phoneNumberId=pn1 {\"until\":\""))
        waitFor({ "still open" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
    }

    @Test
    fun aMutedNumberOffersTheEntryThatUnmutesIt() {
        // A muted number makes the sheet offer its turn-off entry.
        mutedUntil = "2099-01-01T00:00:00Z"
        val (host, _) = open("Mute")
        click(host.childFragmentManager.fragments.filterIsInstance<com.telmelia.feature.settings.phone.mute.MutePhoneFragment>().single(),
            application.getString(R.string.dnd_item_turn_off))

        waitFor({ "not stored: $requests" }) { stored().mutedUntil == null }
        // Unmuting sends a PUT with an empty body after the query; the default answer has no
        // mutedUntil, so the stored value becomes null.
        assertEquals("PUT /mute?phoneNumberId=pn1 ", requests.single())
    }

    @Test
    fun theBusinessHoursRowTurnsTheNumbersHoursOn() {
        // The stored hours take enabled true from this answer.
        answer = """{"id":"pn1","number":"+15550002","name":"Sales","availabilityHours":{"enabled":true},"voicemail":false}"""
        val (host, editor) = open("Business hours")
        assertEquals(R.id.editBusinessHoursFragment, host.navController.currentDestination?.id)
        // The toggle sends only the enabled flag in availabilityHours.
        click(editor, "Enable business hours")

        waitFor({ "not stored: $requests" }) { stored().availabilityHours?.enabled == true }
        assertTrue(requests.toString(), requests.single().startsWith("PUT /phoneNumbers?phoneNumberId=pn1 ") &&
            "\"availabilityHours\":{\"enabled\":true}" in requests.single())
    }

    @Test
    fun aDayPickedForBusinessHoursReplacesThatDayOnly() {
        // Seven days of 09:00 to 19:00 in one time zone, so the editor lists a day row labeled
        // "Wed".
        hours = AvailabilityHoursEntity(true, List(7) { AvailabilityScheduleEntity2("09:00", "19:00") }, "America/New_York")
        val (host, editor) = open("Business hours")
        click(editor, "Wed")
        waitFor({ "no picker" }) { host.childFragmentManager.primaryNavigationFragment is DaySchedulePickerFragment }
        val picker = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[DaySchedulePickerViewModel::class.java]
        // Selects the end time, so the time set next replaces 19:00 rather than 09:00.
        picker.onToTimeClick()
        picker.onTimeSelected(17, 30)
        // Leaving the picker returns the edited day to the business-hours editor, which saves it.
        picker.onNavigateBackClick()

        waitFor({ "no request" }) { requests.isNotEmpty() }
        // repeat(2) yields Monday and Tuesday unchanged; the third entry, Wednesday, now ends at
        // 17:30.
        assertTrue(requests.toString(), "\"schedule\":[" + "{\"start\":\"09:00\",\"end\":\"19:00\"},".repeat(2) +
            "{\"start\":\"09:00\",\"end\":\"17:30\"}," in requests.single())
    }

    @Test
    fun theAutoRecordSheetTurnsRecordingOn() {
        answer = """{"id":"pn1","number":"+15550002","name":"Sales","settings":{"autoRecord":true},"voicemail":false}"""
        val (host, _) = open("Auto-record calls")
        // Auto-record opens as a dialog destination, not as a screen.
        assertEquals(R.id.toggleAutoRecordCallsDialog, host.navController.currentDestination?.id)
        click(host.childFragmentManager.fragments.filterIsInstance<com.telmelia.feature.settings.phone.autoRecordCalls.ToggleAutoRecordCallsDialog>().single(),
            application.getString(R.string.phone_number_settings_action_enable))

        waitFor({ "not stored: $requests" }) { stored().settings.autoRecord }
        // The settings PUT body begins with the auto-record flag set to true.
        assertTrue(requests.toString(), requests.single().startsWith("PUT /phoneNumbers/settings?phoneNumberId=pn1 {\"autoRecord\":true,"))
        waitFor({ "still open" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
    }

    @Test
    fun theCallSummarySheetTurnsSummariesOn() {
        // The stored call-transcription flag comes from this answer's settings.
        answer = """{"id":"pn1","number":"+15550002","name":"Sales","settings":{"callTranscription":{"enabled":true}},"voicemail":false}"""
        val (host, _) = open("Call summary")
        assertEquals(R.id.toggleCallSummaryDialog, host.navController.currentDestination?.id)
        click(host.childFragmentManager.fragments.filterIsInstance<com.telmelia.feature.settings.phone.callsummary.ToggleCallSummaryDialog>().single(),
            application.getString(R.string.phone_number_settings_action_enable))

        waitFor({ "not stored: $requests" }) { stored().settings.isCallTranscriptionEnabled }
        // The settings PUT carries callTranscription enabled for the number.
        assertTrue(requests.toString(), requests.single().startsWith("PUT /phoneNumbers/settings?phoneNumberId=pn1 ") &&
            "\"callTranscription\":{\"enabled\":true}" in requests.single())
        waitFor({ "still open" }) { host.navController.currentDestination?.id == R.id.phoneSettingsFragment }
    }

    @Test
    fun aCallSummaryChangeTheServerRefusesKeepsTheSheetOpen() {
        // Set before open, so the settings update is refused.
        status = 500
        val (host, _) = open("Call summary")
        click(host.childFragmentManager.fragments.filterIsInstance<com.telmelia.feature.settings.phone.callsummary.ToggleCallSummaryDialog>().single(),
            application.getString(R.string.phone_number_settings_action_enable))

        waitFor({ "no request" }) { requests.isNotEmpty() }
        // Gives the refused request time to be handled before checking that the sheet is still the
        // destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.toggleCallSummaryDialog, host.navController.currentDestination?.id)
        // The stored flag keeps its old false value.
        assertEquals(false, stored().settings.isCallTranscriptionEnabled)
    }
}
