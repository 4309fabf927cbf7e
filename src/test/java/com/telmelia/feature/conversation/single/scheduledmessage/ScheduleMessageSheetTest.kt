/*
 * Runs the schedule-message sheet inside MainActivity against a LocalHostServer that records
 * requests and answers the scheduledMessage path. The first test seeds an account, a phone number
 * and a conversation, then selects that number and types a draft into the conversation's
 * SendMessageView. It opens the sheet from the schedule button, picks the first suggested time and
 * taps Schedule, then checks the recorded request and the emptied composer. The second test
 * navigates straight to the sheet and opens its time zone and condition pickers by clicking their
 * current labels. It makes a choice in each picker and reads the choices back from the sheet's
 * view model. Both tests find controls as merged Compose semantics nodes and click their nearest
 * clickable ancestor.
 */
package com.telmelia.feature.conversation.single.scheduledmessage

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageDialog
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition.ScheduleMessageConditionsDialog
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezonesDialog
import unnamed.EvenIfTheyMessageFirst
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.PredefinedItem
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the conversation screen: the composer's schedule button opens the schedule sheet
 * (its navigation destination) for the typed draft; a suggested time and Schedule post the message
 * to the server (POST scheduledMessage), close the sheet and clear the composer. Its time zone and
 * condition open their sheets, whose picks become the sheet's.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleMessageSheetTest {
    /**
     * A new server per test instance, closed in close() after the activity is gone.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Appended by the server handler and read by the test; CopyOnWriteArrayList lets the test
     * iterate over it while appends happen.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Works for any Compose-backed dialog: the root is laid out first, so the merged nodes reflect
     * the latest state.
     */
    private fun nodes(sheet: DialogFragment) = ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Matches the first node whose text starts with the given prefix, then walks up from that node
     * through its parents to the first node with OnClick, which may be the node itself. It throws
     * if there is no matching node or no clickable ancestor.
     */
    private fun click(sheet: DialogFragment, text: String) = nodes(sheet)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } }
        .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun theScheduleButtonSchedulesTheDraftAndClearsTheComposer() {
        server.answer("/communication.service.example/v2/scheduledMessage") {
            // Keeps the method and everything after the second space and drops the path, so "POST
            // /p rest" is recorded as "POST rest"; the assertion then looks for the draft and the
            // number in what remains.
            requests += it.substringBefore(" ") + " " + it.substringAfter(" ").substringAfter(" ")
            // The reply describes SM1 with the draft text, the recipient and PN1 as the sending
            // number.
            200 to """{"message":{"id":"SM1","conversationId":"CN1","createdAt":"2026-12-15T10:00:00Z","updatedAt":"2026-12-15T10:00:00Z",""" +
                """"sendAt":"2026-12-16T09:00:00Z","sendAttempts":0,"terminalCondition":"IfNoReply","timeZone":null,"userId":"US1",""" +
                """"body":{"activityId":"AC1","from":{"directNumberId":null,"phoneNumberId":"PN1"},"message":{"body":"See you Monday","mediaUrl":[]},""" +
                """"to":[{"phoneNumber":"+15550001111"}]},"cancelReason":null,"cancelledAt":null}}"""
        }
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
        }
        // PN1 becomes the selected phone number before the activity starts.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no conversation" }) {
            // Navigating inside the polled condition retries on every check until the conversation
            // fragment stays primary.
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.viewModel?.state?.value?.conversation != null
        }
        // binding exposes the composer's views; the test types into the message input here and
        // later checks that it was cleared.
        val composer = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding
        composer.messageInput.setText("See you Monday")

        composer.buttonSendMessageSchedule.performClick()
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is ScheduleMessageDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ScheduleMessageDialog>().single()
        // Clicking has to wait until the sheet's state offers its four suggested send times.
        waitFor({ "no times" }) { sheet.viewModel.uiState.value.sendAtOptions.size == 4 }
        shadowOf(Looper.getMainLooper()).idle()
        // The first option is clicked by its title; the cast throws if that option is not a
        // PredefinedItem.
        click(sheet, (sheet.viewModel.uiState.value.sendAtOptions.first() as PredefinedItem).title)
        shadowOf(Looper.getMainLooper()).idle()
        // The Schedule button is found through its string resource.
        click(sheet, application.getString(R.string.scheduled_messages_schedule_action))

        // The sheet leaving the fragment manager marks completion, and the failure message shows
        // the recorded requests.
        waitFor({ "not scheduled: $requests" }) { host.childFragmentManager.fragments.none { it is ScheduleMessageDialog } }
        // listOf(true) demands exactly one recorded request, and that request must be a POST
        // carrying both the draft text and the recipient.
        assertEquals(listOf(true), requests.map { it.startsWith("POST") && "See you Monday" in it && "+15550001111" in it })
        assertEquals("", composer.messageInput.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun thePickersSetTheSheetsZoneAndCondition() {
        // No rows are seeded; the sheet is reached through its destination, not through the
        // composer.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ScheduleMessageDialog>().firstOrNull() }
        waitFor({ "no sheet" }) {
            // Navigates without arguments whenever no sheet exists, then waits for a non-empty
            // time zone label, which is clicked next.
            if (sheet() == null) host.navController.navigate(R.id.scheduleMessageDialog)
            sheet()?.viewModel?.uiState?.value?.timezone.orEmpty().isNotEmpty()
        }
        // The current time zone label also serves as the button that opens the picker.
        click(sheet()!!, sheet()!!.viewModel.uiState.value.timezone)
        val picker = { host.childFragmentManager.fragments.filterIsInstance<ScheduleMessageTimezonesDialog>().firstOrNull() }
        waitFor({ "no time zones" }) { picker() != null }
        // Types "Amsterdam" into the picker's first editable node through its SetText action.
        nodes(picker()!!).first { SemanticsProperties.EditableText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Amsterdam"))
        // Waits for a row that begins with Europe/Amsterdam to appear among the results.
        waitFor({ "not found" }) { nodes(picker()!!).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Europe/Amsterdam") } } }
        click(picker()!!, "Europe/Amsterdam")
        shadowOf(Looper.getMainLooper()).idle()
        // The row click only selects the zone; Done applies it.
        click(picker()!!, application.getString(R.string.done))

        // The picked zone reaches the sheet as selectedTimeZone with the same id, and the picker
        // then closes.
        waitFor({ "zone not set" }) { sheet()?.viewModel?.selectedTimeZone?.value?.id == "Europe/Amsterdam" }
        waitFor({ "time zones still open" }) { picker() == null }

        // The current condition label opens the conditions picker in the same way.
        click(sheet()!!, sheet()!!.viewModel.uiState.value.condition)
        val conditions = { host.childFragmentManager.fragments.filterIsInstance<ScheduleMessageConditionsDialog>().firstOrNull() }
        waitFor({ "no conditions" }) { conditions() != null }
        // No Done is tapped here: the wait below expects the choice to be applied and the picker
        // closed by this click alone.
        click(conditions()!!, application.getString(R.string.scheduled_messages_condition_even_they_message_first_title))
        waitFor({ "condition not set" }) { sheet()?.viewModel?.selectedCondition?.value == EvenIfTheyMessageFirst && conditions() == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
