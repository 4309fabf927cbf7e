/*
 * Seeds a member, their self conversation and its last activity with raw SQL, signs in as that
 * member, and opens the Team tab through MainActivity's bottom tabs. One test checks that the tab
 * lists only the Team heading and the conversation's name, then opens the conversation by invoking
 * the click of the nearest clickable ancestor of its text. The other long-presses the row, checks
 * that the bottom sheet offers only mark unread, taps it and checks the one request to the local
 * server. The session key is swapped when the test object is built and restored last in close(),
 * after the activity, auth tokens, server and database are released.
 */
package com.telmelia.feature.team

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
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
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From a logged-in start: the Team tab's own row is the user's self conversation (the team
 * conversation on their direct number with only that number), in place of their member row; a tap
 * opens it, and its read toggle (a long press, nothing unread: mark unread) marks it unread.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TeamSelfConversationTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Swapped at construction, so every later step, teamTab's saveTokens included, uses the test's
     * key.
     */
    private val sessionKey = SessionTokenKey().swap()
    /**
     * Lazy; teamTab's first host() call starts the activity after the rows are in place.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            // Destroys only an activity that was built, then idles the main looper so work posted
            // during destroy finishes first.
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            // Inside finally, so the tokens are cleared even when the activity's teardown throws.
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("TeamSelfConversationTest")) }
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
            sessionKey.restore()
        }
    }

    @Test
    fun theOwnRowIsTheSelfConversationAndATapOpensIt() {
        val team = teamTab()
        val texts = { nodes(team).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        waitFor({ "no self conversation: ${texts()}" }) { "My notes" in texts() }
        // The own row is the conversation, not the member; the conversation is not listed again.
        assertEquals(listOf("Team", "My notes"), texts())

        // The text node carries no click action itself, so the walk climbs parents to the first
        // node that does.
        generateSequence(selfRow(team)) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "not opened: ${host().navController.currentBackStackEntry?.arguments}" }) {
            // Matches any argument equal to "CN5", whatever its key, so the check does not depend
            // on the destination's argument names.
            host().navController.currentBackStackEntry?.arguments?.let { args -> args.keySet().any { args.get(it)?.toString() == "CN5" } } == true
        }
    }

    /** The stored self conversation (nothing unread), signed in as its user, and the Team tab, tapped. */
    private fun teamTab(): TeamFragment {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US1', 'Ann', 'Lee', 'ann@team', 'DNUS1')")
            // Owned by US1 on DNUS1 with phoneNumber 'ann@team', which is the member's own direct
            // number. unreadCount 0 and an empty unreadActivities map mean nothing is unread.
            execSQL("INSERT INTO Conversation (id, lastActivityId, createdAt, updatedAt, unreadActivities, unreadCount, userId, " +
                "directNumberId, phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN5', 'AC5', '2026-11-01T10:00:00Z', " +
                "'2026-12-02T10:00:00Z', '{}', 0, 'US1', 'DNUS1', 'ann@team', 'My notes', 0, 0)")
            // The conversation's only direct number is the member's own, which makes it the self
            // conversation.
            execSQL("INSERT INTO conversation_direct_number (conversationId, directNumber) VALUES ('CN5', 'ann@team')")
            execSQL("INSERT INTO Activity (id, conversationId, body) VALUES ('AC5', 'CN5', 'milk')")
        }
        // Signs in as US1, the member and conversation owner seeded above.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("TeamSelfConversationTest"), AuthSessionEntity("US1", "a", "i", "r")) }

        var team: TeamFragment? = null
        waitFor({ "no team tab" }) {
            val main = host().childFragmentManager.primaryNavigationFragment as? MainFragment
            // Re-selected on each try until MainFragment exists and the Team fragment has a view.
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team
            team = main?.navHostFragment?.childFragmentManager?.primaryNavigationFragment as? TeamFragment
            team?.view != null
        }
        // Non-null here, because waitFor only returns once the fragment's view was seen.
        return team!!
    }

    /** The own row's read toggle (its long press; nothing unread: mark unread) marks the self conversation unread. */
    @Test
    fun theOwnRowsReadToggleMarksTheSelfConversationUnread() {
        val team = teamTab()
        waitFor({ "no self conversation" }) { selfRow(team) != null }
        // The long-press action may sit on an ancestor of the text, so the walk climbs until a
        // node carries OnLongClick.
        generateSequence(selfRow(team)) { it.parent }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor({ "no actions sheet" }) { team.requireActivity().shownBottomSheet() != null }
        // With nothing unread, the sheet's only row is mark unread.
        assertEquals(listOf(application.getString(R.string.mark_unread)), team.requireActivity().shownBottomSheet()!!.rowTexts())

        team.requireActivity().shownBottomSheet()!!.tapRow(0)
        waitFor({ "requests: ${server.requests}" }) { server.requests.any { "/conversation/CN5/" in it } }
        // Exactly one request touches CN5. Keeping the first two space-separated parts compares
        // only the method and path.
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN5/markAsUnRead"),
            server.requests.filter { "/conversation/CN5/" in it }.map { it.split(" ").take(2).joinToString(" ") })
    }

    /**
     * Lays out before reading, so taps and state changes show in the semantics. true reads the
     * unmerged tree.
     */
    private fun nodes(team: TeamFragment) =
        ((team.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
            .getAllSemanticsNodes(true)

    /** The own row's "My notes" text node, null while not shown. */
    private fun selfRow(team: TeamFragment) =
        nodes(team).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "My notes" } }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
}
