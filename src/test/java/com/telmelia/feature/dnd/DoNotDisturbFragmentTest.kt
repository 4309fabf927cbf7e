/*
 * Seeds an account and its presence, and answers the availability path on a local server with a
 * status the test can set. It opens the do-not-disturb sheet on top of setStatusFragment, so that
 * closing the sheet returns there. tap() does the shared part: it clicks one option by its text
 * and waits for the first availability request. Each test then checks the request, the stored
 * snoozed flag and where navigation rests.
 */
package com.telmelia.feature.dnd

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.R
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * The destination of the drawer's action_main_to_doNotDisturb is the sheet of snooze lengths; a tap snoozes
 * the user (POST availability on a local server) and closes it; while snoozed, the turn-off entry
 * ends it (DELETE availability); a refused request keeps the sheet open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DoNotDisturbFragmentTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The availability requests, each as "METHOD body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/availability" in it }
        .map { it.substringBefore(' ') + " " + it.substringAfter(' ').substringAfter(' ') }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Read by tap() when it sets up the server's answer, so a test must change it before calling
     * tap().
     */
    private var status = 200

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Reads the merged semantics tree of the sheet's composition without laying it out again
     * first.
     */
    private fun nodes(fragment: DoNotDisturbFragment) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: DoNotDisturbFragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The sheet for a user whose presence is [snoozed], tapped at [option]. */
    private fun tap(snoozed: Boolean, option: String): Pair<NavHostFragment, DoNotDisturbFragment> {
        // Requests to the availability path are answered with [status] and this body.
        server.answer("/account.service.example/v2/availability", status, """{"availability":{"status":"available","nextActiveAt":null}}""")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            // [snoozed] is the stored presence's snoozed flag, which the sheet starts from.
            graph.accountLocalDataSource().insertPresence(sc, PresenceApiEntity("u1", "online", null, null, "", "", snoozed, null, null, null, null, null, null))
        }
        // The launcher's NavHost at the set-status screen, opening the destination of the drawer's action.
        val host = controller.setup().appHost()
        // setStatusFragment sits under the sheet on the back stack; the tests check that closing
        // the sheet returns to it.
        host.navController.navigate(R.id.setStatusFragment)
        val navGraph = host.navController.graph
        // The action belongs to mainFragment, so only its destination id is taken from the graph
        // and navigated to from the current screen.
        host.navController.navigate(navGraph.findNode(R.id.mainFragment)!!.getAction(R.id.action_main_to_doNotDisturb)!!.destinationId)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one sheet is attached.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DoNotDisturbFragment>().single()
        waitFor({ "not shown: ${texts(sheet)}" }) { option in texts(sheet) }
        // The node carrying the option text must itself hold OnClick; reading a missing action
        // from the config throws.
        nodes(sheet).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == option } }
            .config[SemanticsActions.OnClick].action!!()
        // Returns once at least one availability request has reached the server, whatever its
        // answer.
        waitFor({ "no request" }) { requests.isNotEmpty() }
        return host to sheet
    }

    /**
     * The first value of u1's presence flow, read through AccountRepositoryImpl; a null presence
     * fails the !!.
     */
    private fun snoozed() = runBlocking { graph.accountRepository().let { it as AccountRepositoryImpl }.observePresence(sc, "u1").first()!!.snoozed }

    @Test
    fun aLengthSnoozesTheUserAndCloses() {
        val (host, _) = tap(snoozed = false, option = "1 hour")
        // The 1 hour option is sent as {"duration":60}, and exactly one request is made.
        assertEquals("""POST {"duration":60}""", requests.single())
        assertTrue(snoozed())
        waitFor({ "still open" }) { host.navController.currentDestination?.id == R.id.setStatusFragment }
    }

    @Test
    fun whileSnoozedTheTurnOffEntryEndsIt() {
        val (host, _) = tap(snoozed = true, option = application.getString(R.string.dnd_item_turn_off))
        // Turning off sends DELETE with an empty body, so only the method and a space remain.
        assertEquals("DELETE ", requests.single())
        waitFor({ "still open" }) { host.navController.currentDestination?.id == R.id.setStatusFragment }
        assertEquals(false, snoozed())
    }

    @Test
    fun aRefusedSnoozeKeepsTheSheetOpen() {
        status = 500
        val (host, sheet) = tap(snoozed = false, option = "30 minutes")
        // Gives 300 ms of main-looper time in which a close would have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(R.id.doNotDisturbFragment, host.navController.currentDestination?.id)
        // Another length still being listed shows the sheet's options are still on screen.
        assertTrue(texts(sheet).toString(), "8 hours" in texts(sheet))
    }
}
