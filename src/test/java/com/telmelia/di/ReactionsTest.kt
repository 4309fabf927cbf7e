/*
 * Opens conversation CN1 by deep link in MainActivity and clicks reaction chips in its Compose
 * item list, reading chips through the semantics tree. openWithReactionBy stores an account, the
 * conversation and message AC1 with a 👍 reaction, opens the screen and returns a function that
 * re-reads the nodes. WorkManager runs nothing here, so runEnqueued and runQueuedWork run each
 * pending worker through the graph's worker factory. The local host server answers the reaction
 * endpoint and records requests, and the stored reactions are checked through the DAO.
 */
package com.telmelia.di

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.R
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * NavHost: under a message its reactions show as emoji chips; a click
 * on a chip adds the same emoji as the user's reaction (stored, then posted by the worker), or,
 * when the user's own reaction is among them, removes it (deleted by the worker, here and on the
 * server). Reactions added on two messages are both posted, the second queued behind the first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactionsTest {
    /**
     * Records every request so the tests can find the POST or DELETE the workers send.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built and set up at construction, before each test inserts rows; the screen reads them when
     * it is navigated to later.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The activity is destroyed and the looper idled before the server and database close.
     */
    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The account US1, a message AC1 with a 👍 by [reactor], the conversation screen open; the server answers {} to all. */
    private fun openWithReactionBy(reactor: String): () -> List<SemanticsNode> {
        server.answer("/communication.service.example/v2/reaction", 200, "{}")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            // Gives US1 the number PN1, which CN1 is on.
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', 'Hello there', '[]')")
        }
        // RA1 is the only reaction on AC1, so its chip reads "👍 1".
        runBlocking { database.reactionsDao().insert(unnamed.ReactionEntity("RA1", "AC1", reactor, null, "2026-12-01", "2026-12-01", "👍")) }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        // Idles so the conversation fragment and its item list exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        val list = fragment.childFragmentManager.findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // Each call re-measures the compose root so callers see current chips, never a stale
        // snapshot.
        return { (list.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /**
     * Matches a node whose text equals the given text exactly, so "👍 1" doesn't match "👍 2".
     */
    private fun List<SemanticsNode>.withText(text: String) =
        firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun await(what: () -> Any? = { null }, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    /** Runs the unfinished work [name] as WorkManager would (it runs none here), built by the graph's worker factory. */
    private fun runEnqueued(name: String): ListenableWorker.Result {
        await { graph.workManager().getWorkInfosForUniqueWork(name).get().any { !it.state.isFinished } }
        val info = graph.workManager().getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        return runQueuedWork(graph, info).also { graph.workManager().cancelUniqueWork(name).result.get() }
    }

    /**
     * The first emission of AC1's stored reactions.
     */
    private fun stored() = runBlocking { database.reactionsDao().observeActivityReactions("AC1").first() }

    @Test
    fun clickingAnotherUsersReactionAddsTheSameEmojiAsTheUsersAndPostsIt() {
        val nodes = openWithReactionBy("US2")
        await(nodes) { nodes().withText("👍 1") != null }

        // Invokes the chip's click action as a tap would.
        nodes().withText("👍 1")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(ListenableWorker.Result.success(), runEnqueued("SEND_REACTION_WORKER"))
        // The added reaction belongs to US1, and its id must match the one posted.
        val mine = stored().single { it.userId == "US1" }
        val post = server.requests.single { it.startsWith("POST /communication.service.example/v2/reaction ") }
        assertTrue(post, post.contains("\"id\":\"${mine.id}\"") && post.contains("\"activityId\":\"AC1\"") && post.contains("👍"))
        // Another user's 👍 plus the user's own makes the chip read "👍 2".
        await(nodes) { nodes().withText("👍 2") != null }
    }

    @Test
    fun reactionsAddedOnTwoMessagesWhileTheFirstIsUnsentAreBothPosted() {
        val nodes = openWithReactionBy("US2")
        // A second message AC2 with a 🎉 by US2, added after the screen is open.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
            "VALUES ('AC2', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:01:00Z', 'See you', '[]')")
        runBlocking { database.reactionsDao().insert(unnamed.ReactionEntity("RA2", "AC2", "US2", null, "2026-12-01", "2026-12-01", "🎉")) }
        await(nodes) { nodes().withText("👍 1") != null && nodes().withText("🎉 1") != null }

        // Unfinished entries under the shared unique name the send worker uses.
        val work = { graph.workManager().getWorkInfosForUniqueWork("SEND_REACTION_WORKER").get().filter { !it.state.isFinished } }
        nodes().withText("👍 1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(work) { work().size == 1 }
        // The first reaction's work has not run (WorkManager runs none here) when the second is added.
        nodes().withText("🎉 1")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Both requests sit unfinished under the one name, the second queued behind the first.
        await(work) { work().size == 2 }
        // Each pending work runs in list order, then the unique work is cancelled.
        work().forEach { assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, it)) }
        graph.workManager().cancelUniqueWork("SEND_REACTION_WORKER").result.get()
        val posts = server.requests.filter { it.startsWith("POST /communication.service.example/v2/reaction ") }
        // Exactly two posts, one carrying AC1 with 👍 and the other AC2 with 🎉.
        assertTrue(posts.toString(), posts.size == 2 && posts.any { "\"activityId\":\"AC1\"" in it && "👍" in it } && posts.any { "\"activityId\":\"AC2\"" in it && "🎉" in it })
    }

    @Test
    fun clickingTheUsersOwnReactionRemovesIt() {
        val nodes = openWithReactionBy("US1")
        await(nodes) { nodes().withText("👍 1") != null }

        // The chip holds the user's own reaction, so the click removes it.
        nodes().withText("👍 1")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The delete work's unique name ends with the reaction's id RA1.
        assertEquals(ListenableWorker.Result.success(), runEnqueued("DELETE_REACTION_WORKER_RA1"))
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("DELETE /communication.service.example/v2/reaction/RA1") })
        // The stored reaction is gone and the chip no longer shows.
        await({ stored() }) { stored().isEmpty() && nodes().withText("👍 1") == null }
    }
}
