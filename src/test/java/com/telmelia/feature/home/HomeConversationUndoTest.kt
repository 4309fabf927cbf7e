/*
 * Robolectric tests for conversation actions that wait for an undo before reaching the server.
 * serve sets the local server's answers, seeds account, number PN1 and conversation CN2 ("Bob")
 * with raw SQL, selects PN1 and saves tokens. startOnHome then starts the activity and waits for
 * Bob's row. The UI tests trigger an action, check that the row is gone and Undo is shown with no
 * CN2 request yet, and then either run the queued unique work through runQueuedWork or tap Undo
 * and expect the work cancelled. The two worker tests skip the UI and run ConversationActionWorker
 * directly through runWorker, checking the requests in order and the stored rows.
 */
package com.telmelia.feature.home

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.workDataOf
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.di.runWorker
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.feature.sync.ConversationActionWorker
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The other conversation actions from the program's start: delete and block sender from the action sheet and done
 * from the row's swipe wait for their undo, then run in ConversationActionWorker
 * (PerformBulkConversationActionsUseCase) against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeConversationUndoTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and handed to putTestDatabase during construction, before serve or the activity use
     * it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The account and communication services' requests, each as "METHOD /path". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/" in it || " /communication.service.example/v2/" in it }
        .map { it.split(' ').take(2).joinToString(" ").replace("/account.service.example/v2/", "/").replace("/communication.service.example/v2/", "/") }
    /**
     * Kept so close can destroy the activity; it stays null in the worker-only tests.
     */
    private var started: org.robolectric.android.controller.ActivityController<*>? = null
    /**
     * Swapped at construction and restored as the last step of close.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        started?.destroy()
        // Lets tasks posted during destroy run for up to 100 ms before the server closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears the tokens saved by serve.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("HomeConversationUndoTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    /** The server deletes CN2 and blocks numbers; anything else is not found. "Bob" (CN2, +15550004444) is stored. */
    private fun serve() {
        // The delete answers 200 with CN2 carrying a deletedAt time.
        server.answer("/communication.service.example/v2/conversation/CN2", 200, """{"conversation":{"id":"CN2","lastActivity":null,"lastActivityId":null,
            "lastActivityAt":null,"deletedAt":"2026-12-03T10:00:00Z","createdAt":"2026-11-01T10:00:00Z","updatedAt":"2026-12-03T10:00:00Z",
            "snoozedUntil":null,"mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550004444",
            "userId":"US1","phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Bob"}}""")
        // The trailing-slash path is registered separately with 404, apart from the 200 for CN2
        // itself; the block test expects its snooze request to be refused.
        server.answer("/communication.service.example/v2/conversation/CN2/", 404, "")
        // A successful block returns an entry for Bob's number, which the worker test then finds
        // in BlockedNumber.
        server.answer("/account.service.example/v2/blocklist", 200, """{"blocklist":[{"id":"BL1","phoneNumber":"+15550004444","userId":"US1"}]}""")
        server.answer("/account.service.example/v2/blocklists", 404, "")
        // Raw inserts fill only the listed columns; CN2 starts with 2 unread and snoozedUntil
        // unset.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN2', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 2, 'US1', 'PN1', '+15550004444', 'Bob', 0, 0)")
        }
        runBlocking {
            // Selecting PN1 makes Home list its conversations.
            graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1")
            graph.authenticationLocalDataSource().saveTokens(RequestContext("HomeConversationUndoTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
    }

    private fun startOnHome(): HomeFragment {
        // Server answers and stored rows must be in place before the activity starts and loads
        // them.
        serve()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Waits for the outer nav host to show MainFragment.
        waitFor({ "no main screen" }) { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        waitFor({ "no Home" }) { main.navHostFragment.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // Waits for Bob's row so every UI test starts with the conversation listed.
        return (main.navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment)
            .also { home -> waitFor({ "no row Bob" }) { node(home, "Bob") != null } }
    }

    /**
     * Returns the first merged semantics node with an exact Text match, or null.
     */
    private fun node(home: HomeFragment, text: String): SemanticsNode? =
        ((home.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Returns the first column of the first row as a string, or null when there is no row or the
     * value is NULL; a COUNT comes back as text such as "0".
     */
    private fun stored(sql: String): String? =
        database.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * get() blocks on the WorkManager future; single() fails unless exactly one work item exists
     * under that unique name.
     */
    private fun queuedWork(): WorkInfo =
        graph.workManager().getWorkInfosForUniqueWork("CONVERSATION_ACTION_WORKER_CN2").get().single()

    @Test
    fun deleteFromTheSheetHidesTheConversationThenDeletesItOnTheServer() {
        val home = startOnHome()
        // Climbs from the text to the first ancestor with a long-click action and invokes it.
        generateSequence(node(home, "Bob")) { it.parent }.first { SemanticsActions.OnLongClick in it.config }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor({ "no sheet" }) { home.requireActivity().shownBottomSheet() != null }
        // Index 4 picks the fifth row, Delete conversation, in Bob's sheet.
        home.requireActivity().shownBottomSheet()!!.tapRow(4)

        // Gone from the list at once, the snackbar offers the undo, and the server is not asked yet.
        waitFor({ "still listed" }) { node(home, "Bob") == null && node(home, "Undo") != null }
        // No CN2 request yet, so the delete is held back until the queued work runs.
        assertTrue(requests.none { "CN2" in it })
        // Runs the enqueued work directly; success is required before the server-side checks.
        assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, queuedWork()))

        assertTrue(requests.toString(), "DELETE /conversation/CN2" in requests)
        // The local row is gone once the server confirmed the delete.
        assertEquals("0", stored("SELECT COUNT(*) FROM Conversation WHERE id = 'CN2'"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun undoOfTheSwipeToDoneCancelsTheActionAndListsTheConversationAgain() {
        val home = startOnHome()
        // Calls the view model's done toggle directly instead of swiping the row.
        home.viewModel.toggleResolved("CN2")
        waitFor({ "no undo" }) { node(home, "Bob") == null && node(home, "Undo") != null }
        // The work waits in ENQUEUED, which leaves room for Undo to cancel it.
        assertEquals(WorkInfo.State.ENQUEUED, queuedWork().state)

        // Climbs from the Undo text to its clickable ancestor and taps it.
        generateSequence(node(home, "Undo")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "not listed again" }) { node(home, "Bob") != null }
        // Undo cancels the unique work, so it never runs.
        assertEquals(WorkInfo.State.CANCELLED, queuedWork().state)
        // snoozedUntil is back to NULL, so the local move to done is undone as well.
        assertEquals(null, stored("SELECT snoozedUntil FROM Conversation WHERE id = 'CN2'"))
        // Undo happened before any request, so the server never heard of CN2.
        assertTrue(requests.none { "CN2" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun blockSenderBlocksTheNumberAndAFailedMoveToDoneListsItAgain() {
        // serve runs without any activity; the worker reads the seeded rows and tokens directly.
        serve()
        // A set snoozedUntil lets the final check show that the worker cleared it.
        database.openHelper.writableDatabase.execSQL("UPDATE Conversation SET snoozedUntil = '2026-12-20T10:00:00Z' WHERE id = 'CN2'")

        // The worker input names CN2 and the blockSender action, as a queued action would.
        val result = runWorker(graph, ConversationActionWorker::class.java.name,
            workDataOf("CONVERSATION_IDS" to arrayOf("CN2"), "ACTION" to "blockSender"))

        // The number is blocked (and stored); the server refuses the snooze, so the stored one is unsnoozed.
        assertEquals(ListenableWorker.Result.failure(), result)
        // The block comes first and the snooze second; the refused snooze is why the result is
        // failure.
        assertEquals(listOf("POST /blocklist", "PUT /conversation/CN2/snooze"), requests)
        // The number the server returned is stored locally.
        assertEquals("+15550004444", stored("SELECT phoneNumber FROM BlockedNumber"))
        assertEquals(null, stored("SELECT snoozedUntil FROM Conversation WHERE id = 'CN2'"))
    }

    @Test
    fun aRefusedBlockDoesNotMoveTheConversationToDone() {
        serve()
        // Answers the blocklist path again after serve, this time with 500.
        server.answer("/account.service.example/v2/blocklist", 500, """{"message":"failed"}""")
        // A set snoozedUntil lets the final check show that the worker cleared it.
        database.openHelper.writableDatabase.execSQL("UPDATE Conversation SET snoozedUntil = '2026-12-20T10:00:00Z' WHERE id = 'CN2'")

        val result = runWorker(graph, ConversationActionWorker::class.java.name,
            workDataOf("CONVERSATION_IDS" to arrayOf("CN2"), "ACTION" to "blockSender"))

        // The server refuses the block, so the conversation is not moved to done and the stored one is unsnoozed.
        assertEquals(ListenableWorker.Result.failure(), result)
        // After the refused block no snooze request is sent.
        assertEquals(listOf("POST /blocklist"), requests)
        // No BlockedNumber row is stored, so stored returns null.
        assertEquals(null, stored("SELECT phoneNumber FROM BlockedNumber"))
        // The conversation is unsnoozed locally even though no snooze was sent.
        assertEquals(null, stored("SELECT snoozedUntil FROM Conversation WHERE id = 'CN2'"))
    }
}
