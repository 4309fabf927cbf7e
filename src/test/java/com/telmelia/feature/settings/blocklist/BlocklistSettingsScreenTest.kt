/*
 * Drives the blocklist settings screen from start to finish under Robolectric. An in-memory Room
 * database is installed as the app's database and seeded with two blocked numbers and one member,
 * and a local server answers the blocklist fetch and the unblock request. MainActivity is started,
 * the settings destination is opened in the app's NavHost, and its blocklist row is tapped through
 * the Compose semantics tree. The test then polls the screen until both numbers and their blockers
 * appear, taps the first row, calls the view model's unblock, and checks the server's request log,
 * the store and the view model state.
 */
package com.telmelia.feature.settings.blocklist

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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.BlockedNumberEntity
import unnamed.BlockedNumberId
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberEntity
import unnamed.putTestDatabase

/**
 * From the blocklist settings screen (Settings -> Blocklist in the launcher's NavHost): it shows the stored blocked numbers; tapping one
 * offers it for unblocking, and unblocking asks the server and drops the number from the store
 * and the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BlocklistSettingsScreenTest {
    /**
     * Shared by the test and closed in close(); its request log is checked after the unblock.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Runs after each test, even a failed one: the database is taken out of InMemoryCache under
     * "db" and closed, so a later test installs its own; a null entry is skipped by the safe call.
     */
    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsStoredNumbersAndUnblocksOne() {
        val graph = application.generatedComponent() as AppComponent
        // Built before the activity starts, so the screen reads these seeded rows instead of an
        // on-disk store.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            // Two blocked numbers with distinct ids and users; the screen is expected to list them
            // in this order, b-1 first.
            database.blockedNumberDao().insert(BlockedNumberEntity("b-1", "+15550101", "u1", "2024-01-01", "2024-01-01"))
            database.blockedNumberDao().insert(BlockedNumberEntity("b-2", "+15550102", "u2", "2024-01-02", "2024-01-02"))
            // The member who blocked the first number; the second number's user is no stored member.
            database.memberDao().insert(listOf(MemberEntity("u1", "org1", "member", null, null, "Ann", "Lee", null, null, null,
                null, "+15550199", null)), emptyList())
        }
        // The list endpoint returns the same two entries as the store, so a refresh from the
        // server still leaves two rows.
        server.answer("/account.service.example/v2/blocklists", 200, """{"blocklist":[{"id":"b-1","phoneNumber":"+15550101","userId":"u1","createdAt":"2024-01-01"},
                {"id":"b-2","phoneNumber":"+15550102","userId":"u2","createdAt":"2024-01-02"}]}""")
        // A 204 with an empty body answers the unblock call; the request log must later show it as
        // a DELETE with the number URL-encoded.
        server.answer("/account.service.example/v2/blocklist", 204, "")

        // setup() takes the activity through create, start and resume before the NavHost is read
        // and navigated.
        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = activityController.appHost()
        host.navController.navigate(R.id.settingsFragment)
        // Drains pending main-thread work so the navigation completes before the settings
        // fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The menu's row, as a tap reaches it.
        ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == application.getString(R.string.blocklist) } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Idles again so the tap's navigation finishes; the cast below fails if the tap opened any
        // screen other than the blocklist.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as BlocklistSettingsFragment
        // The list's rows are composed when it is measured: each look lays the screen out first.
        fun rows(): List<SemanticsNode> = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("+1555") } }
        // Flattens each row's texts and keeps those starting with "+": a row showing a number and
        // a blocker's name yields only the number.
        fun shown() = rows().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }.filter { it.startsWith("+") }
        // runCatching turns a lookup on a view that is not composed yet into null, so the wait
        // retries until the exact two numbers show in store order.
        waitFor({ "numbers shown: ${runCatching { shown() }}" }) { runCatching { shown() }.getOrNull() == listOf("+15550101", "+15550102") }
        // Each row shows who blocked its number: the first the stored member, the second no one.
        fun blockers() = rows().map { node -> node.config[SemanticsProperties.Text].map { it.text }.filterNot { it.startsWith("+") } }
        // For each row, true if its non-number texts contain the member's full name: [true, false]
        // means only the first row names the stored member.
        waitFor({ "blockers shown: ${runCatching { blockers() }}" }) {
            runCatching { blockers() }.getOrNull()?.map { "Ann Lee" in it } == listOf(true, false)
        }

        // Read after the rows show; the same instance's state is checked after the tap and again
        // after the unblock.
        val viewModel = fragment.viewModel.value
        // Tapping a row only sets phoneNumberUnblockingInProgress; the wait below covers that
        // asynchronous update.
        rows().first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor({ "no number offered" }) { viewModel.state.value.phoneNumberUnblockingInProgress != null }
        val offered = viewModel.state.value.phoneNumberUnblockingInProgress!!
        assertEquals(BlockedNumberId("+15550101"), offered.blockedNumberId)

        // What the sheet's unblock button calls.
        viewModel.unblockPhoneNumber(offered.blockedNumberId)
        // The row disappears only after the server answer and the store update reach the screen,
        // so this wait comes before the checks on requests and store.
        waitFor({ "still shown: ${shown()}" }) { shown() == listOf("+15550102") }
        // The number's '+' appears as %2B in the query string; the whole line must be in the log,
        // trailing space included.
        assertTrue(server.requests.toString(), "DELETE /account.service.example/v2/blocklist?phoneNumber=%2B15550101 " in server.requests)
        assertEquals(listOf("+15550102"), runBlocking { database.blockedNumberDao().observeBlocklist().first().map { it.phoneNumber } })
        // After a successful unblock, the offered number is cleared from the state.
        assertEquals(null, viewModel.state.value.phoneNumberUnblockingInProgress)
        // The activity is destroyed and the looper drained so its teardown runs before close()
        // closes the database.
        activityController.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
