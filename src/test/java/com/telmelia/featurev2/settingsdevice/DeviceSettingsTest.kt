/*
 * Checks the device settings path with background battery optimisation turned on through the flag
 * provider, while PowerManager's shadow reports the app as exempt. The test goes from settings to
 * the Device row, then opens the battery prompt twice by its link: once choosing to open settings
 * and once dismissing it. Each step acts on the merged Compose semantics tree and reads launches
 * from the activity's shadow, whose started-activity queue is consumed as it is read.
 */
package com.telmelia.featurev2.settingsdevice

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.SettingsFragment
import com.telmelia.featureflag.FeatureStatusProviderImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With background battery optimisation on, the settings' Device row opens device
 * settings, which shows whether the app's battery usage is unrestricted (PowerManager); the
 * switch leads to the app's battery usage page. The prompt MainFragment opens
 * (quo://application/permissions/battery-optimization) asks the system to exempt the app, or
 * closes on "not now".
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {
    /**
     * Measures and lays out the ComposeView's root first, so the merged semantics nodes reflect
     * the current state.
     */
    private fun nodes(view: View) = ((view as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Joins all of a node's text values with the default ", " separator; a node without text gives
     * an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * Taps the first node whose joined text equals the label exactly and that has a click action,
     * then runs queued main-thread work.
     */
    private fun tap(view: View, text: String) {
        nodes(view).first { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tall screen shows every settings row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theDeviceRowShowsTheBatteryStateAndThePromptOpensTheSystemSettings() {
        // The flag override goes straight to the provider before the activity is launched.
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        ((app.generatedComponent() as AppComponent).featureStatusProvider() as FeatureStatusProviderImpl)
            .setOverrides(mapOf("background-battery-optimization" to true))
        // With the exemption reported as true, the device screen's switch is expected to be on.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Launched with no intent, so the test navigates to settings itself.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Each pass navigates to settings if it is not yet the primary fragment, runs queued work,
        // and succeeds only once the Device row is present.
        waitFor({ "no Device row" }) {
            if (shown() !is SettingsFragment) host.navController.navigate(R.id.settingsFragment)
            shadowOf(Looper.getMainLooper()).idle()
            shown() is SettingsFragment && nodes(shown()!!.requireView()).any { it.text() == "Device" }
        }
        tap(shown()!!.requireView(), "Device")

        waitFor({ "no device settings" }) { shown() is DeviceSettingsFragment }
        val device = shown()!!.requireView()
        // Reads the first toggle state in the tree, or null while none is shown.
        fun switch() = nodes(device).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        waitFor({ "switch: ${switch()}" }) { switch() == ToggleableState.On }
        nodes(device).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivity removes that intent from the queue, so later reads see only
        // newer launches.
        val usage = shadowOf(controller.get()).nextStartedActivity
        assertEquals("android.settings.VIEW_ADVANCED_POWER_USAGE_DETAIL", usage.action)

        // The link is navigated to directly; the prompt is a dialog fragment, so it is found among
        // the child fragments rather than as the primary one.
        host.navController.navigate(Uri.parse("quo://application/permissions/battery-optimization"))
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = host.childFragmentManager.fragments.filterIsInstance<BatteryPromptDialogFragment>().single()
        waitFor({ "no prompt" }) { nodes(prompt.requireView()).any { it.text() == "Battery prompt open settings" } }
        tap(prompt.requireView(), "Battery prompt open settings")
        lateinit var request: Intent
        waitFor({ "no battery settings request" }) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returning false keeps polling while no activity has been started yet.
            request = shadowOf(controller.get()).nextStartedActivity ?: return@waitFor false
            true
        }
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        // The request names the app's own package as a package: URI.
        assertEquals("package:com.telmelia", request.dataString)
        // Choosing to open settings must also close the prompt.
        waitFor({ "prompt still open" }) { host.childFragmentManager.fragments.none { it is BatteryPromptDialogFragment } }

        // A second prompt checks the dismiss path.
        host.navController.navigate(Uri.parse("quo://application/permissions/battery-optimization"))
        shadowOf(Looper.getMainLooper()).idle()
        val again = host.childFragmentManager.fragments.filterIsInstance<BatteryPromptDialogFragment>().single()
        waitFor({ "no prompt" }) { nodes(again.requireView()).any { it.text() == "Battery prompt dismiss" } }
        tap(again.requireView(), "Battery prompt dismiss")
        waitFor({ "prompt still open after dismiss" }) {
            shadowOf(Looper.getMainLooper()).idle()
            host.childFragmentManager.fragments.none { it is BatteryPromptDialogFragment }
        }
        // Dismissing the prompt must start no activity.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
        // The activity is destroyed inside the test because this class has no teardown; the idle
        // lets pending work finish.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
