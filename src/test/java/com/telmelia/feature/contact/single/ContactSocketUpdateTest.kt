package com.telmelia.feature.contact.single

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
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * A contact event on screen: with a user signed in, the contact screen (quo://contact/{id})
 * shows the stored contact, and a contact update from the contact socket (a local websocket server)
 * changes its name in place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactSocketUpdateTest {
    /**
     * The local websocket server whose message property is what the test has the socket deliver.
     */
    private val server = LocalSocketServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val sessionKey = SessionTokenKey()
    /**
     * Lazy, so the activity is built only after the test has saved the session. close destroys it
     * only if it was built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            // The socket client lives in the app graph, so it is paused and its session dropped to
            // keep it out of later tests.
            graph.socketClient().pause()
            graph.socketClient().state.update { it.copy(session = null) }
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
            sessionKey.restore()
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aContactUpdateFromTheSocketChangesTheContactScreen() {
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
        // Swapped before the tokens are saved. close undoes this with restore.
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "a", "i", "r")) }
        // Reading controller.value builds and starts the activity here, after the session exists.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(Uri.parse("quo://contact/CT1"))
        // Each safe cast yields an empty list until the primary fragment's view is a ComposeView
        // with a test root. Polling can therefore start before the screen exists.
        val texts = {
            ((host.childFragmentManager.primaryNavigationFragment?.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)
                ?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        waitFor({ "no contact: ${texts()}" }) { "Ann Lee" in texts() }

        // A NotificationBatch holding one contact-update for CT1 with firstName Anne. Apart from
        // the name, the payload mirrors the stored row.
        server.message = """{"_class":"NotificationBatch","notifications":[{"type":"contact-update","contact":{"id":"CT1","userId":null,""" +
            """"firstName":"Anne","lastName":"Lee","pictureUrl":null,"company":null,"location":null,"role":null,"source":null,"sourceName":null,""" +
            """"updatedAt":"2026-12-01T10:00:00Z","deletedAt":null,"orgId":null,"items":[],"notes":[],"meta":null,"sharedWith":null}}]}"""
        // The message is set first, so it is in place when the client connects again.
        graph.socketClient().restart()

        // The same screen, without navigating again, must now show "Anne Lee".
        waitFor({ "not updated: ${texts()}" }) { "Anne Lee" in texts() }
    }
}
