/*
 * Robolectric tests of the quick emoji row of the activity actions sheet. openSheet() stores an
 * account, a conversation, one message and the given reactions, then opens the sheet by deep link.
 * It waits until the sheet's emoji list, account and activity id are loaded. A tap runs an emoji
 * item's action, which enqueues unique work. runEnqueued() runs that work by hand through
 * runQueuedWork and then cancels it, and the test reads the communication service's requests from
 * the local server. The rows and reactions must exist before the lazy activity is built.
 */
package com.telmelia.feature.conversation.single.interaction

import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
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
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.ReactionEntity
import unnamed.putTestDatabase

/**
 * From the activity actions sheet: its quick emojis (the reaction shortcuts, by default
 * 👍😄❤️, then the emoji popup's button) add the emoji as the user's reaction (posted by the
 * worker), or remove the user's own reaction with that emoji.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SheetReactionsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    // The communication service's requests.
    private val requests get() = server.requests.filter { it.contains("/communication.service.example/") }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The account US1, message AC1 (with [stored] reactions), and the sheet open on it once it shows its quick emojis. */
    private fun openSheet(vararg stored: ReactionEntity): ActivityInteractionDialog {
        // Each reaction POST or DELETE under this path is answered 200 with an empty JSON object.
        server.answer("/communication.service.example/v2/reaction", 200, "{}")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', 'Hello there', '[]')")
        }
        // The DAO insert suspends, so runBlocking finishes storing the reactions before the
        // activity is built.
        runBlocking { stored.forEach { database.reactionsDao().insert(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no sheet" }) {
            if (host.childFragmentManager.fragments.none { it is ActivityInteractionDialog }) {
                host.navController.navigate(Uri.parse("quo://activityInteraction?origin=conversation&activityId=AC1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            host.childFragmentManager.fragments.any { it is ActivityInteractionDialog }
        }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        // The user's reaction needs the account and the activity id, so the test waits for both as
        // well as for the emojis.
        waitFor({ "no quick emojis" }) { emojis(sheet).isNotEmpty() && sheet.viewModel.account.value != null && sheet.viewModel.uiState.value.activityId != null }
        return sheet
    }

    private fun emojis(sheet: ActivityInteractionDialog) =
        (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_emojiActions)!!.adapter as EmojiActionsAdapter).currentList

    /**
     * Polls until the named unique work has an unfinished entry, runs that entry and returns its
     * result. It then cancels the unique work and blocks until the cancel completes.
     */
    private fun runEnqueued(name: String): ListenableWorker.Result {
        waitFor({ "not enqueued: $name" }) { graph.workManager().getWorkInfosForUniqueWork(name).get().any { !it.state.isFinished } }
        // single() fails if two unfinished entries share the name.
        val info = graph.workManager().getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        return runQueuedWork(graph, info).also { graph.workManager().cancelUniqueWork(name).result.get() }
    }

    @Test
    fun aQuickEmojiIsAddedAsTheUsersReactionAndPosted() {
        val sheet = openSheet(ReactionEntity("RA2", "AC1", "US2", null, "2026-12-01", "2026-12-01", "👍"))
        // Three default shortcuts, then a null emoji, which is the item that opens the popup; the
        // stored reaction by US2 leaves the row at its defaults.
        assertEquals(listOf("👍", "😄", "❤️", null), emojis(sheet).map { it.emoji })

        emojis(sheet).first { it.emoji == "❤️" }.action()

        // The tap also dismisses the sheet, and either state counts.
        waitFor({ "sheet still open" }) { sheet.isRemoving || !sheet.isAdded }
        // Sending runs as unique work under a fixed name.
        assertEquals(ListenableWorker.Result.success(), runEnqueued("SEND_REACTION_WORKER"))
        val post = requests.single { it.startsWith("POST /communication.service.example/v2/reaction ") }
        assertTrue(post, post.contains("\"activityId\":\"AC1\"") && post.contains("❤️"))
    }

    @Test
    fun theUsersOwnEmojiIsRemovedAndAnotherUsersSameEmojiIsNot() {
        val sheet = openSheet(ReactionEntity("RA1", "AC1", "US1", null, "2026-12-01", "2026-12-01", "👍"),
            ReactionEntity("RA2", "AC1", "US2", null, "2026-12-01", "2026-12-01", "👍"))

        emojis(sheet).first { it.emoji == "👍" }.action()

        // The delete work's unique name ends with the reaction's id, RA1, the reaction by US1.
        assertEquals(ListenableWorker.Result.success(), runEnqueued("DELETE_REACTION_WORKER_RA1"))
        // single() confirms only one request was made, so US2's RA2 is not deleted.
        assertTrue(requests.toString(), requests.single().startsWith("DELETE /communication.service.example/v2/reaction/RA1"))
    }

    @Test
    fun theAddButtonOpensTheEmojiPopupWhosePickIsAdded() {
        val sheet = openSheet()
        // The last item is the popup button, the one whose emoji is null.
        emojis(sheet).last().action()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's window is the emoji library's; a pick reaches the sheet through its listener.
        val emoji = com.vanniktech.emoji.google.GoogleEmojiProvider().categories.first().emojis.first()
        EmojiClickListener(sheet).onEmojiClick(emoji)

        assertEquals(ListenableWorker.Result.success(), runEnqueued("SEND_REACTION_WORKER"))
        // Exactly one request was made: a POST that contains the picked emoji's unicode.
        assertTrue(requests.toString(), requests.single().let { it.startsWith("POST /communication.service.example/v2/reaction ") && emoji.unicode in it })
    }
}
