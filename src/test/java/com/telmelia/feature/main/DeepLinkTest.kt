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
import com.telmelia.feature.home.HomeFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomeTabsState
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * A quo:// link handed to the running app opens the destination that declares it; the
 * links of the main screen's tabs (the ones NavControllerExtKt builds for AlertListScreen,
 * ContactListScreen, TeamScreen, KeypadScreen and HomeScreen) open the main screen on that tab.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun aLinkOpensItsScreen() {
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val context = RequestContext("DeepLinkTest")
        // The test waits for the main screen after setup with these tokens saved.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // try/finally runs the teardown even when a wait times out.
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.mainFragment }
            // newIntent hands the link to the running activity as a new intent instead of starting
            // another one.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quo://contactSearch")))
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactSearchBottomSheetFragment }
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Clears the tokens so later tests do not start signed in.
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
        }
    }

    @Test
    fun eachTabLinkOpensItsTab() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        // The reference is not kept; finally takes the database back from InMemoryCache under "db"
        // to close it.
        Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
        val context = RequestContext("DeepLinkTest")
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val navController = host.navController
            // Null until MainFragment is the primary fragment and has a view.
            val main = { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.takeIf { it.view != null } }
            // The main screen's inner destination is the selected tab.
            fun tab() = main()?.navController?.currentDestination
            // HomeFragment sits two fragment managers below MainFragment, so this searches the
            // children of its children.
            fun home() = main()?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<HomeFragment>()?.firstOrNull()
            waitFor({ "at ${navController.currentDestination}" }) { navController.currentDestination?.id == R.id.mainFragment }
            for ((link, destination) in listOf(
                "quo://alerts" to R.id.nav_alert_list,
                "quo://contactList" to R.id.nav_contact_list_kmp,
                "quo://team" to R.id.nav_team,
                "quo://keypad" to R.id.nav_keypad,
                "quo://home?selectedTab=CALLS" to R.id.nav_home,
            )) {
                // Each link goes to the same running activity, one after another, so every check
                // starts from the previous tab.
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                waitFor({ "$link: at ${navController.currentDestination}, tab ${tab()}" }) {
                    // For the home link, being on the tab is not enough: the home view model must
                    // also show CALLS, taken from selectedTab.
                    tab()?.id == destination && (destination != R.id.nav_home || home()?.viewModel?.state?.value?.selectedTab == HomeTabsState.Tab.CALLS)
                }
                // The main screen is the root, showing that tab.
                assertEquals(link, listOf(R.id.mainFragment), navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.app_navigation })
            }
        } finally {
            controller.destroy()
            // Drains posted work before the tokens and database are cleared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
