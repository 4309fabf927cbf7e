/*
 * Drives the work-schedule editor under Robolectric against a local server and an in-memory Room
 * database, and checks that each picker's result is sent back as a user-settings PATCH. openEditor
 * seeds one account and answers the user-settings path with 204. It then walks the launcher's
 * NavHost from Settings to Notifications and asks the notifications view model to open the editor,
 * so every test starts on EditWorkScheduleFragment. The tests find rows in the Compose semantics
 * tree with tap, wait on the current navigation fragment with await, and read recorded calls
 * through requests. close destroys the activity before closing the server and the cached database.
 */
package com.telmelia.feature.settings.picker

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleFragment
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerFragment
import com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel
import com.telmelia.feature.settings.picker.timezone.TimezonePickerFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The work-schedule editor's pickers: a tap on its timezone row or on a day opens the picker
 * (toTimezonePicker / toDaySchedulePicker), and the choice handed back is saved with the user
 * settings (PATCH user-settings) at a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WorkSchedulePickersTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and registered through putTestDatabase before the activity exists; close later removes
     * the cached database under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The user settings requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/user-settings" in it }
    /**
     * Only built here; setup() in openEditor creates, starts and resumes it, and that happens
     * after the account row is inserted.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var host: NavHostFragment

    @Before
    fun openEditor() {
        // Registered before the activity starts, so any user-settings call made during startup or
        // a save already gets an empty 204.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('u1', 'ann@example.com')")
        // The launcher's NavHost: Settings -> Notifications -> its work-schedule row.
        host = controller.setup().appHost()
        host.navController.navigate(R.id.settingsFragment)
        // Robolectric's main looper holds the navigation until idled; this runs it so the settings
        // fragment exists before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        // tap returns false until the Notifications row is in the semantics tree, so the condition
        // only holds once the row has been found and clicked.
        await({ "tap(application.getString(R.string.notifications))" }) { tap(application.getString(R.string.notifications)) }
        await({ "current() is com.telmelia.feature.settings.notifications.NotificationsSettingsFragment" }) { current() is com.telmelia.feature.settings.notifications.NotificationsSettingsFragment }
        // Opens the editor through the view model instead of a tap; ViewModelProvider on the
        // current fragment returns the instance in that fragment's store, or creates one with the
        // default factory if none is there.
        ViewModelProvider(current()!!)[NotificationsSettingsViewModel::class.java].editWorkSchedule()
        await({ "current() is EditWorkScheduleFragment" }) { current() is EditWorkScheduleFragment }
    }

    @After
    fun close() {
        // Destroying first stops the screens, and the 100ms idle runs their pending main-looper
        // work before the server and database are closed beneath them.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The NavHost's primary navigation fragment is the destination now shown, or null while there
     * is none.
     */
    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what, done)

    /** Taps the row of the current screen whose text starts with [text]; false while there is none. */
    private fun tap(text: String): Boolean {
        // The ComposeView's first child is cast to ViewRootForTest, which gives access to layout
        // and semantics.
        val root = (current()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Applies pending recompositions so the semantics tree shows the latest state before it is
        // searched.
        root.measureAndLayoutForTest()
        // Searches the merged tree, where a clickable row carries its children's texts; the prefix
        // match finds a row by its label even when that text element goes on past it.
        val row = root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) }
        } ?: return false
        // Calls the row's click lambda directly; the action's Boolean result is ignored.
        row.config[SemanticsActions.OnClick].action!!()
        return true
    }

    @Test
    fun theTimezoneRowOpensThePickerAndThePickedZoneIsSaved() {
        // Not awaited: openEditor has already waited for the editor, so the row is expected to be
        // present.
        tap("Timezone")
        await({ "current() is TimezonePickerFragment" }) { current() is TimezonePickerFragment }
        // The picker's list may not be composed yet, so the tap on the zone is retried inside
        // await until that row exists.
        await({ "tap(\"America/Los_Angeles\")" }) { tap("America/Los_Angeles") }

        // Waits both for the return to the editor and for a recorded request, so the assertion
        // reads the save that follows the pick.
        await({ "current() is EditWorkScheduleFragment && requests.isNotEmpty()" }) { current() is EditWorkScheduleFragment && requests.isNotEmpty() }
        val request = requests.first()
        // The first user-settings request must be a PATCH whose body carries the chosen zone as a
        // JSON string.
        assertTrue(request, request.startsWith("PATCH ") && request.contains("\"America/Los_Angeles\""))
    }

    @Test
    fun theDayPickersHoursComeBackToTheEditorAndAreSaved() {
        await({ "tap(\"Wed\")" }) { tap("Wed") }
        await({ "current() is DaySchedulePickerFragment" }) { current() is DaySchedulePickerFragment }
        val picker = ViewModelProvider(current()!!)[DaySchedulePickerViewModel::class.java]
        // Selecting the "to" field first makes the next time set the day's end; the assertion
        // below shows 17:30 in "end" while "start" stays 09:00.
        picker.onToTimeClick()
        picker.onTimeSelected(17, 30)
        // Going back hands the result to the editor, which then saves it.
        picker.onNavigateBackClick()

        await({ "current() is EditWorkScheduleFragment && requests.isNotEmpty()" }) { current() is EditWorkScheduleFragment && requests.isNotEmpty() }
        val request = requests.first()
        // The neighbours are checked too: the entry before ends at 19:00 and the one after starts
        // at 09:00, so the edited day sits between unchanged entries and only its end reads 17:30.
        assertTrue(request, request.contains("\"end\":\"19:00\"},{\"start\":\"09:00\",\"end\":\"17:30\"},{\"start\":\"09:00\""))
    }
}
