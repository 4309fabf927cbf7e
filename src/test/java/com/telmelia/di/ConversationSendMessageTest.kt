package com.telmelia.di

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.conversation.single.ConversationViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.domain.implementation.workspace.usecase.conversationRateLimitExpiresDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the conversation screen, opened by its link (quo://conversation/CN1) in the launcher's
 * NavHost, and its view model as the graph makes it: it reads the
 * stored conversation named by its arguments, the user shows active then typing in it, the send
 * button turns on once text is typed, and the text goes through the send use case to the
 * communication service from the conversation's number; a refused message is told in a toast,
 * and a refusal for the conversation rate limit keeps the limit's expiry date.
 * Leaving a new conversation with nothing typed drops its local draft.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationSendMessageTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    // Started once the conversation is stored.
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val host by lazy { activity.value.appHost() }

    @After
    fun close() {
        if (activity.isInitialized()) activity.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The stored conversation. */
    private fun prepare(localDraft: Int = 0) {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', $localDraft, 0)")
        }
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
    }

    /** The conversation screen, opened by its link. */
    private fun open(): ConversationFragment {
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
    }

    private fun viewModel(localDraft: Int = 0): ConversationViewModel {
        prepare(localDraft)
        return open().viewModel.also { viewModel ->
            await { viewModel.state.value.conversation != null }
        }
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theScreenPostsTheTypedMessageFromTheConversationsNumber() {
        var request = ""
        server.answer("/communication.service.example/v2/conversation") {
            request = it.substringAfter(" ").substringAfter(" ")
            429 to """{"name":"RateLimitError","code":"CONVERSATION_RATE_LIMIT","message":"Too many","helpUrl":"2026-12-15T10:00:00Z"}"""
        }
        val statuses = java.util.concurrent.CopyOnWriteArrayList<String>()
        server.answer("/communication.service.example/v2/conversation/CN1/participant/status") {
            statuses += Regex("\"name\":\"(\\w+)\"").find(it)!!.groupValues[1]
            200 to "{}"
        }
        prepare()
        val fragment = open()
        await { "active" in statuses }
        val composer = fragment.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding

        assertFalse(composer.buttonSendMessageSend.isEnabled)
        composer.messageInput.setText("On my way")
        await { composer.buttonSendMessageSend.isEnabled && "typing" in statuses }
        composer.buttonSendMessageSend.performClick()

        await { request.isNotEmpty() }
        assertTrue(request, request.contains("\"phoneNumberId\":\"PN1\"") && request.contains("\"body\":\"On my way\"") &&
            request.contains("+15550001111"))
        // The server refuses it: the screen tells why, and the client's rate-limit interceptor keeps the limit's expiry.
        await { ShadowToast.getTextOfLatestToast() == application.getString(R.string.workspace_limited_cannot_create_conversations) }
        assertEquals("2026-12-15T10:00:00Z",
            runBlocking { graph.billingLocalDataSource().dataStore.data.conversationRateLimitExpiresDate().first() })
    }

    @Test
    fun leavingAnEmptyDraftConversationDropsIt() {
        viewModel(localDraft = 1)

        // Back from the screen: its view model ends.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        await { database.openHelper.readableDatabase.query("SELECT id FROM Conversation").use { it.count == 0 } }
    }
}
