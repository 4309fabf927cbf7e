package com.telmelia.feature.main

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.mainScreen
import com.telmelia.navigation.AlertListScreen
import com.telmelia.navigation.KeypadScreen
import com.telmelia.navigation.navigateSafely
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in, on a screen over the main screen: a tab's screen pushed in the app
 * (the alerts, then the keypad) starts over at the main screen, which shows that tab.
 */
@RunWith(RobolectricTestRunner::class)
class TabLinkPushTest {
    @Test
    fun aTabScreenPushedInTheAppOpensThatTabOfTheMainScreen() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        storeSession("u1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            controller.mainScreen()
            val navController = controller.appHost().navController
            for ((screen, tab) in listOf(AlertListScreen to R.id.nav_alert_list, KeypadScreen to R.id.nav_keypad)) {
                navController.navigate(R.id.settingsFragment)
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(runBlocking { navController.navigateSafely(AppDeepLinks(graph.featureStatusProvider()), screen) })
                fun shown() = (controller.appHost().childFragmentManager.primaryNavigationFragment as? MainFragment)
                    ?.takeIf { it.view != null }?.navController?.currentDestination
                waitFor({ "$screen: at ${navController.currentDestination}, tab ${shown()}" }) { shown()?.id == tab }
                assertEquals(listOf(R.id.mainFragment), navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.app_navigation })
            }
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            clearSession()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
