/*
 * Builds the audio configuration used for calls and keeps it current in a state flow. The
 * constructor seeds configState with a config made from the default settings. It then gives this
 * factory, the internet-status flow, the remote call-preferences flow and the coroutine scope to a
 * combiner that rebuilds the config as those flows change. Because configState is a
 * MutableStateFlow, readers always get a value, starting with the default one.
 */
package com.telmelia.voice.config;

import com.telmelia.common.InternetStatus;
import com.telmelia.common.android.AndroidInternetStatusProvider;
import com.twilio.voice.AudioCodec;
import com.twilio.voice.AudioOptions;
import com.twilio.voice.OpusCodec;
import com.twilio.voice.PcmuCodec;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppLogger;
import unnamed.CallAudioConfig;
import unnamed.CallAudioSettings;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.SupervisorCoroutineScope;

public final class CallAudioConfigFactory {
    public final AndroidInternetStatusProvider internetStatusProvider;
    /**
     * Current config; collectors get the latest value on subscription and every later replacement.
     */
    public final MutableStateFlow<CallAudioConfig> configState;

    public CallAudioConfigFactory(
            SupervisorCoroutineScope coroutineScope,
            FeatureStatusProvider featureFlags,
            AndroidInternetStatusProvider internetStatusProvider
    ) {
        this.internetStatusProvider = internetStatusProvider;
        CallAudioSettings defaultSettings = CallAudioSettings.DEFAULT;
        // A MutableStateFlow needs a starting value, so configState begins with this config built
        // from CallAudioSettings.DEFAULT: Opus at the default cellular bitrate (the combiner's
        // choice while no Wi-Fi status is known), then PCMU.
        CallAudioConfig defaultConfig = new CallAudioConfig(
                defaultSettings.getLabel(),
                CollectionsKt.listOf(
                        new AudioCodec[]{
                            new OpusCodec(defaultSettings.getOpus().getCell()),
                            new PcmuCodec()
                        }
                ),
                new AudioOptions.Builder()
                        .audioJitterBufferMinDelayMs(defaultSettings.getAudio().getMinDelayMs())
                        .audioJitterBufferMaxPackets(defaultSettings.getAudio().getMaxPackets())
                        .build(),
                defaultSettings.getIceForVPN()
        );
        // This is assigned before the combiner call below receives this instance, so configState
        // is already set by the time the combiner can reach it.
        configState = StateFlowKt.MutableStateFlow(
                defaultConfig
        );
        AppLogger.logDebug("Start observing internet status.");
        // The internet-status flow is read from the same provider that is kept in the field above.
        Flow<InternetStatus> internetStatusFlow = internetStatusProvider.getInternetStatusFlow();
        FeatureStatusProvider.JsonFeature feature = FeatureStatusProvider.JsonFeature.TwilioCallPreferences;
        // defaultSettings is passed as the default for the TwilioCallPreferences JSON feature,
        // which is the same settings object used to seed configState.
        Flow<CallAudioSettings> jsonFlow = featureFlags.observeJsonFeature(feature, defaultSettings);
        // Rebuild the config whenever connectivity or the remote call preferences change.
        ConfigChangeCombinerKt.observeConfigChanges(this, internetStatusFlow, jsonFlow, coroutineScope);
    }
}
