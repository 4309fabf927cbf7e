package com.telmelia

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.feature.home.HomeFragment
import com.telmelia.di.waitFor
import kotlinx.coroutines.runBlocking
import unnamed.RequestContext
import com.telmelia.feature.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starting the program: the launcher MainActivity, logged out and logged in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A logged-out start: the launcher MainActivity shows the sign-in screen (OnboardingFragment,
     * the start of its NavHost's graph) with the sign-in options; their texts are saved in target/start-screen.txt.
     */
    @Test
    fun showsTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as OnboardingFragment

        val composeView = fragment.requireView() as ComposeView
        val texts = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Continue with Google", "Log in with an email code", "Log in with email and password")))
        // The screen's texts, as the README's start command leaves them.
        java.io.File("target/start-screen.txt").writeText(texts.joinToString("\n"))
        // The view models' work ends here: MainViewModel's would run on into the next tests.
        activity.viewModelStore.clear()
    }

    /**
     * A logged-in start (a stored session): MainViewModel moves on to MainFragment, which shows
     * the bottom tabs of menu_main over its tab host.
     */
    @Test
    fun showsTheMainScreenWhenLoggedIn() {
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val context = RequestContext("StartTest")
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
            val fragment = host.childFragmentManager.primaryNavigationFragment as MainFragment
            val tabs = fragment.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs)
            assertEquals(listOf(R.id.nav_home, R.id.nav_team, R.id.nav_keypad, R.id.nav_contact_list_kmp, R.id.nav_alert_list),
                (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
            // The tabs' view models and their store flows end with the activity.
            controller.destroy()
            // The Home tab is a Compose screen: what Compose's main dispatcher posted runs before the next test.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
        }
    }
}

/**
 * The app NavHost of a started launcher MainActivity, once its start screen is decided: the splash
 * ends (after the first selected-number lookup) and the start screen then follows the stored session,
 * read off the main thread. A screen opened in the NavHost after this stays; one opened before could
 * be replaced by that routing.
 */
fun ActivityController<MainActivity>.appHost(): NavHostFragment {
    val activity = get()
    waitFor({ "the splash never ended (MainViewModel.isLoading)" }) { !activity.mainViewModel.isLoading.value }
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
    return activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
}

/** A stored session for [userId], as a sign-in leaves it: MainActivity then starts on its main screen. */
fun storeSession(userId: String) {
    val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity(userId, "a", "i", "r")) }
}

/** No stored session, as a logout leaves it. */
fun clearSession() {
    val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
}

/** The main screen of a started MainActivity with a stored session, once it shows. */
fun ActivityController<MainActivity>.mainScreen(): MainFragment {
    val host = get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
    waitFor({ "no main screen: ${host.navController.currentDestination}" }) { host.childFragmentManager.primaryNavigationFragment is MainFragment }
    return host.childFragmentManager.primaryNavigationFragment as MainFragment
}

/** The main screen's Home tab (its start tab), once it shows. */
fun ActivityController<MainActivity>.homeTab(): HomeFragment {
    val main = mainScreen()
    waitFor({ "no Home tab" }) { main.navHostFragment.childFragmentManager.primaryNavigationFragment is HomeFragment }
    return main.navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment
}
