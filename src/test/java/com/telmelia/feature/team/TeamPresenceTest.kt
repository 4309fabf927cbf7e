/*
 * Seeds an account, team members and one member's presence with raw SQL, signs in by saving tokens
 * under a swapped session key, and starts MainActivity lazily. It then selects the Team tab until
 * a TeamFragment has a view, and reads the Compose semantics texts until the seeded status shows.
 * The local socket server's message is set to a presence notification batch and the socket client
 * restarts, after which the new status must replace the old one. close() destroys the activity
 * only if it was built. Its finally block still pauses the socket, clears its session and the auth
 * tokens, restores the session key and closes the server and database.
 */
package com.telmelia.feature.team

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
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
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.PresenceUpdateEvent
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From a logged-in start: the Team tab shows a member's status, and a presence update from
 * the account socket (a local websocket server, reached through the program's local-host setting)
 * changes it in place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TeamPresenceTest {
    /**
     * The websocket server the socket client reaches. The test sets its message before restarting
     * the client.
     */
    private val server = LocalSocketServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val sessionKey = SessionTokenKey()
    /**
     * Lazy, so the activity starts only after the rows and tokens exist. The first host() call
     * inside waitFor creates it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            // isInitialized avoids building an activity only to destroy it.
            if (controller.isInitialized()) controller.value.destroy()
            // Lets main-looper work posted during destroy run before the socket and storage are
            // reset.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            graph.socketClient().pause()
            // Clears the session kept in the socket client's state, which the graph holds outside
            // this test's objects.
            graph.socketClient().state.update { it.copy(session = null) }
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
            sessionKey.restore()
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aPresenceUpdateFromTheSocketChangesTheMembersStatus() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES " +
                "('US1', 'Ann', 'Lee', 'ann@team', 'DNUS1'), ('US3', 'Carl', 'Annex', 'carl@team', 'DNUS3')")
            execSQL("INSERT INTO Presence (userId, status, symbol, text) VALUES ('US3', 'online', '🌴', 'On vacation')")
        }
        // The swap comes before saveTokens so the tokens are saved under the test's key; close()
        // restores it.
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "a", "i", "r")) }

        var team: TeamFragment? = null
        // The tab is selected again on each try because MainFragment and its tab view may not
        // exist yet. The loop ends once the Team fragment has a view.
        waitFor({ "no team tab" }) {
            val main = host().childFragmentManager.primaryNavigationFragment as? MainFragment
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team
            team = main?.navHostFragment?.childFragmentManager?.primaryNavigationFragment as? TeamFragment
            team?.view != null
        }
        // Lays out before reading, so the semantics reflect the latest state. true asks for the
        // unmerged tree, where each text is its own node.
        val texts = {
            ((team!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
                .getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        waitFor({ "no status: ${texts()}" }) { "🌴 On vacation" in texts() }

        // The type comes from PresenceUpdateEvent.INSTANCE.name, so the payload follows the
        // event's name. Only the symbol and text differ from the seeded row for the same user.
        server.message = """{"_class":"NotificationBatch","notifications":[{"type":"${PresenceUpdateEvent.INSTANCE.name}",""" +
            """"presence":{"userId":"US3","status":"online","symbol":"📅","text":"In a meeting"}}]}"""
        // The restart makes the client connect again, which is when the server's message reaches
        // it.
        graph.socketClient().restart()

        waitFor({ "not updated: ${texts()}" }) { "📅 In a meeting" in texts() }
    }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
}
