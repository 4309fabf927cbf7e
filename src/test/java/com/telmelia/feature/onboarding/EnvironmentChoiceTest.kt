package com.telmelia.feature.onboarding

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.environmentName
import com.telmelia.feature.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.environmentDataStore

/**
 * The onboarding screen's environment action opens the environment sheet; a choice is stored in
 * the environment store (read at the next start) and the app restarts.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentChoiceTest {
    @Test
    fun aChosenEnvironmentIsStoredAndTheAppRestarts() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val fragment = host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
            fragment.viewModel.onChangeEnvironmentSelected()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
            shadowOf(Looper.getMainLooper()).idle()
            // Stored in the background (the view model's injected scope), so awaited.
            waitFor({ "not stored" }) { runBlocking { environmentName(app) } == "Staging" }
            assertEquals(PhoenixActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            runBlocking { app.environmentDataStore.edit { it.remove(stringPreferencesKey("PREF_ENVIRONMENT")) } }
        }
    }
}
