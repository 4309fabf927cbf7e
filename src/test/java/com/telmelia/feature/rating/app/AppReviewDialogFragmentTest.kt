/*
 * Starts MainActivity under Robolectric with an in-memory database registered for the app and
 * checks the review dialog in two ways. One test navigates to the in-app-review deep link, reads
 * the dialog's Compose semantics tree and taps "No". The other stores a last-shown date 15 days
 * back and waits for MainActivity to open the dialog itself. close() runs the main looper and then
 * removes and closes the database.
 */
package com.telmelia.feature.rating.app

import android.net.Uri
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
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * MainActivity's app review link opens the review dialog with its question and two
 * answers; "No" thanks the user and closes it without starting Play's review flow. Once the
 * review window (ask-for-review: 14 days by default) has passed since the last prompt,
 * MainActivity asks for a review by itself.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewDialogFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * close() removes this database from InMemoryCache under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theReviewLinkOpensTheDialogAndNoThanksAndCloses() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse("quo://application/in-app-review"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() fails unless exactly one review dialog is attached.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AppReviewDialogFragment>().single()
        // Keys nodes by their joined text. Nodes without text share the key "" and the last one
        // wins. Keys keep tree order, which the ordered list below relies on.
        val nodes = ((dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .associateBy { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } }
        assertEquals(
            listOf("Enjoying openphone question", "\uD83D\uDE1E No", "\uD83D\uDE04 Yes", "App review later"),
            nodes.keys.filter { it.isNotEmpty() },
        )

        // Climbs from the "No" label to the nearest clickable ancestor and invokes its click
        // action.
        generateSequence(nodes.getValue("\uD83D\uDE1E No")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast())
        // The dialog counts as closed once it is no longer added to its fragment manager.
        assertFalse(dialog.isAdded)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aDueReviewOpensTheDialogFromTheStart() {
        val graph = application.generatedComponent() as AppComponent
        runBlocking {
            // Fifteen days back is past the 14-day window, so the review is due at startup.
            graph.communicationLocalDataSource().setReviewShownDate(ServiceContext(ServiceContext.Operation.Flow, "test"), Clock.System.now() - 15.days)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The flag is read off the main thread; MainActivity shows the dialog two seconds after the answer.
        waitFor({ "the review dialog, fragments: ${host.childFragmentManager.fragments}" }) { host.childFragmentManager.fragments.any { it is AppReviewDialogFragment } }
        assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.any { it is AppReviewDialogFragment })
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
