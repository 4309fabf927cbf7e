package com.twilio.voice;

import android.content.Context;
import java.util.Collections;

/**
 * A Twilio call whose getStats answers at once with one report of one remote audio track and one
 * candidate pair, its round trip in seconds as the SDK gives it (under
 * Robolectric the SDK has no native engine to ask). In the SDK's package for its package-private
 * constructors.
 */
public class ReportingCall extends Call {
    private final StatsReport report = new StatsReport("pc");

    public ReportingCall(Context context, int packetsLost, int packetsReceived, int jitter, float mos, double roundTripSeconds) {
        super(context, "token", null);
        report.addAudioTrackStats(new RemoteAudioTrackStats("track", packetsLost, "opus", "1", 0.0, 0L, packetsReceived, 0, jitter, mos));
        report.addIceCandidatePairStats(new IceCandidatePairStats("t", "l", "r", IceCandidatePairState.STATE_SUCCEEDED, "10.0.0.1",
                "10.0.0.2", 0L, true, true, true, 0L, 0L, 0.0, roundTripSeconds, 0.0, 0.0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, true, "udp"));
    }

    @Override
    public synchronized void getStats(StatsListener listener) {
        listener.onStats(Collections.singletonList(report));
    }
}
