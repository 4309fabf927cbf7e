/*
 * Checks that a contact suggestion pushed over the socket replaces the one the suggestion screen
 * first shows from the database. The test seeds suggestion S1 as a raw row and signs user US1 in
 * through the authentication data source. It opens the screen by deep link and waits for "Ann
 * Lee", then sets the local server's message and restarts the socket client so that "Anne Lee"
 * arrives. The graph, the swapped session key and the server are shared with close(), which must
 * undo each of them whatever the test's outcome.
 */
package com.telmelia.feature.contact.suggestion

import android.net.Uri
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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * A contact-suggestion event on screen: with a user signed in, the suggestion screen
 * (quo://contact/suggestion) shows the stored suggestion, and the suggestion the contact socket (a
 * local websocket server) sends for it replaces what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactSuggestionSocketTest {
    /**
     * Holds the socket message that the test sets through server.message before restarting the
     * client.
     */
    private val server = LocalSocketServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The application's component, used here to reach the socket client and the stored sign-in
     * tokens.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered with putTestDatabase as the field is built, before any activity exists; close()
     * removes the "db" entry from InMemoryCache and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val sessionKey = SessionTokenKey()
    /**
     * Lazy, so the activity is built and set up only when the test first reads it, after the row
     * and the tokens are in place; close() destroys it only if it was built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The finally block runs the session and server teardown even if destroying the activity
        // or idling the looper throws.
        try {
            if (controller.isInitialized()) controller.value.destroy()
            // Runs 100 ms of main-looper work left by the destroyed activity before the socket and
            // the database go away.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            // The client is paused first and its session is then cleared in its state flow, so the
            // client no longer holds this test's signed-in session.
            graph.socketClient().pause()
            graph.socketClient().state.update { it.copy(session = null) }
            // Removes the tokens the test saved, using the same request context name.
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
            // Undoes the swap() made in the test.
            sessionKey.restore()
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aSuggestionFromTheSocketChangesTheSuggestionScreen() {
        // The deep link's phoneNumber, +15550001111, matches this pending row.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO contact_suggestion (id, status, phoneNumber, firstName, lastName) VALUES ('S1', 'pending', '+15550001111', 'Ann', 'Lee')")
        // Done before the tokens are saved and the activity is built; restore() in close() pairs
        // with it.
        sessionKey.swap()
        // Signs US1 in before the activity starts.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "a", "i", "r")) }
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Lets the activity's start navigation settle before the deep link is pushed.
        shadowOf(Looper.getMainLooper()).idle()
        // Uri.encode turns "+15550001111" into "%2B15550001111", so the plus is not read back as a
        // space when the query is decoded.
        host.navController.navigate(Uri.parse("quo://contact/suggestion?phoneNumber=${Uri.encode("+15550001111")}"))
        // Collects every text of the current destination's Compose content after a fresh measure
        // and layout; a missing view or root gives an empty list, so waitFor keeps polling instead
        // of failing on a cast.
        val texts = {
            ((host.childFragmentManager.primaryNavigationFragment?.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)
                ?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        // Membership is by exact string, so only a whole text "Ann Lee" counts.
        waitFor({ "no suggestion: ${texts()}" }) { "Ann Lee" in texts() }

        // One contact-suggestion-created notification for the same id S1 and number, but with
        // first name Anne.
        server.message = """{"_class":"NotificationBatch","notifications":[{"type":"contact-suggestion-created",""" +
            """"contactSuggestion":{"id":"S1","status":"pending","phoneNumber":"+15550001111","suggestedFields":{"firstName":"Anne","lastName":"Lee"}}}]}"""
        // The message is set first, so it is already in place when the restarted client connects.
        graph.socketClient().restart()

        // "Anne Lee" must appear; the earlier "Ann Lee" would not satisfy this, because texts are
        // compared whole.
        waitFor({ "not updated: ${texts()}" }) { "Anne Lee" in texts() }
    }
}
