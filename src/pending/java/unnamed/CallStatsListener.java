/*
 * Twilio stats callback whose behaviour is chosen by kind. With kind 0 it condenses the first
 * StatsReport into a RawCallStats snapshot of time, packet counts, MOS, jitter and round-trip
 * time, then passes it to the target. Any other kind forwards the list unchanged to Call.b, with
 * the target cast to Call. target must have the type its kind expects, or the cast fails.
 */
package unnamed;

import com.twilio.voice.Call;
import com.twilio.voice.IceCandidatePairStats;
import com.twilio.voice.RemoteAudioTrackStats;
import com.twilio.voice.StatsListener;
import com.twilio.voice.StatsReport;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Clock;

public final class CallStatsListener implements StatsListener
{
    public final Object target;
    public final int kind;

    public CallStatsListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStats(final List list) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final AbstractThreadedTaskRunnerJNI abstractThreadedTaskRunnerJNI = (AbstractThreadedTaskRunnerJNI) target;
                list.getClass();
                // An empty list or a null first report leaves result null, and nothing is
                // delivered.
                final boolean empty = list.isEmpty();
                Long roundTripTime = null;
                Object result = null;
                if (!empty) {
                    final StatsReport statsReport = (StatsReport) CollectionsKt.firstOrNull(list);
                    if (statsReport != null) {
                        final List<RemoteAudioTrackStats> remoteAudioTrackStatsList = statsReport.getRemoteAudioTrackStats();
                        remoteAudioTrackStatsList.getClass();
                        // Only the first remote audio track and the first candidate pair are read.
                        // With no track, both packet counts become 0 and MOS and jitter become
                        // null.
                        final RemoteAudioTrackStats remoteAudioTrackStats = CollectionsKt.firstOrNull(remoteAudioTrackStatsList);
                        final List<IceCandidatePairStats> iceCandidatePairStatsList = statsReport.getIceCandidatePairStats();
                        iceCandidatePairStatsList.getClass();
                        final IceCandidatePairStats iceCandidatePairStats = CollectionsKt.firstOrNull(iceCandidatePairStatsList);
                        // The timestamp is the local clock at the moment the callback runs, not a
                        // value taken from the report.
                        final long epochMilliseconds = Clock.System.INSTANCE.now().toEpochMilliseconds();
                        final long packetsLost = remoteAudioTrackStats != null ? remoteAudioTrackStats.packetsLost : 0;
                        final long packetsReceived = remoteAudioTrackStats != null ? remoteAudioTrackStats.packetsReceived : 0;
                        // MOS rounded to one decimal place
                        final Float mos = remoteAudioTrackStats != null ? Float.valueOf((float) Math.rint(remoteAudioTrackStats.mos * 10.0f) / 10.0f) : null;
                        final Integer jitter = remoteAudioTrackStats != null ? Integer.valueOf(remoteAudioTrackStats.jitter) : null;
                        if (iceCandidatePairStats != null) {
                            // Seconds become milliseconds; the cast drops any fraction. Without a
                            // candidate pair the value stays null.
                            roundTripTime = (long) (iceCandidatePairStats.currentRoundTripTime * 1000.0d);
                            result = roundTripTime;
                        }
                        result = new RawCallStats(epochMilliseconds, packetsLost, packetsReceived, mos, jitter, roundTripTime);
                    }
                }
                // At most one snapshot is delivered per callback, on the thread that called
                // onStats; no thread switch happens here.
                if (result != null) {
                    abstractThreadedTaskRunnerJNI.invoke(result);
                }
                return;
            }
            default: {
                Call.b((Call) target, list);
                return;
            }
        }
    }
}
