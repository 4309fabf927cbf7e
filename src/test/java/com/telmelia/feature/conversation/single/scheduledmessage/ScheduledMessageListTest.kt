/*
 * Covers the scheduled message list and its delete, send-now and edit sheets inside MainActivity,
 * with a LocalHostServer answering every call under the service's v2 prefix. openList seeds one
 * conversation and a single scheduled message SM1 with its recipient, fixes the status that every
 * answer uses, and opens the list through its global navigation action. Buttons are found by exact
 * label in a dialog's merged Compose semantics and clicked through the nearest clickable ancestor.
 * Outcomes are read from the recorded requests, the list view model's screen state, the
 * confirmations' recipient names and the TextViews of a confirmation's window.
 */
package com.telmelia.feature.conversation.single.scheduledmessage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog
import com.telmelia.feature.conversation.single.scheduledmessage.list.delete.DeleteScheduledMessageConfirmationDialog
import com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageDialog
import com.telmelia.feature.conversation.single.scheduledmessage.list.send.SendScheduledMessageConfirmationDialog
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import io.ktor.serialization.kotlinx.json.json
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
import unnamed.ActionGlobalToScheduledMessageList
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.ScheduledMessageListViewState
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import androidx.lifecycle.ViewModelProvider
import unnamed.ScheduledMessageListViewModel

