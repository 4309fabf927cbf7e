package com.telmelia.di

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.conversation.single.ConversationItemsFragment
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.DefaultWebSocketSession
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the conversation screen, opened by its link (quo://conversation/CN1) in the launcher's
 * NavHost: its activity list (the child ConversationItemsFragment, its
 * view model from the graph) shows the conversation's stored messages and calls; older activities
 * are paged in 40 at a time as the list nears the end of what it holds.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationItemsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The stored conversation with [activities] (id, type, status, direction, body), oldest first; the server answers nothing. */
    private fun store(activities: List<List<String>>) {
        database.openHelper.writableDatabase.apply {
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            activities.forEachIndexed { i, (id, type, status, direction, body) ->
                execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                    "VALUES (?, 'CN1', ?, ?, '+15550002222', '+15550001111', ?, ?, ?, '[]')",
                    arrayOf(id, type, status, direction, "2026-12-01T10:%02d:00Z".format(i), body))
            }
        }
    }

    /** The conversation screen, opened by its link. */
    private fun open(): ConversationFragment {
        val host = activity.appHost()
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
    }

    private fun await(what: () -> Any? = { null }, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    @Test
    fun theScreenShowsTheStoredMessagesAndCalls() {
        store(listOf(
            listOf("AC1", "message", "delivered", "incoming", "Hello there"),
            listOf("AC2", "call", "completed", "incoming", ""),
            listOf("AC3", "message", "failed", "outgoing", "Running late"),
        ))
        val fragment = open()
        val list = fragment.childFragmentManager.findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        val texts = {
            (list.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } +
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }

        await(texts) { "Hello there" in texts() }

        // Newest at the bottom: the failed message with its mark, then the missed call.
        assertEquals(listOf(application.getString(R.string.content_description_failed_message), "Running late",
            application.getString(R.string.missed_call), "Hello there"), texts())
    }

    @Test
    fun olderActivitiesLoadAsTheListNearsTheEndOfItsPage() {
        store((1..50).map { listOf("AC$it", "message", "delivered", "incoming", "Message $it") })
        // The list's view model, as the screen's activity list holds it.
        val viewModel = (open().childFragmentManager.findFragmentById(R.id.conversationItemsFragment) as ConversationItemsFragment).viewModel
        val collecting = activity.get().lifecycleScope.launch { viewModel.state.collect {} }
        viewModel.updatePagerIfNeeded("CN1")
        await({ viewModel.state.value.items.size }) { viewModel.state.value.items.size == 40 }
        assertEquals("Message 50", viewModel.state.value.items.first().body)

        // Index 31 is more than 8 from the page's end: nothing more is read.
        viewModel.updateActivityStateForIndex(31)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(40, viewModel.state.value.items.size)
        viewModel.updateActivityStateForIndex(32)

        await({ viewModel.state.value.items.size }) { viewModel.state.value.items.size == 50 }
        assertTrue(viewModel.state.value.items.last().body == "Message 1")
        collecting.cancel()
    }

    /** The socket coming back (a session stored, as its handshake stores it) syncs the open conversation's activities again. */
    @Test
    fun aSocketReconnectSyncsTheOpenConversationAgain() {
        store(listOf(listOf("AC1", "message", "delivered", "incoming", "Hello there")))
        val fragment = open()
        val items = fragment.childFragmentManager.findFragmentById(R.id.conversationItemsFragment) as ConversationItemsFragment
        val syncs = { server.requests.count { it.startsWith("GET /communication.service.example/v2/activity?") && "id=CN1" in it } }
        // The screen's own sync has ended (a reconnect while one runs starts none).
        await(syncs) { syncs() == 1 && !items.viewModel.isSyncing }

        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DefaultWebSocketSession::class.java)) { _, _, _ -> null }
        graph.socketClient().state.update {
            it.copy(session = DefaultClientWebSocketSession(HttpClientCall(graph.httpClient()), session as DefaultWebSocketSession))
        }

        await(syncs) { syncs() == 2 }
        graph.socketClient().state.update { it.copy(session = null) }
    }
}
