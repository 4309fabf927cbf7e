/*
 * Feeds connection statuses, together with one set of remote audio settings, through
 * ConfigChangeCombiner into the factory taken from the app graph. It then reads the factory's
 * configState after each combine. A new combiner is made every time, but all of them write to the
 * same factory, so each read reflects the most recent combine. The second test parses a partial
 * JSON flag on top of the defaults.
 */
package com.telmelia.voice.config

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.InternetStatus.NetworkTransportType
import com.telmelia.di.AppComponent
import com.twilio.voice.OpusCodec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallAudioSettings
import unnamed.DisconnectedStatus
import unnamed.JitterBufferConfig
import unnamed.OnlineStatus
import unnamed.OpusBitrate

/**
 * The audio setup of calls follows the remote call preferences: Opus gets the Wi-Fi bitrate only
 * while online over Wi-Fi, the cellular one otherwise; elements missing from the flag's JSON keep
 * their defaults.
 */
@RunWith(RobolectricTestRunner::class)
class CallAudioConfigTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @Test
    fun opusBitrateFollowsTheConnection() = runBlocking {
        val factory = graph.callAudioConfigFactory()
        // The two bitrates differ (40000 on Wi-Fi, 16000 on cellular), so each assertion shows
        // which of them was picked.
        val settings = CallAudioSettings(
            label = "remote",
            opus = OpusBitrate(wifi = 40000, cell = 16000),
            audio = JitterBufferConfig(minDelayMs = 60, maxPackets = 50),
        )

        // Online over Wi-Fi selects the Wi-Fi bitrate, so the first codec's maxAverageBitrate must
        // be 40000. The label "remote" is carried over from the settings.
        ConfigChangeCombiner(factory).combine(OnlineStatus(NetworkTransportType.Wifi), settings)
        var config = factory.configState.value
        assertEquals("remote", config.label)
        assertEquals(40000, (config.codecs[0] as OpusCodec).maxAverageBitrate)
        assertFalse(config.enableIceGatheringOnAnyAddressPorts)

        ConfigChangeCombiner(factory).combine(OnlineStatus(NetworkTransportType.Cellular), settings)
        assertEquals(16000, (factory.configState.value.codecs[0] as OpusCodec).maxAverageBitrate)

        // Disconnected is not Wi-Fi, so it falls to the cellular 16000 rather than keeping the
        // last Wi-Fi value.
        ConfigChangeCombiner(factory).combine(DisconnectedStatus, settings)
        config = factory.configState.value
        assertEquals(16000, (config.codecs[0] as OpusCodec).maxAverageBitrate)
        // Only the first of the two codecs is checked as Opus.
        assertEquals(2, config.codecs.size)
    }

    @Test
    fun missingPreferencesKeepTheirDefaults() {
        // fromJson is called on DEFAULT, so fields the JSON omits come from it. Wi-Fi becomes
        // 32000 from the JSON while cell keeps 24000. The JSON key jitterBufferMaxPackets fills
        // maxPackets with 20, and min delay keeps 40. The label and the boolean stay at their
        // default values.
        val parsed = CallAudioSettings.DEFAULT.fromJson("""{"opus":{"wifi":32000},"audio":{"jitterBufferMaxPackets":20}}""")
        assertEquals(
            CallAudioSettings("local_default", false, OpusBitrate(32000, 24000), JitterBufferConfig(40, 20)),
            parsed,
        )
    }
}
