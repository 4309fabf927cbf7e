/*
 * Runs a deferred call on a video renderer EventDispatcher, passing a stored count and timestamp.
 * The constructor used fixes kind: (dispatcher, int, long) sets 0 and run calls a, while
 * (dispatcher, long, int) sets 1 and run calls e. Java picks between the two by argument order at
 * compile time.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatcherRunnable2 implements Runnable {
    public final int kind;
    public final int count;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long timestampUs;

    public EventDispatcherRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.timestampUs = j;
    }

    @Override
    public void run() {
        // kind never changes after construction, so one instance always calls the same method.
        switch (this.kind) {
            case 0:
                int i = this.count;
                long j = this.timestampUs;
                VideoRendererEventListener.EventDispatcher.a(this.dispatcher, i, j);
                return;
            default:
                int i2 = this.count;
                long j2 = this.timestampUs;
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, i2, j2);
                return;
        }
    }

    public EventDispatcherRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timestampUs = j;
        this.count = i;
    }
}
