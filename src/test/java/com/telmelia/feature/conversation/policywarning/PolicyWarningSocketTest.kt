/*
 * Shows that a registration update arriving over the API socket clears the policy warning banner.
 * The test first seeds a pending registration and saves tokens for user US1. It then opens the
 * conversation through its deep link and waits for the banner. Next it sets the approved update as
 * the local socket server's message and restarts the app's socket client. close() runs its
 * shared-state teardown inside a finally block, so the flags, socket client, session, stored
 * tokens, session key, server and database are all reset even when destroying the activity fails.
 */
package com.telmelia.feature.conversation.policywarning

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
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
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
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * An API socket event on screen: with a user signed in and the A2P blocking and policy
 * warning flags on, a conversation whose US participant the workspace's pending registration blocks
 * shows the policy warning banner; the registration update the API socket (a local websocket server)
 * sends, approved, takes the banner away.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyWarningSocketTest {
    /**
     * The local websocket server the app's socket client is expected to reach; its message is set
     * only after the banner has been seen.
     */
    private val server = LocalSocketServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Swapped before tokens are saved and restored in close(), so the swap lasts only for this
     * test.
     */
    private val sessionKey = SessionTokenKey()
    /**
     * Lazy, so the activity starts only after the tokens are saved and the rows are seeded.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The finally block makes sure the shared singletons are reset even if destroying the
        // activity or idling throws.
        try {
            if (activity.isInitialized()) activity.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            flags.setOverrides(emptyMap())
            // The socket client belongs to the application's graph, so it is paused and its
            // session cleared rather than discarded.
            graph.socketClient().pause()
            graph.socketClient().state.update { it.copy(session = null) }
            // Clears the tokens that saveTokens stored for US1, so later tests do not start signed
            // in.
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
            sessionKey.restore()
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun anApprovedRegistrationFromTheSocketTakesTheBannerAway() {
        flags.setInitialized(false)
        flags.setOverrides(mapOf("messaging-policy-warning" to true, "a2p-block-messaging" to true))
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+12125550188', 0, 'GR1')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+12125550123', 'Acme', 0, 0)")
            execSQL("INSERT INTO registration_profile (id, status, type) VALUES ('RP1', 'pending', 'standard')")
        }
        // The key is swapped before saveTokens, so the tokens are saved under the swapped key.
        sessionKey.swap()
        // Saving the tokens before the activity is created makes the app start with US1 signed in.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "a", "i", "r")) }
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        val conversation = { host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (conversation() == null) {
                host.navController.navigate(Uri.parse("quo://conversation/CN1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            conversation()?.view != null
        }
        val banner = conversation()!!.requireView().findViewById<ComposeView>(R.id.composeView_conversation_policyWarning)!!
        // This is a lambda, so every call re-measures the banner and reads its current semantics.
        val shown = {
            (banner.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
                .any { it.config.getOrNull(SemanticsProperties.TestTag) == "policy_warning_banner" }
        }
        // Seeing the banner first proves that the blocked state was in effect before the socket
        // event arrived.
        waitFor({ "no banner" }) { shown() }

        // The batch holds one reg-update whose registration has the same id as the seeded pending
        // row, RP1, but with status approved.
        server.message = """{"_class":"NotificationBatch","notifications":[{"type":"reg-update",""" +
            """"registration":{"id":"RP1","firstSubmittedAt":null,"status":"approved","type":"standard","assignedPnId":null}}]}"""
        // The message is set before restart, so it is already in place when the client connects
        // again.
        graph.socketClient().restart()

        // The banner is expected to go away once the approved registration has been received.
        waitFor({ "banner still shown" }) { !shown() }
    }
}
