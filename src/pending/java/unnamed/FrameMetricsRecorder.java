/*
 * Counts an activity's rendered frames by duration, using a frame-metrics listener. startRecording
 * creates a shared background HandlerThread on first use and allocates a SparseIntArray for each
 * slot enabled in the client's bitmask. It then registers the listener on the activity's window
 * and keeps a weak reference to the activity. collectMetrics reads the duration histogram in slot
 * 0 and sums total, slow and frozen frames. The recording flag makes start take effect once and
 * makes collection before start return an empty MaybeValue.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class FrameMetricsRecorder {
    public static final PerfLogger LOG = PerfLogger.getInstance();
    public final Activity activity;
    public final MultiRoleHolder metricsHolder;
    public boolean recording;
    public final HashMap windowRefs;

    public FrameMetricsRecorder(Activity activity) {
        MultiRoleHolder holder = new MultiRoleHolder(29);
        HashMap map = new HashMap();
        this.recording = false;
        this.activity = activity;
        this.metricsHolder = holder;
        this.windowRefs = map;
    }

    public final MaybeValue collectMetrics() {
        PerfLogger perfLogger = LOG;
        // Before startRecording there are no counts, and an empty MaybeValue signals absence
        // rather than zero counts.
        if (!this.recording) {
            perfLogger.logVerbose();
            return new MaybeValue();
        }
        SparseIntArray[] metrics = (SparseIntArray[]) ((MessengerIpcClient) this.metricsHolder.payload).onMessageListener;
        SparseIntArray frameDurations = metrics[0];
        if (frameDurations == null) {
            perfLogger.logVerbose();
            return new MaybeValue();
        }
        int totalFrames = 0;
        int frozenFrames = 0;
        int slowFrames = 0;
        for (int i = 0; i < frameDurations.size(); i++) {
            int keyAt = frameDurations.keyAt(i);
            int valueAt = frameDurations.valueAt(i);
            totalFrames += valueAt;
            // Keys are frame durations and values are frame counts. A frame over 700 counts as
            // frozen and also as slow, because it also exceeds 16. For example, 10→5, 20→2, 800→1
            // give total 8, slow 3, frozen 1.
            if (keyAt > 700) {
                frozenFrames += valueAt;
            }
            if (keyAt > 16) {
                slowFrames += valueAt;
            }
        }
        FrameMetricsCounts counts = new FrameMetricsCounts(totalFrames, slowFrames, frozenFrames);
        return new MaybeValue(counts);
    }

    public final void startRecording() {
        if (this.recording) {
            LOG.logDebug("FrameMetricsAggregator is already recording %s", new Object[]{this.activity.getClass().getSimpleName()});
            return;
        }
        MessengerIpcClient client = (MessengerIpcClient) this.metricsHolder.payload;
        client.getClass();
        // The thread and handler are static, so one thread serves every recorder and is created
        // only once.
        if (MessengerIpcClient.ipcThread == null) {
            MessengerIpcClient.ipcThread = new HandlerThread("FrameMetricsAggregator");
            MessengerIpcClient.ipcThread.start();
            MessengerIpcClient.ipcHandler = new Handler(MessengerIpcClient.ipcThread.getLooper());
        }
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] metrics = (SparseIntArray[]) client.onMessageListener;
            // Bit i of queueIndex decides whether slot i gets an array; arrays that already exist
            // are kept.
            if (metrics[i] == null && (client.queueIndex & (1 << i)) != 0) {
                metrics[i] = new SparseIntArray();
            }
        }
        Activity activity = this.activity;
        activity.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsCollector) client.isBinding, MessengerIpcClient.ipcHandler);
        ((ArrayList) client.context).add(new WeakReference(activity));
        this.recording = true;
    }
}
