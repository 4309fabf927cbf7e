/*
 * A Robolectric test that reads the start-up graph's GraphQL URL, then drives the sign-in screen:
 * its view model opens a bottom sheet of environments, and clicking the "Development" row stores
 * the choice and starts a restart activity. It then repeats the start-up's environment pick and
 * builds a fresh AppComponent, whose account fetch and GraphQL URL must use the development hosts.
 * The cleanup removes the stored choice again.
 */
package com.telmelia.di

import android.os.Looper
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.environmentName
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.onboarding.OnboardingFragment
import com.telmelia.pickApiEnvironment
import com.telmelia.sharedui.components.bottomsheet.BottomSheetFragment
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
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.environmentDataStore

/**
 * From the launcher, over the local server that the hosts point at: this start runs against
 * Production; choosing Development on the sign-in screen stores it and restarts, and the next
 * start's graph reaches Development's hosts (services, GraphQL).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnvironmentHostsTest {
    /**
     * Records every request it receives; the final check reads that record to see which host the
     * new graph called.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun close() {
        server.close()
        // Without this removal, the stored "Development" choice would make a later start in this
        // process pick Development.
        runBlocking { application.environmentDataStore.edit { it.remove(stringPreferencesKey("PREF_ENVIRONMENT")) } }
    }

    @Test
    fun theChosenEnvironmentGivesTheNextStartItsHosts() {
        // All hosts are paths under this one local address, e.g.
        // "$local/api.voiceapp.example/graphql" for Production.
        val local = "http://" + System.getProperty("telmelia.localHost")
        assertEquals("$local/api.voiceapp.example/graphql", (application.generatedComponent() as AppComponent).GRAPHQL_URL)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        val onboarding = host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
        onboarding.viewModel.onChangeEnvironmentSelected()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = onboarding.parentFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview_bottom_sheet)!!
        // An unmeasured RecyclerView holds no child views; measuring and laying it out at
        // 1000×1000 creates the rows that the next line searches.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "Development" }.performClick()
        // The choice is written asynchronously, so this polls the stored name rather than reading
        // it once.
        waitFor({ "not stored" }) { runBlocking { environmentName(application) } == "Development" }
        // ProcessPhoenix's activity being started is how the restart shows here.
        assertEquals(PhoenixActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The next start: the start-up picks the stored environment, and the graph is built for it.
        application.pickApiEnvironment()
        // A new graph is needed because the first one was built for Production before the choice
        // was made.
        val next = AppComponent(application)
        runBlocking { next.accountRemoteDataSource().fetchAccount(ServiceContext(ServiceContext.Operation.Action, "test")) }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /account.backend.example/v2/") })
        assertEquals("$local/api.voiceapp-dev.example/graphql", next.GRAPHQL_URL)
    }
}
