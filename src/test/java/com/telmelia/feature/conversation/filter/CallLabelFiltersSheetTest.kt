/*
 * Robolectric test of the calls tab's label filter. It stores an account, one selected number,
 * four activities, a contact and a label linked to one call through the app's data sources and
 * DAOs, then starts the main activity with a stored session. Home's view model switches to the
 * calls tab and opens the filter sheet; awaitText polls a view's Compose texts until a text
 * appears or disappears, and click fires a node's action by its text. After the label and Done are
 * picked, it checks the calls list, the stored call filters read back through the account
 * repository and that navigation stayed on Home.
 */
package com.telmelia.feature.conversation.filter

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.storeSession
import unnamed.LocalHostServer
import com.telmelia.R
import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.feature.home.HomeFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.ActivityCallLabelEntity
import unnamed.ActivityEntity
import unnamed.ContactEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.CallFilters
import unnamed.CallLabelEntity
import unnamed.HomeTabsState
import unnamed.InMemoryCache
import unnamed.Label
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * On Home's calls tab (signed in, the launcher's main screen) the selected number's calls show, named after
 * the stored contact (else the number), other numbers' calls and messages left out; the toolbar's filter icon opens the call label sheet (main_navigation's
 * action); choosing a stored label and done stores it in the number's call filters, the sheet
 * closes and the calls list shows only the call with that label.
 */
@RunWith(RobolectricTestRunner::class)
class CallLabelFiltersSheetTest {
    // The signed-in app's services point at this machine.
    private val server = LocalHostServer()
    /**
     * Each test reaches the app's data sources and DAOs through this component.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Passed to every account data source call and to the call filters read at the end.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Set only once the activity exists, so close destroys nothing if the test failed earlier.
     */
    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The screens end before the session and the database go.
        started?.destroy()
        // Lets main-looper work posted in the next 100 ms, such as teardown of the destroyed
        // activity, run before the server, session and database go.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        clearSession()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Builds an answered call row in conversation c1 with every optional column null, answeredAt
     * equal to createdAt, a duration of 30 and the id reused as sid. By default it is an outgoing
     * call from the selected number +15550001; the from and type arguments build the other
     * number's call and the message.
     */
    private fun call(id: String, to: String, createdAt: String, from: String = "+15550001", type: String = "call") = ActivityEntity(
        id = id, conversationId = "c1", type = type, status = "completed", to = to, from = from,
        direction = "outgoing", createdBy = null, createdAt = createdAt, updatedAt = null, meta = null, body = null,
        sentAt = null, enrichment = null, completedAt = null, transcript = null, initiatedAt = null,
        answeredAt = createdAt, answeredBy = null, duration = 30, summarizationStatus = null, recordingStatus = null,
        sid = id, media = emptyList(),
    )

    /** Runs the looper until [view]'s screen shows [text] (or, with present = false, no longer shows it). */
    private fun awaitText(view: () -> View, text: String, present: Boolean = true): ViewRootForTest {
        // Gives up after 60 seconds of wall-clock time.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round runs the queued main-looper tasks, then sleeps 20 ms so work on other
            // threads can post its results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // view is a lambda, so each round reads the fragment's current root view.
            val root = (view() as ComposeView).getChildAt(0) as ViewRootForTest
            root.measureAndLayoutForTest()
            // Texts of the merged semantics tree, read after a fresh measure and layout.
            val texts = root.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            // Returns once the text's presence matches present; with present = false it returns as
            // soon as the text is gone.
            if ((text in texts) == present) return root
            // Fails with the last texts seen once the deadline has passed, so a missing text
            // cannot loop forever.
            check(System.currentTimeMillis() < deadline) { "the screen showed $texts" }
        }
    }

    /**
     * Unlike a climb to a parent, this taps the first node carrying the text and throws if that
     * node has no click action; it neither waits nor idles.
     */
    private fun click(root: ViewRootForTest, text: String) {
        root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aLabelChosenInTheSheetNarrowsTheCallsTab() {
        // A fresh in-memory database for this test, registered before the activity starts; close
        // removes it from the cache and closes it.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                // The number pn1 is +15550001, the from number of every call built with the
                // default from.
                insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001", name = "Inbox", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
                // Selecting pn1 makes it the number whose calls the calls tab shows.
                selectPhoneNumber(sc, "pn1")
            }
            // AC1 and AC2 are pn1's calls; AC3 and AM1 must stay out of the list.
            database.activityDao().upsertAll(listOf(
                call("AC1", "+15550002", "2026-12-01T10:00:00Z"),
                call("AC2", "+15550003", "2026-12-02T10:00:00Z"),
                // Another number's call and a message are not the number's calls.
                call("AC3", "+15559999", "2026-12-03T10:00:00Z", from = "+15550004"),
                call("AM1", "+15550005", "2026-12-04T10:00:00Z", type = "message"),
            ))
            // The stored contact of +15550002 names its call.
            database.contactDao().insert(
                listOf(ContactEntity("k1", "u1", "Bob", "Stone", null, null, null, null, "openphone", null, null, null,
                    null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("k1", "+15550002")),
            )
            // The label belongs to pn1, and the join row below links it to AC1 only.
            database.callLabelDao().insertCallLabel(CallLabelEntity("LB1", "VIP", null, null, "pn1", null, null))
            database.callLabelDao().insertActivityCallLabel(ActivityCallLabelEntity("LB1", "AC1"))
        }
        // Signed in, the launcher opens the main screen (main_navigation's tabs) on its Home tab.
        storeSession("u1")
        // Kept in started so close can destroy it even if a later step fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val home = activity.homeTab()
        // The main screen's nav host, whose child fragments include the sheet.
        val host = activity.mainScreen().navHostFragment
        // Switches to the calls tab through the view model rather than by tapping the tab.
        home.viewModel.selectTab(HomeTabsState.Tab.CALLS)
        // AC2 has no contact, so its row shows the number it called.
        awaitText({ home.requireView() }, "+15550003")
        // AC1's row shows the stored contact's full name instead of its number.
        val texts = awaitText({ home.requireView() }, "Bob Stone").semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // One flag per number makes the failing case plain: AC1's raw number, the other number's
        // call and the message's number must all be absent.
        assertEquals(texts.toString(), listOf(false, false, false), listOf("+15550002", "+15559999", "+15550005").map { it in texts })

        // The toolbar's filter icon calls this (HomeFragmentLambda binds it).
        home.viewModel.onConversationFilterIconClick()
        // Lets the sheet's navigation commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the main screen's nav host, not of Home; single fails unless
        // exactly one is present.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CallLabelFiltersBottomSheetFragment>().single()
        // Waits until the stored label is listed and keeps that root for the taps below.
        val sheetRoot = awaitText({ sheet.requireView() }, "VIP")
        click(sheetRoot, "VIP")
        // Runs the work the label tap queued before Done is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        click(sheetRoot, "Done")

        // AC2 has no label, so its disappearance shows the filter applied, while AC1 stays.
        awaitText({ home.requireView() }, "+15550003", present = false)
        awaitText({ home.requireView() }, "Bob Stone")
        // The first value of the repository's call filters flow for pn1, read after the sheet
        // closed.
        val stored = runBlocking { (graph.accountRepository() as AccountRepositoryImpl).observeCallFilters(sc, "pn1").first() }
        // Expected: the labels-set filter mode with exactly LB1.
        assertEquals(CallFilters(CallActivityFilter.LABELS_SET, listOf(Label("LB1"))), stored)
        // Done only closes the sheet; navigation is still at the home destination.
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }
}
