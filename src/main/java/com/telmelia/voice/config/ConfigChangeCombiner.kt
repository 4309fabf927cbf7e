/*
 * Builds a new call audio config from the current connection status and the remote call audio
 * settings, and stores it in the factory's `configState`. `observeConfigChanges` combines the two
 * flows. After both have emitted once, each new value from either one creates a fresh combiner and
 * runs `combine` in the given scope. The Opus bitrate depends on whether the phone is on Wi-Fi,
 * and ICE gathering on any address is turned on only for VPN networks. The stored result is then
 * logged.
 */
package com.telmelia.voice.config

import android.net.NetworkCapabilities
import com.telmelia.common.InternetStatus
import com.telmelia.common.InternetStatus.NetworkTransportType
import com.twilio.voice.AudioOptions
import com.twilio.voice.OpusCodec
import com.twilio.voice.PcmuCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.CallAudioConfig
import unnamed.CallAudioSettings
import unnamed.OnlineStatus

class ConfigChangeCombiner(
    private val appConfigSource: CallAudioConfigFactory
) {

    suspend fun combine(
        internetStatus: InternetStatus,
        callAudioSettings: CallAudioSettings
    ) {
        // Only an online status on Wi-Fi picks the `wifi` bitrate; an offline status, or an online
        // one on any other transport, gets the `cell` bitrate.
        val preferredBitrate = if (internetStatus is OnlineStatus && internetStatus.transportType == NetworkTransportType.Wifi) {
            callAudioSettings.opus.wifi
        } else {
            callAudioSettings.opus.cell
        }

        // The previous config is ignored, so every field is rebuilt from this status and these
        // settings, with Opus listed ahead of PCMU.
        appConfigSource.configState.update { previousVoiceConfig ->
            CallAudioConfig(
                label = callAudioSettings.label,
                codecs = listOf(
                    OpusCodec(preferredBitrate),
                    PcmuCodec()
                ),
                audioOptions = AudioOptions
                    .Builder()
                    .audioJitterBufferMinDelayMs(callAudioSettings.audio.minDelayMs)
                    .audioJitterBufferMaxPackets(callAudioSettings.audio.maxPackets)
                    .build(),
                enableIceGatheringOnAnyAddressPorts = callAudioSettings.iceForVPN && run {
                    // Only turned on while the active network goes through a VPN
                    val connectivityManager =
                        appConfigSource.internetStatusProvider.connectivityManager
                    // Because of `&&`, the connectivity manager is only queried when `iceForVPN`
                    // is true. A null capabilities result makes `== true` yield false, which
                    // leaves the flag off.
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                }
            )
        }

        AppLogger.logInfo("CallAudioConfigFactory -> New audio config") {
            // Logs the config read back from the state after the update, not the local value.
            put("config", appConfigSource.configState.value.toString())
        }
    }
}

/**
 * Rebuilds [factory]'s config whenever the connection or the remote call preferences change, in
 * [scope]; nothing is built until both flows have emitted once.
 */
internal fun observeConfigChanges(
    factory: CallAudioConfigFactory,
    internetStatus: Flow<InternetStatus>,
    callAudioSettings: Flow<CallAudioSettings>,
    scope: CoroutineScope,
): Job = combine(internetStatus, callAudioSettings) { status, settings ->
    ConfigChangeCombiner(factory).combine(status, settings)
}.launchIn(scope)
