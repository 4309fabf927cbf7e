package com.telmelia.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.safeNavigateToUri
import unnamed.putTestDatabase

/**
 * From a cold start: MainActivity launched with a link (logged in) opens the screen that
 * declares it over the main screen, with the link's arguments; a tab's link opens that tab of the
 * main screen.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LaunchLinkTest(private val link: String, private val destination: Int, private val argument: Pair<String, String>?) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun links() = listOf(
            arrayOf<Any?>("quo://contact/CT1/note/N1", R.id.contactFragment, "noteId" to "N1"),
            // An app:// link is the app's own (DeepLinkResolver gives an outside one no route): a running
            // app's screen hands it to the graph, as a thread's video does.
            arrayOf<Any?>("app://video?uri=file%3A%2F%2F%2Fv.mp4&name=v.mp4", R.id.videoViewerFragment, "uri" to "file:///v.mp4"),
            arrayOf<Any?>("quo://alerts", R.id.nav_alert_list, null),
            arrayOf<Any?>("quo://contactList", R.id.nav_contact_list_kmp, null),
            arrayOf<Any?>("quo://team", R.id.nav_team, null),
            arrayOf<Any?>("quo://keypad", R.id.nav_keypad, null),
            // The KMP conversation and internal thread (their flags' routes): the screens'
            // fragments.
            arrayOf<Any?>("quo://kmp/conversation/CN1?activityId=AC1", R.id.kmpConversationFragment, "activityId" to "AC1"),
            arrayOf<Any?>("quo://kmp/internal-thread/CN1/AC1/CM1", R.id.kmpInternalThreadFragment, "commentId" to "CM1"),
        )
    }

    @Test
    fun theLinkOpensItsScreenOverTheMainScreen() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        // putTestDatabase hands this in-memory database to the app; teardown closes whatever
        // OpenPhoneDatabase InMemoryCache holds under "db".
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
        // The contact link in links() names CT1, so a row with that id is inserted before launch.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Contact (id, firstName) VALUES ('CT1', 'Ann')")
        val context = RequestContext("LaunchLinkTest")
        // Saved tokens make the launch a signed-in one, as the class comment requires.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val inApp = link.startsWith("app://")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link).takeUnless { inApp })).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val navController = host.navController
            if (inApp) {
                // The in-app link is handed over only once mainFragment is current, so it lands on
                // top of the main screen.
                waitFor({ "at ${navController.currentDestination}" }) { navController.currentDestination?.id == R.id.mainFragment }
                navController.safeNavigateToUri(Uri.parse(link))
            }
            if (argument == null) {
                // A tab: the main screen is the root, showing that tab.
                fun tab() = (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.takeIf { it.view != null }?.navController?.currentDestination
                waitFor({ "at ${navController.currentDestination}, tab ${tab()}" }) { tab()?.id == destination }
                // Once the graph's own entry, app_navigation, is filtered out, only mainFragment
                // may remain, so a tab link has pushed nothing over the main screen.
                assertEquals(listOf(R.id.mainFragment), navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.app_navigation })
                return
            }
            waitFor({ "at ${navController.currentDestination}" }) { navController.currentDestination?.id == destination }
            // The row's Pair gives the argument key and its expected value; for the note link,
            // noteId must read N1.
            assertEquals(argument.second, navController.currentBackStackEntry?.arguments?.getString(argument.first))
            // mainFragment as the previous entry shows the screen was pushed over the main screen
            // rather than made the root.
            assertEquals(R.id.mainFragment, navController.previousBackStackEntry?.destination?.id)
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
