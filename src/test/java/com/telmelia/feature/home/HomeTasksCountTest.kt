package com.telmelia.feature.home

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The tasks tab's count: MainActivity, signed in with a selected inbox, shows the Home tab,
 * whose tasks tab carries the inbox's open tasks as LoadTodoTasksCount (GraphQL TodoTasksCount at a
 * local server, through the graph's client) counts them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTasksCountTest {
    /**
     * Records each request it receives; the test reads server.requests in its failure messages and
     * final check.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and registered as a field initializer, so it is in place before the test body writes
     * through the graph.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Used for both authentication data-source calls, the save in the test and the clear in
     * close().
     */
    private val context = RequestContext("HomeTasksCountTest")
    /**
     * Swapped in the test body, before the tokens are saved, and restored in close().
     */
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        // The main looper is drained first, while the server is still answering.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Depth-first flattening: each fragment is followed by everything under its child fragment
     * manager. For example, an activity holding a main fragment that nests a HomeFragment gives
     * [main, home, ...]. This lets the Home tab be found at any nesting level.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Lays out the composition before reading it, then returns the text entries of the merged
     * semantics tree.
     */
    private fun texts(fragment: HomeFragment) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theTasksTabShowsTheSelectedInboxsOpenTasks() {
        // Both hosts get the same handler, so the test passes whichever one the client is
        // configured for.
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$host/graphql") { request ->
                if (""""operationName":"TodoTasksCount"""" in request) {
                    200 to """{"data":{"phoneChannel":{"id":"pn1","openTasks":{"totalCount":3},"pastDueTasks":{"totalCount":1},"dueSoonTasks":{"totalCount":0}}}}"""
                } else {
                    200 to """{"data":null}"""
                }
            }
        }
        sessionKey.swap()
        runBlocking {
            // Tokens for user u1; they are cleared again in close().
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            graph.accountLocalDataSource().apply {
                // The one inbox, pn1, stored with no user links (the empty list).
                insertOrUpdatePhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001111", name = "Sales", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), emptyList())
                selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "pn1")
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Evaluated again on every poll. It returns the first HomeFragment whose view exists,
            // or null while none has one yet.
            val home = { fragments(controller.get().supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull { it.view != null } }
            // The count string is formatted with 3, the openTasks totalCount the server returns.
            val count = application.getString(R.string.home_screen_tasks_todo_count, 3)
            // Passes only once Home exists and shows the count; the == true comparison turns a
            // missing Home (null) into false.
            waitFor({ "no count: ${home()?.let(::texts)} ${server.requests}" }) { home()?.let { count in texts(it) } == true }
            // Both substrings must occur in the same recorded request, which ties the count query
            // to inbox pn1.
            check(server.requests.any { """"operationName":"TodoTasksCount"""" in it && """"phoneChannelId":"pn1"""" in it }) { server.requests.toString() }
        } finally {
            controller.destroy()
        }
    }
}
