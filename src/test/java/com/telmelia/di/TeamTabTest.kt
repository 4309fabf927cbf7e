package com.telmelia.di

import androidx.compose.ui.semantics.SemanticsActions
import com.telmelia.R
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import unnamed.ConversationEntity
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import com.telmelia.feature.team.TeamFragment
import com.telmelia.feature.team.TeamMemberItemViewModel
import com.telmelia.feature.team.TeamViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import teamui.OpenConversation
import unnamed.InMemoryCache
import unnamed.UserAuthState
import unnamed.putTestDatabase

/**
 * From the legacy team tab: with a user signed in, TeamFragment (its view model from the
 * graph) shows the user's own row, the team conversations of the user's direct number (by name,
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
    private val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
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

    private fun await(what: () -> Any? = { null }, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    @Test
    fun theTabShowsTheMembersWithTheirStatus() {
        store()
        val fragment = TeamFragment()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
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
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(application.getString(R.string.mark_read),
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.adapter.getItem(0))
    }

    @Test
    fun tappingAMemberStartsATeamConversation() {
        store()
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.get().defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph))
        val viewModel = ViewModelProvider(activity.get(), factory)[TeamViewModel::class.java]
        val collecting = activity.get().lifecycleScope.launch { viewModel.state.collect {} }
        await { viewModel.state.value.membersWithoutConversations.size == 2 }
        val bob = viewModel.state.value.membersWithoutConversations.first() as TeamMemberItemViewModel
        var opened: OpenConversation? = null
        activity.get().lifecycleScope.launch { opened = viewModel.actionFlow.first() as OpenConversation }

        bob.onClick()

        await { opened != null }
        database.openHelper.readableDatabase.query("SELECT directNumberId, phoneNumber FROM Conversation WHERE id = ?", arrayOf(opened!!.conversationId.id)).use {
            it.moveToFirst()
            assertEquals("DNUS1 bob@team", it.getString(0) + " " + it.getString(1))
        }
        collecting.cancel()
    }
}
