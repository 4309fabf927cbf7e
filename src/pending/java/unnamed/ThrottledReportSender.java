/*
 * Sends crash reports through a transport and keeps a pressure level between 0 and 100 for a
 * bounded single-thread executor. The executor and updateLevel share one queue sized from
 * maxTokens, and updateLevel reads how full it is.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThrottledReportSender {
    public final ThreadPoolExecutor executor;
    public final long refillIntervalMs;
    public final double refillRate;
    public final SendListener listener;
    public final long lastSendTimeMs;
    public int level;
    public long lastUpdateMs;
    public final double maxTokens;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ReportTransport transport;

    public ThrottledReportSender(ReportTransport transport, RateLimitConfig rateLimitConfig, SendListener listener) {
        this.maxTokens = rateLimitConfig.maxTokens;
        this.refillRate = rateLimitConfig.refillRate;
        // Converts seconds to milliseconds, so 60 becomes 60000. A zero interval makes updateLevel
        // divide by zero and throw ArithmeticException.
        this.refillIntervalMs = rateLimitConfig.refillIntervalSeconds * 1000L;
        this.transport = transport;
        this.listener = listener;
        this.lastSendTimeMs = SystemClock.elapsedRealtime();
        // Truncated to int, so 10.7 tokens give a capacity of 10; ArrayBlockingQueue rejects a
        // capacity below 1 with IllegalArgumentException.
        int i = (int) maxTokens;
        this.queueCapacity = i;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(i);
        this.queue = arrayBlockingQueue;
        // One thread only; once the queue is full, the executor's default policy rejects further
        // tasks.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdateMs = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval
    public final int updateLevel() {
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: 150000 ms with a 60000 ms interval gives
        // 2.
        int iCurrentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.refillIntervalMs);
        int i = this.queue.size() == this.queueCapacity ? Math.min(100, this.level + iCurrentTimeMillis) : Math.max(0, this.level - iCurrentTimeMillis);
        // lastUpdateMs moves only when the level changes, so elapsed time keeps adding up across
        // calls that leave the level unchanged.
        if (this.level != i) {
            this.level = i;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return i;
    }

    public final void enqueueReport(CrashReportWithSessionId pv, CompletionSource completionSource) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        // True within 2000 ms of construction, since lastSendTimeMs is set only in the
        // constructor.
        boolean z = SystemClock.elapsedRealtime() - this.lastSendTimeMs < 2000;
        CrashReport report = pv.report;
        Priority priority = Priority.HIGHEST;
        // The callback receives this sender, the completion source, the flag and the original
        // report wrapper.
        this.transport.schedule(new EventRecord(report, priority, null), new TaskCompletionCallback(this, completionSource, z, pv));
    }
}
