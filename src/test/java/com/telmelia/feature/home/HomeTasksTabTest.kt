package com.telmelia.feature.home

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storeSession
import com.telmelia.di.AppComponent
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList.QuickFilter
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.HomeTabsState
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.TaskFilterMapper
import unnamed.putTestDatabase

/** From the Home tab's tasks tab (signed in, the main screen's start tab): the selected inbox's tasks, from the server, page by page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTasksTabTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsTheSelectedInboxsOpenTasks() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) server.answer("/$host/graphql") { request ->
            // Two pages: the second follows the first's end cursor.
            val (id, title, next) = if ("\"after\":\"c1\"" in request) Triple("T2", "Send the quote", "false") else Triple("T1", "Call back Acme", "true")
            200 to """{"data":{"tasks":{"__typename":"TaskConnection","pageInfo":{"__typename":"PageInfo","startCursor":null,"endCursor":"c1","hasPreviousPage":false,"hasNextPage":$next},
                "edges":[{"cursor":"c1","node":{"__typename":"Task","id":"$id","title":"$title","description":null,"isCompleted":false,"phoneChannel":null,"assignedTo":null,"conversation":null,"dueDate":null}}]}}}"""
        }
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().apply {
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
        // Signed in, the launcher opens the main screen on its Home tab.
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        storeSession("u1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val fragment = activity.homeTab()
            fragment.viewModel.selectTab(HomeTabsState.Tab.TASKS)

            val deadline = System.currentTimeMillis() + 60_000
            var texts = emptyList<String>()
            while (!texts.containsAll(listOf("Call back Acme", "Send the quote"))) {
                check(System.currentTimeMillis() < deadline) { "the screen showed $texts; asked ${server.requests.filter { "graphql" in it }}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
                root.measureAndLayoutForTest()
                texts = root.semanticsOwner.getAllSemanticsNodes(true)
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }
            // The inbox list asks for the selected inbox's open tasks.
            check(server.requests.any { "/graphql " in it && "LoadTasks" in it && """"filter":{"completed":false,"phoneChannelIds":["pn1"]}""" in it }) { server.requests.toString() }
        } finally {
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun timeSensitiveCapsTheDueDateAtNowExceptForCompletedTasks() {
        val now = Clock.System.now()
        val clock = object : Clock { override fun now() = now }
        val timeSensitive = TaskFilters(isTimeSensitive = true)
        check(TaskFilterMapper.buildTaskQuery(timeSensitive, clock).dueDateBefore == now)
        val completed = TaskFilterMapper.buildTaskQuery(timeSensitive.copy(selectedStatus = QuickFilter.Completed), clock)
        check(completed.completed == true && completed.dueDateBefore == null)
    }
}
