/*
 * Seeds an account, its tokens and one team member in an in-memory Room database, then starts
 * MainActivity and opens the sheet by deep link. It checks the search-then-pick flow through the
 * sheet's views. Each field is built per test instance, and close() undoes them in the opposite
 * order: activity, main looper, server, stored tokens, cached database, session key.
 */
package com.telmelia.feature.conversation.start

import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the program's start, over the local server that the hosts point at: in the
 * new-conversation sheet (quo://conversation_new), a typed name finds the stored member (after the
 * server's contact search), whose row shows the name and number; picking it makes the member's
 * number the recipient.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewConversationSearchTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered with putTestDatabase as it is built, so it is in place before the test sets up
     * the activity.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Only built here; setup() runs inside the test after the rows are stored, so the activity's
     * first reads already see the seeded data.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * swap() here is paired with restore() as the last step of close().
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        controller.destroy()
        // Lets main-looper work posted by destroy run while the server is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears the tokens saved by the test so they do not carry into the next test.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("NewConversationSearchTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    @Test
    fun aMemberFoundByNameBecomesTheRecipient() {
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("US1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("NewConversationSearchTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            // US4 is the one Member inserted here, and the number in his expected row exists only
            // in member_phone_number, not in directNumber.
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US4', 'Dan', 'Fox', 'dan@team', 'DNUS4')")
            execSQL("INSERT INTO member_phone_number (memberId, phoneNumber) VALUES ('US4', '+15550002222')")
        }
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The deep link is navigated only once the start destination is mainFragment.
        waitFor({ "not on main" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        host.navController.navigate(Uri.parse("quo://conversation_new"))
        // The sheet is a child of the NavHostFragment; waiting for its view means requireView()
        // below cannot throw.
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is NewConversationFragment && it.view != null } }
        val view = host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().single().requireView()

        view.requireViewById<EditText>(R.id.searchEditText).setText("Dan")
        val results = view.requireViewById<LinearLayout>(R.id.layout_newConversation_results)
        // Re-reads every result row on each call; each child is expected to be a TextView, and any
        // other view fails the cast.
        val rows = { (0 until results.childCount).map { (results.getChildAt(it) as TextView).text.toString() } }
        // Exactly one row is accepted, with the name and the number on separate lines.
        waitFor({ "rows ${rows()}" }) { rows() == listOf("Dan Fox\n+15550002222") }
        // Request strings begin with the method and path; if no search POST was made, the failure
        // message lists them all.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /search.service.example/v2/") })
        results.getChildAt(0).performClick()

        val recipients = view.requireViewById<TextView>(R.id.text_newConversation_recipients)
        waitFor({ "recipients ${recipients.text}" }) { recipients.text.toString() == "+15550002222" }
        // Picking a result also empties the search text.
        assertEquals("", view.requireViewById<EditText>(R.id.searchEditText).text.toString())
    }
}
