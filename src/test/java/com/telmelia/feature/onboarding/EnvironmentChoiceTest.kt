/*
 * Starts MainActivity and calls the onboarding view model's environment action directly, then lays
 * out the bottom sheet's RecyclerView by hand to read its three rows and taps Staging. It then
 * polls until the stored environment name reads Staging and checks that a PhoenixActivity start
 * was recorded. The finally block removes the PREF_ENVIRONMENT key whatever the outcome, so the
 * stored choice does not outlast the test.
 */
package com.telmelia.feature.onboarding

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.environmentName
import com.telmelia.feature.main.MainActivity
import com.telmelia.sharedui.components.bottomsheet.BottomSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.environmentDataStore

/**
 * The onboarding screen's environment action opens the environment sheet (the list sheet); a choice is stored in
 * the environment store (read at the next start) and the app restarts.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentChoiceTest {
    @Test
    fun aChosenEnvironmentIsStoredAndTheAppRestarts() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Idling lets the start navigation settle before primaryNavigationFragment is read.
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            // The cast fails if the start destination is not OnboardingFragment, such as when a
            // session is stored.
            val fragment = host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
            fragment.viewModel.onChangeEnvironmentSelected()
            shadowOf(Looper.getMainLooper()).idle()
            // The list sheet's rows, one an environment; a tap on Staging chooses it.
            val sheet = fragment.parentFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
            val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview_bottom_sheet)!!
            // The RecyclerView creates no child rows until it is measured and laid out; measure(0,
            // 0) passes unspecified specs, and a 1000 by 1000 box fits all three rows.
            rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
            // The order of the rows is part of the expectation, not only their presence.
            assertEquals(listOf("Development", "Staging", "Production"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "Staging" }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Stored in the background (the view model's injected scope), so awaited.
            waitFor({ "not stored" }) { runBlocking { environmentName(app) } == "Staging" }
            // The app restart shows up as a started PhoenixActivity; reading nextStartedActivity
            // also consumes that intent.
            assertEquals(PhoenixActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            // Clears the stored choice even when an assertion above failed.
            runBlocking { app.environmentDataStore.edit { it.remove(stringPreferencesKey("PREF_ENVIRONMENT")) } }
        }
    }
}
