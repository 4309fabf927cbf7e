/*
 * Hands items to a background daemon thread through a bounded queue of 4096 slots and coordinates
 * that thread's shutdown. The thread is created in the constructor but only started by flush.
 * write enqueues items, and close pushes a ShutdownSignal, waits for drainCount to move or closed
 * to be set, then interrupts and joins the thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TraceMonitor extends ResponseWriter {
    public final BoundedQueue2 queue;
    public final UniversalAdapter reporter;
    public final Thread thread;
    public volatile boolean closed = false;
    public final AtomicInteger drainCount = new AtomicInteger(0);
    public final MetricsCollector healthMetrics;

    public TraceMonitor(UniversalAdapter reporter, ConfigDefaults config) {
        this.queue = new BoundedQueue2(4096);
        Thread t = new Thread(TraceThreadFactory.THREAD_GROUP, new PressRunnable(this, 19), "dd-trace-monitor");
        t.setDaemon(true);
        t.setContextClassLoader(null);
        t.setUncaughtExceptionHandler(new ThreadExceptionHandler());
        this.thread = t;
        this.reporter = reporter;
        this.healthMetrics = config.healthMetricsEnabled ? new MetricsCollector(config) : null;
    }

    /**
     * Enqueues only when setMuted(true) returns true. If the queue is full, the flag is set back
     * to false, and clear is called when isPaused reports true.
     */
    @Override
    public void write(MediaPlayerControls mediaPlayerControls) {
        if (mediaPlayerControls.setMuted(true) && !this.queue.offer(mediaPlayerControls)) {
            mediaPlayerControls.setMuted(false);
            if (mediaPlayerControls.isPaused()) {
                mediaPlayerControls.clear();
            }
        }
    }

    /**
     * If the thread is running, keeps offering the signal and then waits for drainCount to exceed
     * its starting value. Both waits share one back-off: yield for rounds one to three, then 10 ms
     * sleeps. Because loops is shared, a first wait of three rounds makes the second wait start at
     * sleeping.
     */
    @Override
    public void close() {
        ShutdownSignal signal = ShutdownSignal.INSTANCE;
        if (this.thread.isAlive()) {
            int drained = this.drainCount.get();
            int loops = 1;
            boolean threadStarted = this.queue.offer(signal);
            while (!this.closed && !threadStarted) {
                int i = loops;
                loops++;
                if (i <= 3) {
                    Thread.yield();
                } else {
                    try {
                        Thread.sleep(10L);
                    } catch (Throwable e) {
                    }
                }
                threadStarted = this.queue.offer(signal);
            }
            int tmpDrain = this.drainCount.get();
            while (!this.closed && drained >= tmpDrain) {
                int i2 = loops;
                loops++;
                if (i2 <= 3) {
                    Thread.yield();
                } else {
                    try {
                        Thread.sleep(10L);
                    } catch (Throwable e) {
                    }
                }
                tmpDrain = this.drainCount.get();
            }
        }
        // Set on every path. The join waits at most 800 ms, and an interrupt of the caller during
        // join is swallowed.
        this.closed = true;
        this.thread.interrupt();
        try {
            this.thread.join(800L);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public boolean hasPendingData() {
        return this.healthMetrics != null;
    }

    /**
     * Starts the worker thread; a second call makes Thread.start throw
     * IllegalThreadStateException.
     */
    @Override
    public void flush() {
        this.thread.start();
    }
}
