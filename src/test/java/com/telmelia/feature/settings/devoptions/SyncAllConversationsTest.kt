/*
 * Drives the settings screen's dev options on a debuggable install. Raw SQL and DAO calls seed two
 * of the user's phone numbers, a conversation on one of them, a direct-number team conversation
 * with one activity, a membership with direct number DN1, tokens and an account. The test opens
 * settings from the Home tab's avatar through the drawer, clears WorkManager, taps "Sync all
 * conversations" and polls until each of five unique work names has one entry. It then opens the
 * Firebase debugging screen, checks its exact texts, copies the token text and closes the screen;
 * finally restores the application flags.
 */
package com.telmelia.feature.settings.devoptions

import android.content.ClipboardManager
import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.appHost
import com.telmelia.di.waitFor
import com.telmelia.feature.drawer.DrawerFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.feature.settings.SettingsFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.MembershipEntity
import unnamed.OrganizationEntity
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * On a debuggable install, from MainActivity through the drawer's Settings: the settings' dev option
 * "Sync all conversations" enqueues, through the graph's WorkManager, the
 * conversations sync of each of the user's phone numbers and of the membership's direct number, and
 * an activities sync for each stored conversation of those numbers; its "View log" row opens the
 * Firebase debugging screen, which shows that no token is registered and no push came; tapping the
 * token copies it, Close goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAllConversationsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Supplies the auth and account data sources used for seeding and the WorkManager whose unique
     * works are counted.
     */
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    /**
     * Clears the saved session and closes the database after each test; the activity and the flags
     * are restored by the test's own finally block.
     */
    @After
    fun close() {
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("SyncAllConversationsTest")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Taps the first tappable node of [view]'s screen that shows [text], once there is one. */
    private fun tap(view: ComposeView, text: String) {
        // Only accepts a node that is clickable and shows the text itself, with no walk up to a
        // parent; measuring first keeps the tree current.
        fun target() = (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        // target() is evaluated again after the wait, so the node tapped is the one present at
        // that moment.
        waitFor({ "nothing to tap: $text" }) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun syncAllConversationsEnqueuesTheSyncsOfEveryNumberAndConversation() {
        // Raw SQL through the open helper fills only the columns named in each statement.
        database.openHelper.writableDatabase.apply {
            // Two numbers in the same group; each is expected to get its own conversations sync,
            // for PN1 and for PN2.
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN2', '+15550003333', 0, 'GR1')")
            // CN1 sits on PN1, and the test expects SYNC_CONVERSATION_WORKER_CN1 for it.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // A team conversation of the direct number DN1 with another member, with one activity.
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US2', 'Bob', 'bob@team')")
            // CN2 is tied to direct number DN1 instead of a phone number; the test expects both a
            // teams sync for DN1 and a conversation sync for CN2.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, directNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN2', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'DN1', 'bob@team', 'Bob', 0, 0)")
            // Links CN2 to the member's direct number.
            execSQL("INSERT INTO conversation_direct_number (conversationId, directNumber) VALUES ('CN2', 'bob@team')")
            execSQL("INSERT INTO Activity (id, conversationId, body) VALUES ('AC2', 'CN2', 'hi')")
        }
        // Links both numbers to user US1, the id that the tokens, the account and the membership
        // use below.
        putUserPhoneNumbers(database, "US1", "PN1", "PN2")
        runBlocking {
            // The membership's directNumberId, DN1, is the direct number whose team conversations
            // sync is expected.
            database.organizationDao().insertOrganization(OrganizationEntity("OR1",
                membership = MembershipEntity("2026-01-01T00:00:00Z", "ann@example.com", id = "US1", orgId = "OR1", directNumberId = "DN1")))
            graph.authenticationLocalDataSource().saveTokens(RequestContext("SyncAllConversationsTest"), AuthSessionEntity("US1", "a", "i", "r"))
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "SyncAllConversationsTest"),
                AccountEntity("US1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        // A debuggable install: the settings show their dev options.
        val flags = application.applicationInfo.flags
        // FLAG_DEBUGGABLE is added before the activity starts; the old flags are restored in
        // finally.
        application.applicationInfo.flags = flags or ApplicationInfo.FLAG_DEBUGGABLE
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The Home tab's avatar opens the drawer, whose Settings item opens the settings.
        controller.homeTab().onAvatarClick()
        // The drawer fragment is looked up among the main screen's child fragments after the
        // avatar click.
        val drawer = controller.mainScreen().childFragmentManager.findFragmentById(R.id.fragment_drawer) as DrawerFragment
        tap(drawer.requireView() as ComposeView, "Settings")
        val host = controller.appHost()
        // The drawer tap navigates asynchronously, so the test waits until the settings fragment
        // is primary.
        waitFor({ "no settings: at ${host.navController.currentDestination}" }) { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        // A lambda, so each use reads the settings view that is current at that moment.
        val settings = { host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView }

        // Expected unique work names: a conversations sync for each user number, a conversation
        // sync for each stored conversation, and a teams sync for the membership's direct number.
        val works = listOf("SYNC_SELECTED_PHONE_NUMBER_CONVERSATIONS_WORKER_PN1", "SYNC_SELECTED_PHONE_NUMBER_CONVERSATIONS_WORKER_PN2",
            "SYNC_CONVERSATION_WORKER_CN1", "SYNC_TEAMS_CONVERSATIONS_WORKER_DN1", "SYNC_CONVERSATION_WORKER_CN2")
        // Number of work entries recorded under a unique name; get() blocks on WorkManager's
        // future.
        fun queued(name: String) = graph.workManager().getWorkInfosForUniqueWork(name).get().size
        // WorkManager keeps the unique works of earlier tests in the same run: start from none.
        graph.workManager().cancelAllWork().result.get()
        // pruneWork removes finished entries, cancelled ones included, so works cancelled just
        // above do not count in queued().
        graph.workManager().pruneWork().result.get()
        tap(settings(), "Sync all conversations")

        try {
            // Polls for up to ten seconds of wall time, advancing the looper by 50 ms and sleeping
            // 20 ms per round so work enqueued in the background can arrive.
            val deadline = System.currentTimeMillis() + 10_000
            while (works.any { queued(it) == 0 } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            // Five ones compared with the five counts: a missing work shows as 0 and a duplicate
            // as 2.
            assertEquals(works.map { 1 }, works.map(::queued))

            // "View log" opens the Firebase debugging screen: no token registered, no push received; the token copied, Close goes back.
            tap(settings(), "Firebase fcm debugging")
            waitFor({ "no log screen: at ${host.navController.currentDestination}" }) {
                host.navController.currentDestination?.id == R.id.firebaseDebuggingSettingsFragment
            }
            // Read without a layout pass; the wait below keeps polling until the screen's texts
            // match.
            fun nodes() = ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
                .semanticsOwner.getAllSemanticsNodes(true)
            // Joins a node's texts with the default ", " separator; a node without text gives an
            // empty string.
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            fun tapLog(text: String) {
                // Starts at the first node whose joined text equals the given text and walks up to
                // the nearest clickable node, itself included.
                generateSequence(nodes().first { it.text() == text }) { it.parent }.first { SemanticsActions.OnClick in it.config }
                    .config[SemanticsActions.OnClick].action!!()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The screen's texts in semantics order, empty ones dropped: close, the title, then
            // each label followed by its value.
            val expected = listOf("Close", "Firebase fcm debugging", "Firebase fcm token", "Not available",
                "Firebase latest notification received", "No notification received")
            waitFor({ "the token and the latest notification, shown: ${nodes().map { it.text() }}" }) {
                // Compares for equality, not containment, so an extra or reordered text keeps the
                // wait failing.
                nodes().map { it.text() }.filter { it.isNotEmpty() } == expected
            }
            tapLog("Not available")
            // Tapping the token's value copies it: the clipboard must hold "Not available" and a
            // toast must confirm the copy.
            assertEquals("Not available", application.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text)
            assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast())
            tapLog("Close")
            // Close returns to the settings destination.
            assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        } finally {
            controller.destroy()
            // Restores the original flags so later tests in the same run see the application info
            // unchanged.
            application.applicationInfo.flags = flags
        }
    }
}
