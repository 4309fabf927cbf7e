package com.telmelia.voice.config

import android.net.NetworkCapabilities
import com.telmelia.common.InternetStatus.NetworkTransportType
import com.telmelia.common.android.AndroidInternetStatusProvider
import com.twilio.voice.AudioOptions
import com.twilio.voice.OpusCodec
import com.twilio.voice.PcmuCodec
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.CallAudioConfig
import unnamed.CallAudioSettings
import unnamed.NetworkStatus
import unnamed.OnlineStatus

class ConfigChangeCombiner(
    private val appConfigSource: CallAudioConfigFactory
) {

    suspend fun combine(
        internetStatus: NetworkStatus,
        callAudioSettings: CallAudioSettings
    ) {
        // Only an online Wi-Fi connection gets the Wi-Fi bitrate. Offline status or any other
        // transport falls back to the cellular bitrate.
        val preferredBitrate = if (internetStatus is OnlineStatus && internetStatus.transportType == NetworkTransportType.Wifi) {
            callAudioSettings.bitrates.wifi
        } else {
            callAudioSettings.bitrates.cellular
        }

        // The previous config is ignored, so every field is rebuilt from the current settings on
        // each combine.
        appConfigSource.configState.update { previousVoiceConfig ->
            CallAudioConfig(
                appName = callAudioSettings.appName,
                audioCodecs = listOf(
                    OpusCodec(preferredBitrate),
                    PcmuCodec()
                ),
                audioOptions = AudioOptions
                    .Builder()
                    .audioJitterBufferMinDelayMs(callAudioSettings.jitter.minDelayMs)
                    .audioJitterBufferMaxPackets(callAudioSettings.jitter.maxPackets)
                    .build(),
                enableIceGatheringOnAnyNetwork = callAudioSettings.enableIce && run {
                    // Only turned on while the active network goes through a VPN
                    val connectivityManager =
                        (appConfigSource.internetStatusProvider as AndroidInternetStatusProvider).connectivityManager
                    // A null active network or missing capabilities gives false, so ICE gathering
                    // on any network stays off.
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                }
            )
        }

        // Logs whatever the state holds when the lambda runs, not the local value built above.
        AppLogger.logInfo("CallAudioConfigFactory -> New audio config") {
            appConfigSource.configState.value
        }
    }
}
