/*
 * Exercises the conversation search sheet against the real MainActivity, an in-memory database and
 * a local server that answers the deep search. search() seeds the user's phone number, a member,
 * two direct conversations and their messages, then marks the user authenticated. It opens the
 * sheet either from the Team tab or by delivering a link as a new intent, types the query, and
 * waits until the chosen list has rows. rows reads one TextView per visible row, and the tests
 * then click a row and check which conversation id the navigation back stack carries. close()
 * always closes the server and the cached database.
 */
package com.telmelia.feature.conversation.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.BottomSheetFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.feature.team.TeamFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.ServiceContext
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.UserAuthState
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the legacy Team tab: its search opens the conversation search sheet (direct mode);
 * a typed query lists the stored team conversation whose message matches, by name and matched
 * text, and a tap on the row opens that conversation; with no stored match, the server's hits
 * (the deep search, a local server) are listed; a member whose name matches is a people row, and
 * a tap on it opens the team conversation with the member. Opened by its quo:// link over every
 * conversation, a member with several numbers is asked for one in a sheet of them, and the chosen
 * number's conversation opens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationSearchSheetTest {
    /**
     * The server records every request in requests, which the row wait puts in its failure
     * message. answer() sets the reply for a path.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so MainActivity is created at the first host() call, after the data has been seeded
     * and the user marked authenticated.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The try/finally makes sure the server and database close even when destroying the
        // activity or idling throws.
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /**
     * The Team tab's search opened (or, with a [link], the sheet the link opens) and [query] typed: the
     * sheet's list [listId] (conversations) once it has rows.
     */
    private fun search(query: String, listId: Int = R.id.conversations_recyclerview, link: String? = null): RecyclerView {
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            // The user's own member row; its direct number id DNUS1 is the directNumberId of both
            // conversations below.
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US1', 'Ann', 'Lee', 'ann@team', 'DNUS1')")
            // Bound arguments fill id and phoneNumber for each of the two team conversations, CN5
            // and CN6.
            for ((id, number) in listOf("CN5" to "bob@team", "CN6" to "dan@team")) execSQL(
                "INSERT INTO Conversation (id, lastActivityId, createdAt, updatedAt, unreadActivities, unreadCount, userId, directNumberId, " +
                    "phoneNumber, isLocalDraft, isLikelySpam) VALUES (?, 'AC0', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'DNUS1', ?, 0, 0)",
                arrayOf(id, number))
            // Only AC5's body contains "lunch", so that query matches CN5 alone, while "pizza"
            // matches neither stored message and is left to the server.
            execSQL("INSERT INTO Activity (id, conversationId, body, createdAt) VALUES ('AC5', 'CN5', 'lunch at noon', '2026-12-01'), " +
                "('AC6', 'CN6', 'see you', '2026-12-02')")
        }
        // Set before host() first reads controller.value, so the activity starts already
        // authenticated.
        graph.authStateHolder().update(UserAuthState.Authenticated)
        // On the link path the main screen has to exist first; the link is then delivered through
        // newIntent, as the running activity's new intent, rather than through navController.
        if (link != null) {
            waitFor({ "no main screen" }) {
                val main = host().childFragmentManager.primaryNavigationFragment as? MainFragment
                // If the main screen is not the primary fragment yet, navigation is retried on
                // each poll until its view exists.
                if (main == null) host().navController.navigate(R.id.mainFragment)
                main?.view != null
            }
            controller.value.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else openFromTheTeamTab()

        // Waits until the sheet fragment has a view, since requireView on the next line would
        // throw otherwise.
        waitFor({ "no sheet" }) { host().childFragmentManager.fragments.any { it is ConversationSearchBottomSheetDialogFragment && it.view != null } }
        val view = host().childFragmentManager.fragments.filterIsInstance<ConversationSearchBottomSheetDialogFragment>().single().requireView()
        // Setting the text is what starts the search.
        view.findViewById<EditText>(R.id.search_input)!!.setText(query)
        val list = view.findViewById<RecyclerView>(listId)!!
        // Each poll forces a layout pass so the RecyclerView attaches views for its adapter's
        // rows; until then childCount stays at 0.
        waitFor({ "no rows ${server.requests}" }) { list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        return list
    }

    private fun openFromTheTeamTab() {
        var team: TeamFragment? = null
        // The bottom navigation is reselected on every poll. The Team fragment is read from
        // MainFragment's own nested navHostFragment, not from the app's host.
        waitFor({ "no team tab" }) {
            val main = host().childFragmentManager.primaryNavigationFragment as? MainFragment
            if (main == null) host().navController.navigate(R.id.mainFragment)
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team
            team = main?.navHostFragment?.childFragmentManager?.primaryNavigationFragment as? TeamFragment
            team?.view != null
        }
        // Matches by content description containing the text, so the node found may be an icon
        // rather than the clickable element itself.
        val button = { ((team!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Search direct conversations") == true } }
        waitFor({ "no search button" }) { button() != null }
        // Walks up from the found node to the nearest ancestor with OnClick and invokes it. first
        // throws if no ancestor is clickable.
        generateSequence(button()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /**
     * A row without the view yields the string "null", because null?.text is null and
     * null.toString() returns "null".
     */
    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)?.text.toString() }

    @Test
    fun aStoredMatchOpensFromTheTeamTabsSearch() {
        val list = search("lunch")
        // text1 holds the conversation's phone number and text2 holds the matched message body.
        assertEquals(listOf("bob@team"), rows(list, android.R.id.text1))
        assertEquals(listOf("lunch at noon"), rows(list, android.R.id.text2))

        list.getChildAt(0).performClick()
        waitFor({ "no conversation" }) { host().navController.currentDestination?.id == R.id.conversationFragment }
        // The opened conversation is identified by the conversationId argument of the current back
        // stack entry.
        assertEquals("CN5", host().navController.currentBackStackEntry?.arguments?.getString("conversationId"))
        // Lets work posted by the navigation finish before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The deep search's server: [hits] for every query. */
    private fun serve(hits: String) {
        // The same reply goes to every request on the search path, whatever the query. The total
        // count stays at 0 however many hits are passed.
        server.answer(SEARCH, 200, """{"took":1,"hits":{"total":{"value":0,"relation":"eq"},"hits":[$hits]}}""")
    }

    @Test
    fun aMatchingMemberIsAPeopleRowThatOpensTheirConversation() {
        // Empty hits, so the deep search contributes nothing and only the stored member can match.
        serve("")
        // Member US2's last name matches the query, and the member's direct number equals CN5's
        // phone number, which is why a tap on the row opens CN5.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US2', 'Bob', 'Ray', 'bob@team', 'DNUS2')")
        // A member name match fills the people list, so that list is the one awaited.
        val people = search("ray", R.id.conversation_person_list_recyclerview)
        assertEquals(listOf("Bob Ray"), rows(people, android.R.id.text1))

        people.getChildAt(0).performClick()
        waitFor({ "no conversation" }) { host().navController.currentDestination?.id == R.id.conversationFragment }
        assertEquals("CN5", host().navController.currentBackStackEntry?.arguments?.getString("conversationId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aMemberWithSeveralNumbersIsAskedForOneFromALinksSheet() {
        serve("")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US2', 'Bob', 'Ray', 'bob@team', 'DNUS2')")
            // Two numbers for US2, so picking the member needs a choice. The conversation CN8
            // below is with the second number, on PN1.
            execSQL("INSERT INTO member_phone_number (memberId, phoneNumber) VALUES ('US2', '+15550007777'), ('US2', '+15550008888')")
            execSQL("INSERT INTO Conversation (id, lastActivityId, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN8', 'AC0', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', " +
                "'+15550008888', 0, 0)")
        }
        // This link's parameters open the sheet over every conversation rather than only direct
        // ones.
        val people = search("ray", R.id.conversation_person_list_recyclerview, "quo://conversation-search?entities=All&isDirect=false")
        // The conversation starts from the selected number.
        database.openHelper.writableDatabase.execSQL("UPDATE PhoneNumber SET number = '+15550001111', voicemail = 0 WHERE id = 'PN1'")
        // Makes PN1 the selected number, the number that CN8 belongs to.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
        people.getChildAt(0).performClick()

        // The member's numbers in a sheet; the second one chosen opens its conversation.
        waitFor({ "no number sheet" }) { host().childFragmentManager.fragments.any { it is BottomSheetFragment && it.view != null } }
        val sheet = host().childFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        val nodes = ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
        // Reads every text node of the number sheet; the assertion expects the member's two
        // numbers in stored order, in national format.
        val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(listOf("(555) 000-7777", "(555) 000-8888"), texts)
        val second = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "(555) 000-8888" }
        // The number's text node may not be clickable itself, so the click goes to its nearest
        // clickable ancestor.
        generateSequence(second) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "no conversation" }) { host().navController.currentDestination?.id == R.id.conversationFragment }
        // Choosing the second number opens CN8, the conversation between PN1 and that number.
        assertEquals("CN8", host().navController.currentBackStackEntry?.arguments?.getString("conversationId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun withNoStoredMatchTheServersHitsAreShown() {
        // One hit in CN6, an incoming message whose body contains "pizza", which no stored
        // Activity row matches.
        server.answer(SEARCH, 200, """{"took":1,"hits":{"total":{"value":1,"relation":"eq"},"hits":[{"_id":"AC9","_score":1.0,"_type":null,"sort":[1.0],
                "highlight":{"body":["<em>pizza</em>"]},"_source":{"activityId":"AC9","userId":"US1","conversationId":"CN6","sourceId":"s",
                "createdAt":"2026-12-03T10:00:00Z","updatedAt":"2026-12-03T10:00:00Z","type":"message","direction":"incoming","from":"dan@team",
                "to":"ann@team","body":"pizza?","phoneNumber":"ann@team","phoneNumberId":null,"directNumberId":"DNUS1","orgId":"o1"}}]}}""")

        // The row shows "dan@team", which is both CN6's stored phone number and the hit's sender.
        assertEquals(listOf("dan@team"), rows(search("pizza"), android.R.id.text1))
        // Exactly one request reaches the search path, carrying the query and the user's direct
        // number id. The trailing space is part of how the server records a request.
        assertEquals(listOf("GET $SEARCH?q=pizza&directNumberIds=DNUS1 "), server.requests.filter { it.contains(SEARCH) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private companion object {
        const val SEARCH = "/communication.service.example/v2/conversation/search"
    }
}
