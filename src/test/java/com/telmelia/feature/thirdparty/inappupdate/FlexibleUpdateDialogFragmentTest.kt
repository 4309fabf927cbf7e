/*
 * Runs Robolectric tests of the flexible in-app update flow, each on a fresh in-memory Room
 * database that close() removes again. Every step is driven by idling the main looper by hand. The
 * dialog test reads its UI from the Compose semantics tree and fires a node's click action
 * directly. The flag test changes the application graph's feature provider and waits on the
 * graph's update manager. The download test builds its own PlayStoreInAppUpdateManager over a
 * FakeAppUpdateManager, so it can script each Play event in order.
 */
package com.telmelia.feature.thirdparty.inappupdate

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AvailabilityState
import unnamed.InMemoryCache
import unnamed.StartFlexibleUpdateAction
import unnamed.putTestDatabase

/**
 * MainActivity's flexible-update link opens the update dialog, whose Dismiss closes it; its view
 * model turns the button off while Play downloads and reports a failed download. With the
 * force-update flag on, the program's own Play client (which finds no Play Store on this host)
 * reports no update, and MainActivity forces none.
 */
@RunWith(RobolectricTestRunner::class)
class FlexibleUpdateDialogFragmentTest {
    /**
     * Each test instance gets the application Robolectric creates for that test.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * putTestDatabase registers this database, and close() later takes it back out of
     * InMemoryCache under "db" to close it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        // Draining 100 ms of queued main-looper work first lets pending tasks finish before the
        // database closes under them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theFlexibleUpdateLinkOpensTheDialogAndDismissClosesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup() only resumes the activity; idling runs the work it posted, such as the
        // navigation host's start.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse("quo://application/in-app-update/flexible"))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the dialog is missing or shown twice.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<FlexibleUpdateDialogFragment>().single()
        // The ComposeView's first child is its Compose root; merged nodes (true) carry a button's
        // text on the same node as its click action.
        val nodes = ((dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
        // A node with several Text entries joins them with ", ", and a node without text yields
        // "".
        fun text(node: androidx.compose.ui.semantics.SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        assertTrue(nodes.any { text(it) == "Update available" })

        // Matching on both the text and OnClick skips the plain text node and picks the clickable
        // one.
        nodes.first { text(it) == "Dismiss" && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun withoutAnUpdateFromPlayTheForceUpdateFlagForcesNothing() {
        val graph = application.generatedComponent() as AppComponent
        val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
        flags.setOverrides(mapOf("in-app-force-update-android" to true))
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // MainViewModel asks Play once the screen has stayed in front for a second.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            val started = mutableListOf<String?>()
            // Fifty rounds with a 20 ms sleep give background work about a second of real time,
            // and each round idles the looper again.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                // generateSequence stops at the first null, so each round empties Robolectric's
                // queue of started activities.
                started += generateSequence { shadowOf(application).nextStartedActivity }.map { it.component?.className }
                Thread.sleep(20)
            }
            // MainViewModel's check has given the manager a state (none is there before the first
            // check). The program's Play client finds no Play Store here: the flag alone is known,
            // and no update is available to force.
            assertEquals(AvailabilityState(shouldForceUpdate = true, isUpdateAvailable = false, canInstantForceUpdate = false),
                runBlocking { withTimeout(5000) { graph.playStoreInAppUpdateManager().availabilityState.first() } })
            // The recorded class names become the failure message, so a failed run shows what was
            // started.
            assertFalse(started.toString(), ForceUpdateActivity::class.java.name in started)
            controller.destroy()
        } finally {
            // Clearing the overrides in finally undoes the flag even when an assertion above
            // fails.
            flags.setOverrides(emptyMap())
        }
    }

    @Test
    fun aDownloadTurnsTheButtonOffAndAFailedOneShowsAnError() {
        val graph = application.generatedComponent() as AppComponent
        // The fake reports an update with version code 2.
        val play = FakeAppUpdateManager(application).apply { setUpdateAvailable(2) }
        val manager = PlayStoreInAppUpdateManager(play, graph.featureStatusProvider())
        // The availability check runs before the view model is built, so the manager already holds
        // a state when the view model reads it.
        runBlocking { manager.checkAvailability() }
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = FlexibleUpdateViewModel(manager, graph.resourceHelper())
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.state.value?.isUpdateButtonEnabled)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel.onUpdateClicked(StartFlexibleUpdateAction(activity))
        shadowOf(Looper.getMainLooper()).idle()
        // A visible confirmation dialog in the fake shows the click started Play's update flow.
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        // After accept and download start, the fake reports a running download, which should turn
        // the button off.
        play.downloadStarts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.state.value?.isUpdateButtonEnabled)

        play.downloadFails()
        shadowOf(Looper.getMainLooper()).idle()
        // take(2) waits for exactly the error and the dismiss events, and the timeout fails the
        // test if fewer than two arrive within a second.
        val events = runBlocking { withTimeout(1000) { viewModel.eventFlow.take(2).toList() } }
        assertEquals("Error something went wrong", (events[0] as FlexibleUpdateViewModel.Event.ShowErrorMessage).message)
        assertEquals(FlexibleUpdateViewModel.Event.Dismiss, events[1])
        // No owner clears this view model, so its scope's job is cancelled by hand to stop the
        // collector.
        viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }
}
