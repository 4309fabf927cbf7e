package com.telmelia.featurev2.calldiagnostics

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.ReportingCall
import java.time.Duration
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.time.Instant
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.CallHolder
import unnamed.CallRecord
import unnamed.endEarlierProcesses

/**
 * The call diagnostics destination (opened with the call's id) shows its screen from the
 * graph's Circuit (CallDiagnosticsPresenter over LoadVoiceCallDiagnosticsOperation): the quality
 * reads unknown until the call's stats come.
 */
@RunWith(RobolectricTestRunner::class)
class CallDiagnosticsScreenTest {
    /** The semantics nodes of the diagnostics screen opened for call [callId]. */
    private fun ActivityController<MainActivity>.screenNodes(callId: String): () -> List<SemanticsNode> {
        val host = get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.callDiagnosticsFragment, bundleOf("callId" to callId))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as CallDiagnosticsFragment
        return {
            ((screen.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
                .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        }
    }

    private fun List<SemanticsNode>.texts() =
        flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts of the diagnostics screen opened for call [callId]. */
    private fun ActivityController<MainActivity>.screenTexts(callId: String): () -> List<String> {
        val nodes = screenNodes(callId)
        return { nodes().texts() }
    }

    @Test
    fun theDestinationShowsTheCallsDiagnostics() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val texts = controller.screenTexts("CA1")()

        assertEquals(listOf("Call diagnostics screen title", "Connection quality unknown", "Connection quality message unknown",
            "Call diagnostics network metrics title"), texts)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Once the SDK reports a call connected, the diagnostic process follows its stats
     * (CallStatsManager asks the call for a report each interval) and the screen shows the latest
     * sample through CallDiagnosticsPresenter: MOS 4.3 is excellent, 12 ms of jitter good, no
     * round trip unknown, 1 packet lost of 100 (1%) fair; a tap on the metrics title closes them.
     */
    @Test
    fun aConnectedCallsStatsReachTheScreen() {
        endEarlierProcesses()
        // The diagnostics' texts are Compose Resources, read through the library's context
        // provider, which the manifest declares and Robolectric does not create by itself.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val provider = (application.generatedComponent() as AppComponent).voipProvider() as TwilioAndroidVoipProvider
        val call = ReportingCall(application, 1, 99, 12, 4.3f, 0.15)
        provider.cache.statusChannel.putState("CA36",
            CallRecord("room36", ActiveCall2(CallHolder(call), Instant.DISTANT_PAST, audioConfig = AudioConfig2("test"))))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            provider.connectionObserver.onConnected(call)
            val nodes = controller.screenNodes("CA36")
            waitFor({ "no stats shown: ${nodes().texts()}" }) { "Excellent" in nodes().texts() }

            assertEquals(listOf("Call diagnostics screen title", "Excellent", "Your connection is excellent",
                "Call diagnostics network metrics title", "Jitter", "Good", "12ms", "Latency", "Good", "150ms",
                "Packet loss", "Fair", "1.0%"), nodes().texts())

            // A tap on the metrics title closes the section (ToggleNetworkSectionEvent).
            nodes().first { "Call diagnostics network metrics title" in listOf(it).texts() }
                .config[SemanticsActions.OnClick].action!!()
            waitFor({ "the section stays open: ${nodes().texts()}" }) { "Jitter" !in nodes().texts() }
            assertEquals(listOf("Call diagnostics screen title", "Excellent", "Your connection is excellent",
                "Call diagnostics network metrics title"), nodes().texts())
        } finally {
            controller.destroy()
            provider.cache.statusChannel.remove("CA36")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
