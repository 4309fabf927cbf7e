package com.telmelia.di

import androidx.compose.ui.semantics.SemanticsActions
import com.telmelia.R
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import kotlinx.coroutines.runBlocking
import unnamed.ConversationEntity
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.mainScreen
import com.telmelia.storeSession
import unnamed.LocalHostServer
import com.telmelia.feature.team.TeamFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.UserAuthState
import unnamed.putTestDatabase

/**
 * From the legacy team tab: with a user signed in, the launcher's main screen and a tap on
 * its Team tab: TeamFragment (its view model from the graph) shows the user's own row, the team conversations of the user's direct number (by name,
 * else number, with their unread count) and the stored members with no conversation yet, by name,
 * with the status they set. A member with whom a direct conversation holds an activity is left out; a
 * tap on a member starts a team conversation with them (a draft on the user's direct number).
 */
@RunWith(RobolectricTestRunner::class)
class TeamTabTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    // The signed-in app's services point at this machine.
    private val server = LocalHostServer()
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (activity.isInitialized()) activity.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        clearSession()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun store() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            for ((id, first, last, number) in listOf(
                listOf("US1", "Ann", "Lee", "ann@team"), listOf("US3", "Carl", "Annex", "carl@team"),
                listOf("US2", "Bob", "Stone", "bob@team"), listOf("US4", "Dan", "Moss", "dan@team"),
            )) execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES (?, ?, ?, ?, ?)",
                arrayOf(id, first, last, number, "DN$id"))
            execSQL("INSERT INTO Presence (userId, status, symbol, text) VALUES ('US3', 'online', '🌴', 'On vacation')")
            execSQL("INSERT INTO conversation_direct_number (conversationId, directNumber) VALUES ('CN9', 'dan@team')")
            execSQL("INSERT INTO Activity (id, conversationId, body) VALUES ('AC1', 'CN9', 'hi')")
        }
        // The team conversation with Dan (and Carl) on the user's direct number, two unread; unnamed, it is
        // listed by its first participant's number.
        runBlocking {
            database.conversationDao().insertConversation(ConversationEntity("CN9", "AC1", "2024-01-02", null, "2024-01-01",
                "2024-01-01", null, null, emptyMap(), 2, "US1", null, "DNUS1", null, "dan@team,carl@team", null, false, false))
        }
        graph.authStateHolder().update(UserAuthState.Authenticated)
    }

    /** Signed in as US1, the main screen's Team tab, tapped. */
    private fun teamTab(): TeamFragment {
        storeSession("US1")
        val main = activity.value.mainScreen()
        main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_team
        await { (main.navHostFragment.childFragmentManager.primaryNavigationFragment as? TeamFragment)?.view != null }
        return main.navHostFragment.childFragmentManager.primaryNavigationFragment as TeamFragment
    }

    private fun await(what: () -> Any? = { null }, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    @Test
    fun theTabShowsTheMembersWithTheirStatus() {
        store()
        val fragment = teamTab()
        val texts = {
            // The lazy list composes its rows as it is measured: measure before reading.
            ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
                .getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        await(texts) { texts().size >= 7 }
        assertEquals(listOf("Team", "Ann Lee", "dan@team", "2", "Bob Stone", "Carl Annex", "🌴 On vacation"), texts())
        // A long press on the conversation offers its read toggle (two unread: mark read).
        val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        generateSequence(nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "dan@team" } }) { it.parent }
            .first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        await { fragment.requireActivity().shownBottomSheet() != null }
        assertEquals(application.getString(R.string.mark_read), fragment.requireActivity().shownBottomSheet()!!.rowTexts()[0])
    }

    @Test
    fun tappingAMemberStartsATeamConversation() {
        store()
        val fragment = teamTab()
        val nodes = {
            ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
                .getAllSemanticsNodes(true)
        }
        val bob = { nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Bob Stone" } } }
        await { bob() != null }

        generateSequence(bob()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        // The conversation screen opens on the new conversation.
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        val opened = { host.navController.currentBackStackEntry?.arguments?.getString("conversationId") }
        await({ host.navController.currentBackStackEntry }) { opened() != null }
        database.openHelper.readableDatabase.query("SELECT directNumberId, phoneNumber FROM Conversation WHERE id = ?", arrayOf(opened())).use {
            it.moveToFirst()
            assertEquals("DNUS1 bob@team", it.getString(0) + " " + it.getString(1))
        }
    }
}
