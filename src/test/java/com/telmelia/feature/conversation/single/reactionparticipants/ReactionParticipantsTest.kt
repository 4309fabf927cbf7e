/*
 * Checks the reaction participants dialog through the real conversation screen. Reactions are
 * written with the reactions DAO, then MainActivity navigates to the conversation, and the dialog
 * opens through the long-click action of a chip found in the message list's Compose semantics. The
 * dialog's two RecyclerViews are read through their adapters' current lists: one list holds the
 * emoji tabs and the other holds the participants. Tab clicks and the remove listener are invoked
 * directly on those items. Removal is confirmed by WorkManager unique work named after the
 * reaction id and by the dialog leaving its fragment manager.
 */
package com.telmelia.feature.conversation.single.reactionparticipants

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.ReactionEntity
import unnamed.putTestDatabase

/**
 * Who reacted: a long press on a reaction chip under a message opens the dialog, one tab
 * per emoji and the members who reacted with the selected one (oldest first, the user as "You");
 * the user's own row removes their reaction.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionParticipantsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The application's generated component cast to AppComponent; these tests use it only to reach
     * WorkManager.
     */
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is built inside open() only after the rows and reactions are stored.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Members Ann (the user), Bob and Cy; Bob then Ann reacted 👍 to AC1, Cy ❤️; the dialog opened by a long press on the 👍 chip. */
    private fun open(): ReactionParticipantsDialog {
        database.openHelper.writableDatabase.apply {
            // The account id US1 is also Ann's member id, and the test expects Ann's row to be the
            // one flagged isYou.
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            // Each directNumber comes from the template, so US2 gives "+1555000US2", and all three
            // share the last name Lee.
            listOf("US1" to "Ann", "US2" to "Bob", "US3" to "Cy").forEach { (id, name) ->
                execSQL("INSERT INTO Member (id, firstName, lastName, directNumber) VALUES (?, ?, 'Lee', ?)", arrayOf(id, name, "+1555000$id"))
            }
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', 'Hello there', '[]')")
        }
        runBlocking {
            // Inserted out of time order: RA2 (Ann, 10:02) comes before RA1 (Bob, 10:01). The
            // Bob-then-Ann assertion therefore checks ordering by time, not by insertion. RA3 is
            // Cy's ❤️.
            listOf(ReactionEntity("RA2", "AC1", "US1", null, "2026-12-01T10:02", "2026-12-01", "👍"),
                ReactionEntity("RA1", "AC1", "US2", null, "2026-12-01T10:01", "2026-12-01", "👍"),
                ReactionEntity("RA3", "AC1", "US3", null, "2026-12-01T10:03", "2026-12-01", "❤️")).forEach { database.reactionsDao().insert(it) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The message list is a child fragment of the conversation screen and is hosted in a
        // ComposeView.
        val items = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // A lambda so that each call lays out and reads the tree afresh. "👍 2" is the emoji plus
        // its count from the two thumbs-up rows, and getOrNull with orEmpty skips nodes without
        // text.
        val chip = { (items.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "👍 2" } } }
        waitFor({ "no chip" }) { chip() != null }
        // The dialog opens on a long click; the semantics action is invoked directly rather than
        // through touch events.
        chip()!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ReactionParticipantsDialog>().single()
        // Waits until the participants adapter has received a non-empty list.
        waitFor({ "no participants" }) { participants(dialog).isNotEmpty() }
        return dialog
    }

    /**
     * Looks up a RecyclerView by id inside the dialog and returns its adapter; either !! throws if
     * the view or the adapter is absent.
     */
    private fun list(dialog: ReactionParticipantsDialog, id: Int) = dialog.requireView().findViewById<RecyclerView>(id)!!.adapter!!

    /**
     * The list is read straight from the adapter, so no row has to be bound or scrolled into view.
     */
    private fun participants(dialog: ReactionParticipantsDialog) =
        (list(dialog, R.id.recyclerView_reactionParticipants_participants) as ParticipantsAdapter).currentList

    @Test
    fun aLongPressOnAChipListsWhoReactedPerEmoji() {
        val dialog = open()
        val tabs = (list(dialog, R.id.recyclerView_reactionParticipants_reactions) as ReactionsAdapter).currentList
        // Each tab carries its reactions. The first reaction's body names the emoji and the list
        // size is the count, giving 👍 with 2 before ❤️ with 1.
        assertEquals(listOf("👍" to 2, "❤️" to 1), tabs.map { it.reactions.first().body to it.reactions.size })
        // Bob reacted at 10:01 and Ann at 10:02, so Bob comes first, and only Ann is flagged
        // isYou.
        assertEquals(listOf("Bob" to false, "Ann" to true), participants(dialog).map { it.participant.firstName to it.isYou })

        // Selecting the last tab, ❤️, should switch the participants to Cy alone.
        tabs.last().onClick()

        waitFor({ "still ${participants(dialog)}" }) { participants(dialog).map { it.participant.firstName } == listOf("Cy") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theUsersOwnRowRemovesTheirReactionAndCloses() {
        val dialog = open()
        // single() throws unless exactly one row is flagged isYou.
        participants(dialog).single { it.isYou }.onRemoveReactionListener()

        // Removing Ann's reaction must enqueue unique work named after its id RA2; get() blocks on
        // the returned future.
        waitFor({ "not enqueued" }) { graph.workManager().getWorkInfosForUniqueWork("DELETE_REACTION_WORKER_RA2").get().isNotEmpty() }
        // The dialog counts as closed once it is no longer added.
        waitFor({ "still open" }) { !dialog.isAdded }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
