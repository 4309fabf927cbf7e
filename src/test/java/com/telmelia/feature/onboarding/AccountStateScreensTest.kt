/*
 * Launches MainActivity through a Robolectric controller and checks which destination the
 * activity's NavHostFragment reaches for two account states. One test stores a subscription marked
 * "needs-review" before setup, then looks for the pending-review title in the Compose semantics
 * tree. The other sends a UserBlockedEvent through GlobalEvents after setup and checks that the
 * blocked-user dialog is shown and cannot be cancelled. @After destroys the activity before the
 * cached database is closed.
 */
package com.telmelia.feature.onboarding

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.main.BlockedUserDialogFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GlobalEvents
import unnamed.InMemoryCache
import unnamed.SubscriptionEntity
import unnamed.UserBlockedEvent
import unnamed.putTestDatabase

/**
 * From the launcher: MainActivity's state sends a subscription in review to the pending
 * review screen, and a "user blocked" answer to the blocked-user dialog, which cannot be dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStateScreensTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The database is built during field initialisation, before the activity controller is built,
     * so it is registered before the activity starts.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // The activity is destroyed and the main looper idled for 100 ms so queued teardown work
        // runs before the database is closed. The nullable cast and ?. handle a missing cache
        // entry.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Looks up the NavHostFragment in R.id.app_fragment_host on every call, because it exists only
     * after the controller has created the activity.
     */
    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    @Test
    fun subscriptionInReviewShowsThePendingReviewScreen() {
        runBlocking {
            // The row is inserted before setup, so the activity's first state already sees the
            // "needs-review" status.
            database.subscriptionDao().insert(
                SubscriptionEntity(
                    "sub-1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, "org-1", null, null, null, null, null, null, "needs-review", null, null, null, null,
                )
            )
        }
        // setup() drives the activity through create, start and resume. The idle that follows runs
        // the navigation work queued on the main looper.
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_pending_review, host().navController.currentDestination?.id)
        // The destination's root view is a ComposeView. Its first child is the Compose root, and
        // getAllSemanticsNodes(true) reads that root's merged semantics tree. Each Text value is
        // flattened into one string.
        val view = host().childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        val texts = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The collected texts are passed as the failure message, so a failing run shows what the
        // screen displayed.
        assertTrue(texts.toString(), texts.contains(application.getString(R.string.pending_review_title)))
    }

    @Test
    fun blockedUserSeesTheBlockedDialog() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The event is sent only after setup and an idle, when the activity is already running.
        // The next idle lets the resulting navigation happen.
        GlobalEvents.eventChannel.trySend(UserBlockedEvent(status = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.blockedUserDialog, host().navController.currentDestination?.id)
        val dialog = host().childFragmentManager.fragments.filterIsInstance<BlockedUserDialogFragment>().single()
        // isCancelable being false means back presses and taps outside the dialog do not dismiss
        // it.
        assertTrue(!dialog.isCancelable)
    }
}
