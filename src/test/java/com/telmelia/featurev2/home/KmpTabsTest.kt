package com.telmelia.featurev2.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.featurev2.alerts.AlertListFragment
import com.telmelia.featurev2.keypad.KeypadFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppRepository
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * From a cold start: with a tab's KMP flag turned on through MainActivity's
 * override path (the launch's "featureFlagOverrides" extra), MainActivity (logged in) shows the KMP
 * tab that its link (home, on the link's selected tab) or a tap opens: featurev2's HomeFragment,
 * KeypadFragment or AlertListFragment in MainFragment's tab host, drawing its Circuit screen; the
 * KMP call tag filter's link (CallTagFilterScreen's) opens CallTagFilterFragment with its phone
 * channel.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class KmpTabsTest(private val link: String?, private val flag: String, private val destination: Int, private val screen: Class<out Fragment>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
        fun links() = listOf(
            arrayOf<Any?>("quo://home?selectedTab=CALLS", "kmp-migration-conversation-list", R.id.nav_home_kmp, HomeFragment::class.java),
            // The keypad and alerts tabs are tapped: their links select the KMP item before MainFragment's
            // state has put it in the menu, so whether a cold start's link selects it is a race.
            arrayOf<Any?>(null, "kmp-migration-keypad", R.id.nav_keypad_kmp, KeypadFragment::class.java),
            arrayOf<Any?>(null, "kmp-migration-alert-list", R.id.nav_alert_list_kmp, AlertListFragment::class.java),
            arrayOf<Any?>("quo://kmp/call-tag-filter?phoneChannelId=PN1", "kmp-migration-conversation-list", R.id.callTagFilterFragment, CallTagFilterFragment::class.java),
        )
    }

    @Test
    fun theLinkOpensTheKmpScreen() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
        Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
        val context = RequestContext("KmpTabsTest")
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)).putExtra("isE2ETest", true).putExtra("featureFlagOverrides", "$flag=true"),
        ).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val navController = host.navController
            val main = { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.takeIf { it.view != null } }
            val shown: () -> Fragment? = {
                if (destination == R.id.callTagFilterFragment) host.childFragmentManager.primaryNavigationFragment
                else main()?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.firstOrNull { screen.isInstance(it) }
            }
            waitFor({ "at ${navController.currentDestination}, tab ${main()?.navController?.currentDestination}, shown ${shown()}" }) {
                if (link == null) main()?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.takeIf { it.menu.findItem(destination) != null }?.selectedItemId = destination
                val at = if (destination == R.id.callTagFilterFragment) navController.currentDestination else main()?.navController?.currentDestination
                // The KMP home is also the main screen's first tab with the flag on: wait for the one the link opened.
                at?.id == destination && screen.isInstance(shown()) && shown()?.view is ComposeView &&
                    (destination != R.id.nav_home_kmp || shown()!!.arguments?.getString("selectedTab") != null)
            }
            when (destination) {
                R.id.nav_home_kmp -> assertEquals("CALLS", shown()!!.arguments?.getString("selectedTab"))
                R.id.callTagFilterFragment -> {
                    assertEquals("PN1", navController.currentBackStackEntry?.arguments?.getString("phoneChannelId"))
                    assertEquals(R.id.mainFragment, navController.previousBackStackEntry?.destination?.id)
                }
                else -> assertTrue(shown()!!.isResumed)
            }
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            flags.setOverrides(emptyMap())
            AppRepository.instance.isE2ETest = false
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
