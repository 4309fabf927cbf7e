package com.telmelia.voice.config;

import com.telmelia.common.android.AndroidInternetStatusProvider;
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature;
import com.telmelia.featureflag.FeatureStatusProviderImpl;
import com.twilio.voice.AudioCodec;
import com.twilio.voice.AudioOptions;
import com.twilio.voice.OpusCodec;
import com.twilio.voice.PcmuCodec;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AndroidContext;
import unnamed.AppLogger;
import unnamed.CallAudioConfig;
import unnamed.CallAudioSettings;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.SupervisorCoroutineScope;

public final class CallAudioConfigFactory {
    public final AndroidContext connectivity;
    public final MutableStateFlow<CallAudioConfig> configState;

    public CallAudioConfigFactory(
            SupervisorCoroutineScope coroutineScope,
            FeatureStatusProvider featureFlags,
            AndroidContext context
    ) {
        connectivity = context;
        CallAudioSettings defaultSettings = CallAudioSettings.DEFAULT;
        // A MutableStateFlow needs a starting value, so configState begins with this config built
        // from CallAudioSettings.DEFAULT: Opus at the default maximum average bitrate, then PCMU.
        CallAudioConfig defaultConfig = new CallAudioConfig(
                defaultSettings.edge,
                CollectionsKt.listOf(
                        new AudioCodec[]{
                            new OpusCodec(defaultSettings.opus.maxAverageBitrate),
                            new PcmuCodec()
                        }
                ),
                new AudioOptions.Builder()
                        .audioJitterBufferMinDelayMs(defaultSettings.jitterBuffer.minDelayMs)
                        .audioJitterBufferMaxPackets(defaultSettings.jitterBuffer.maxPackets)
                        .build(),
                defaultSettings.enabled
        );
        configState = StateFlowKt.MutableStateFlow(
                defaultConfig
        );
        // Throws ClassCastException unless the context passed in also implements
        // AndroidInternetStatusProvider; featureFlags below has the same requirement for
        // FeatureStatusProviderImpl.
        AndroidInternetStatusProvider internetStatusProvider = (AndroidInternetStatusProvider) context;

        AppLogger.logDebug("Start observing internet status.", 6, null);
        // The collection started below runs until coroutineScope is cancelled, and this class
        // keeps no Job to stop it.
        Flow internetStatusFlow = internetStatusProvider.internetStatus;
        FeatureStatusProvider.JsonFeature feature = FeatureStatusProvider.JsonFeature.TwilioCallPreferences;
        FeatureStatusProviderImpl featureStates = (FeatureStatusProviderImpl) featureFlags;
        // The same defaults are handed to the feature flow. combine emits nothing until both flows
        // have emitted once, so configState keeps the default until then.
        Flow jsonFlow = featureStates.observeJsonFeature(feature, defaultSettings);
        // Rebuild the config whenever connectivity or the remote call preferences change.
        FlowKt.launchIn(
                FlowKt.combine(
                        internetStatusFlow,
                        jsonFlow,
                        new CallAudioConfigFactory$observeConfigChanges$1(this, null)),
                coroutineScope
        );
    }
}
