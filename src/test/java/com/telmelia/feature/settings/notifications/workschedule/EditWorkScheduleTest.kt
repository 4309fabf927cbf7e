/*
 * Drives the app's main activity under Robolectric from the settings menu to the notifications
 * screen and on to the work-schedule editor, then checks what the editor's view model sends to a
 * local server and what ends up stored. The server and the in-memory database are set up when the
 * test instance is built, so both exist before the activity is set up. The work-schedule row is
 * reached through the notifications view model's editWorkSchedule rather than a tap. The test then
 * waits on the editor's state and the recorded requests, once after switching the schedule on and
 * once after a day picker result.
 */
package com.telmelia.feature.settings.notifications.workschedule

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import androidx.core.os.bundleOf
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable
import com.telmelia.feature.settings.picker.schedule.HourMinuteParcelable
import kotlinx.datetime.DayOfWeek
import com.telmelia.feature.settings.notifications.NotificationsSettingsFragment
import com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The work-schedule editor: the notifications screen's work-schedule row opens it (toEditWorkScheduleFragment),
 * it lists the default week, and turning the schedule on is sent with the user settings
 * (PATCH user-settings) to a local server, as is a day picker's result, which stores that day without hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditWorkScheduleTest {
    /**
     * Records every request it receives; the test registers a canned answer per path before the
     * screens call it.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Used only at the end, to read back the work-schedule items the account local data source
     * holds for "u1".
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own empty in-memory
     * database; close removes and closes the one kept under "db" in InMemoryCache.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The user settings requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/user-settings" in it }
    /**
     * Only built here; the test calls setup() on it after the account row and the server answer
     * are in place.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // Destroying the activity and then idling the main looper lets the screens' coroutines
        // finish their teardown while the server and the database are still open.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Hands both lambdas to waitFor: done is the condition waited on and what describes it.
     */
    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what, done)

    @Test
    fun theRowOpensTheEditorAndTurningItOnPatchesTheUserSettings() {
        // A 204 with an empty body is the answer to every user-settings call in this test,
        // including both PATCH requests.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        // Raw SQL inserts the one account the editor works on; the final read of work-schedule
        // items asks for the same id "u1".
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")

        // The launcher's NavHost at Settings -> Notifications; its work-schedule row is tapped.
        val host = controller.setup().appHost()
        host.navController.navigate(R.id.settingsFragment)
        // Idling composes the settings menu, so its semantics tree holds the Notifications row
        // before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == application.getString(R.string.notifications) } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // The tap only queues the navigation; idling completes it before the primary navigation
        // fragment is cast to the notifications screen.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment as NotificationsSettingsFragment
        // ViewModelProvider on the same fragment returns the instance the fragment already uses,
        // so this call acts like tapping the work-schedule row.
        ViewModelProvider(settings)[NotificationsSettingsViewModel::class.java].editWorkSchedule()
        // The navigation can land after the call returns, so the new primary fragment is polled
        // for.
        await({ "host.childFragmentManager.primaryNavigationFragment is EditWorkScheduleFragment" }) { host.childFragmentManager.primaryNavigationFragment is EditWorkScheduleFragment }

        val editor = host.childFragmentManager.primaryNavigationFragment as EditWorkScheduleFragment
        val viewModel = ViewModelProvider(editor)[EditWorkScheduleViewModel::class.java]
        // An empty collector in the view model's own scope keeps state subscribed, so state.value
        // updates without drawn frames; it ends when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        await({ "viewModel.state.value.daySchedules.isNotEmpty()" }) { viewModel.state.value.daySchedules.isNotEmpty() }
        // One entry per weekday; Wednesday's entry sits at index 2 of this list.
        assertEquals(7, viewModel.state.value.daySchedules.size)
        viewModel.onWorkScheduleEnabledChanged(true)

        await({ "requests.isNotEmpty()" }) { requests.isNotEmpty() }
        // requests[0] is the PATCH sent for turning the schedule on; the picker result later
        // produces requests[1].
        val request = requests[0]
        assertTrue(request, request.startsWith("PATCH ") && request.contains("\"enabled\":true"))
        // The state turns on only after the request; the wait confirms the view model kept the new
        // value.
        await({ "viewModel.state.value.isWorkScheduleEnabled" }) { viewModel.state.value.isWorkScheduleEnabled }

        // A day picker's result (Wednesday off) is saved the same way: that day loses its hours.
        editor.parentFragmentManager.setFragmentResult("DaySchedulePickerFragment", bundleOf("extraPayload" to
            DayScheduleParcelable(DayOfWeek.WEDNESDAY, false, HourMinuteParcelable(9, 0), HourMinuteParcelable(19, 0))))
        // The fragment result is delivered on the main looper, so the second request is polled for
        // rather than read at once.
        await({ "requests.size > 1" }) { requests.size > 1 }
        val day = requests[1]
        // The body's days come in week order: Tuesday's entry ends "19:00", Wednesday goes out as
        // an empty object with neither start nor end, and Thursday starts at "09:00".
        assertTrue(day, day.contains("\"end\":\"19:00\"},{},{\"start\":\"09:00\""))
        // Index 2 is Wednesday; its entry must now be disabled.
        await({ "!viewModel.state.value.daySchedules[2].daySchedule.enabled" }) { !viewModel.state.value.daySchedules[2].daySchedule.enabled }
        // Reads the stored schedule for "u1" through the graph, the same data source the screens
        // read.
        val days = runBlocking { graph.accountLocalDataSource().observeWorkScheduleItems(ServiceContext(ServiceContext.Operation.Action, "test"), "u1").first() }
        // Only Wednesday lost its start time; the other six days keep the default "09:00".
        assertEquals(listOf("09:00", "09:00", null, "09:00", "09:00", "09:00", "09:00"), days.map { it.start })
    }
}