/**
 * The conversation's scheduled messages (opened through their destination): Delete and
 * Send now ask first in their confirmation sheets. Cancel sends nothing; a confirmed deletion asks
 * the server (DELETE scheduledMessage/{id}) and drops the stored row; a send the server refuses is
 * told in the sheet's snackbar and keeps the message. Edit saves the edited text under the message's
 * id (POST scheduledMessage).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduledMessageListTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Appended by the server handler while the test reads it; CopyOnWriteArrayList allows
     * iteration during those appends.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Lazy, and reading it builds the activity through controller, which happens in openList only
     * after the rows are written.
     */
    private val host by lazy { controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment }

    @After
    fun close() {
        // try/finally closes the server and the database even if destroying the activity or idling
        // throws.
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /** The stored conversation and its scheduled message; the list opened for it. */
    private fun openList(status: Int): ScheduledMessageListDialog {
        // A single handler serves every path under the prefix, records each request with trailing
        // whitespace trimmed, and answers with the given status. Only a POST answered with 200
        // gets SAVED as its body, so openList(500) answers every call with 500 and "{}".
        server.answer("/communication.service.example/v2/") { request ->
            requests += request.trimEnd()
            status to if (request.startsWith("POST") && status == 200) SAVED else "{}"
        }
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            execSQL("INSERT INTO scheduled_message (id, conversationId, createdAt, updatedAt, sendAt, sendAttempts, terminalCondition, " +
                "userId, activityId, phoneNumberId, body) VALUES ('SM1', 'CN1', '2026-12-01T10:00:00Z', '2026-12-01T10:00:00Z', " +
                "'2099-12-20T09:00:00Z', 0, 'none', 'US1', 'AC1', 'PN1', 'See you Monday')")
            // The recipient lives in its own table, keyed by message id; without a stored contact,
            // this number is what the confirmations show.
            execSQL("INSERT INTO scheduled_message_to (phoneNumber, messageId) VALUES ('+15550001111', 'SM1')")
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no list" }) {
            // The generated global action carries CN1 and is issued again for as long as no list
            // sheet exists.
            if (sheet<ScheduledMessageListDialog>() == null) host.navController.navigate(ActionGlobalToScheduledMessageList("CN1"))
            sheet<ScheduledMessageListDialog>() != null
        }
        val list = sheet<ScheduledMessageListDialog>()!!
        // The list counts as ready only when its state is Messages holding exactly one message.
        waitFor({ "no message" }) { (list.listViewModel.screenState.value as? ScheduledMessageListViewState.Messages)?.messages?.size == 1 }
        return list
    }

    /**
     * Returns the first fragment of type T among the nav host's children, or null; reified, so
     * each call names the sheet type directly.
     */
    private inline fun <reified T : DialogFragment> sheet(): T? = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun nodes(dialog: DialogFragment) =
        ((dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)

    /** Taps the button labelled [label] in [dialog]'s screen. */
    private fun tap(dialog: DialogFragment, label: String) {
        // Exact label match, unlike a prefix match; == true treats nodes without Text as
        // non-matching. The climb to the first node with OnClick covers labels nested inside a
        // clickable container.
        val text = nodes(dialog).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView under the view, depth first through nested groups. It is
     * used to read the snackbar from the dialog window, which lies outside any Compose tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aDeletionIsConfirmedFirst() {
        val list = openList(200)

        tap(list, "Delete")
        waitFor({ "no confirmation" }) { sheet<DeleteScheduledMessageConfirmationDialog>() != null }
        tap(sheet<DeleteScheduledMessageConfirmationDialog>()!!, "Cancel")
        waitFor({ "confirmation still open" }) { sheet<DeleteScheduledMessageConfirmationDialog>() == null }
        // Cancel must leave the server untouched: no recorded request may mention
        // scheduledMessage.
        assertEquals(emptyList<String>(), requests.filter { it.contains("scheduledMessage") })

        tap(list, "Delete")
        waitFor({ "no confirmation" }) { sheet<DeleteScheduledMessageConfirmationDialog>() != null }
        // Inside the confirmation, Delete is the confirming button.
        tap(sheet<DeleteScheduledMessageConfirmationDialog>()!!, "Delete")
        // The list becomes Empty once the stored row is dropped.
        waitFor({ "not deleted" }) { list.listViewModel.screenState.value == ScheduledMessageListViewState.Empty }
        waitFor({ "confirmation still open" }) { sheet<DeleteScheduledMessageConfirmationDialog>() == null }
        // Exactly one DELETE for SM1 is recorded, with the path as the handler received it.
        assertEquals(listOf("DELETE /communication.service.example/v2/scheduledMessage/SM1"), requests.filter { it.contains("scheduledMessage") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aRefusedSendIsToldAndKeepsTheMessage() {
        // Every server answer in this test is a 500.
        val list = openList(500)

        tap(list, "Send now")
        // With no stored contact, the recipient is named by its raw number, and waiting on that
        // name also means the confirmation has loaded.
        waitFor({ "no confirmation" }) { sheet<SendScheduledMessageConfirmationDialog>()?.viewModel?.uiState?.value?.recipientName == "+15550001111" }
        val confirmation = sheet<SendScheduledMessageConfirmationDialog>()!!
        // The list has a button with the same label, so the confirmation dialog is named
        // explicitly.
        tap(confirmation, "Send now")

        val error = application.getString(R.string.error_something_went_wrong)
        // The error is looked for among the TextViews in the confirmation's window, where the
        // snackbar is shown.
        waitFor({ "not told: $requests" }) { error in texts(confirmation.requireDialog().window!!.decorView) }
        assert(requests.any { it.contains("scheduledMessage") }) { requests }
        // After the refused send, the list still holds SM1.
        assertEquals(1, (list.listViewModel.screenState.value as ScheduledMessageListViewState.Messages).messages.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun anEditIsSavedUnderItsId() {
        val list = openList(200)
        // This test also selects PN1 as the current phone number through the account data source
        // before it opens the edit sheet.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }

        tap(list, "Edit")
        // Finds the edit sheet's first editable node afresh on each call and yields null while the
        // sheet is absent.
        val field = { sheet<EditScheduledMessageDialog>()?.let { edit -> nodes(edit).firstOrNull { SemanticsProperties.EditableText in it.config } } }
        // The field is ready once it is prefilled with the stored text.
        waitFor({ "no edit sheet" }) { field()?.config?.get(SemanticsProperties.EditableText)?.text == "See you Monday" }
        // SetText replaces the whole text, and idling lets the change be composed before Save is
        // tapped.
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("See you Tuesday"))
        shadowOf(Looper.getMainLooper()).idle()
        tap(sheet<EditScheduledMessageDialog>()!!, "Save")

        waitFor({ "not saved: $requests" }) { sheet<EditScheduledMessageDialog>() == null }
        // single() requires exactly one POST to scheduledMessage; in this test that POST is
        // answered with SAVED.
        val posted = requests.single { it.startsWith("POST /communication.service.example/v2/scheduledMessage") }
        // The posted body must keep SM1's id and carry the new text.
        assert("\"id\":\"SM1\"" in posted && "See you Tuesday" in posted) { posted }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The confirmations name the recipient by the stored contact that has the message's number. */
    @Test
    fun theConfirmationsNameTheRecipientsContact() {
        runBlocking {
            // Contact c1, Bob Stone, is stored with +15550001111 both as a contact phone number
            // and as a phone-number item. Both are written before the list opens.
            database.contactDao().insert(
                listOf(ContactEntity("c1", "US1", "Bob", "Stone", null, null, null, null, "openphone", null, null,
                    null, null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("c1", "+15550001111")),
            )
            database.contactDao().insertItems(listOf(ContactItemEntity("i1", "c1", null, null, null, "Phone", null,
                "phone-number", "+15550001111")))
        }
        val list = openList(200)

        tap(list, "Send now")
        waitFor({ "not named: ${sheet<SendScheduledMessageConfirmationDialog>()?.viewModel?.uiState?.value}" }) {
            // With the contact stored, the send confirmation names Bob Stone instead of the
            // number.
            sheet<SendScheduledMessageConfirmationDialog>()?.viewModel?.uiState?.value?.recipientName == "Bob Stone"
        }
        // Cancelling closes this confirmation so that the delete confirmation can open next.
        tap(sheet<SendScheduledMessageConfirmationDialog>()!!, "Cancel")
        waitFor({ "confirmation still open" }) { sheet<SendScheduledMessageConfirmationDialog>() == null }

        tap(list, "Delete")
        // The delete confirmation exposes the same name through its own view model's state.
        waitFor({ "not named: ${sheet<DeleteScheduledMessageConfirmationDialog>()?.viewModel?.state?.value}" }) {
            sheet<DeleteScheduledMessageConfirmationDialog>()?.viewModel?.state?.value?.recipientName == "Bob Stone"
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * openList sends SAVED only for a POST and only when it was given status 200.
     */
    private companion object {
        /** The server's answer to the saved edit: the message with its new text. */
        const val SAVED = """{"message":{"id":"SM1","conversationId":"CN1","createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-15T10:00:00Z",""" +
            """"sendAt":"2099-12-20T09:00:00Z","sendAttempts":0,"terminalCondition":"none","timeZone":null,"userId":"US1",""" +
            """"body":{"activityId":"AC1","from":{"directNumberId":null,"phoneNumberId":"PN1"},"message":{"body":"See you Tuesday","mediaUrl":[]},""" +
            """"to":[{"phoneNumber":"+15550001111"}]},"cancelReason":null,"cancelledAt":null}}"""
    }
}

/** The list's view model, from the dialog's own view model store. */
private val ScheduledMessageListDialog.listViewModel: ScheduledMessageListViewModel
    get() = ViewModelProvider(this)[ScheduledMessageListViewModel::class.java]
