/*
 * Packages one renderer event to run later as a Runnable, holding the target dispatcher, a name
 * and two long values. run casts the target according to kind and calls the matching static
 * helper. The caller must therefore pair kind with the right dispatcher type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

// Forwards a name and two long values to a renderer event dispatcher:
//   kind 0 -> AudioRendererEventListener.EventDispatcher::j
//   other kinds -> VideoRendererEventListener.EventDispatcher::h
public final class EventDispatcherRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    /**
     * Argument order differs from field order: kind comes last here, although run switches on it
     * first.
     */
    public EventDispatcherRunnable(Object target, String name, long firstValue, long secondValue,
                                   int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher =
                        (AudioRendererEventListener.EventDispatcher) target;
                // Both branches pass firstValue before secondValue, so swapping them at
                // construction would swap the meanings the dispatcher receives.
                long nowMs = firstValue;
                long mostRecent = secondValue;
                AudioRendererEventListener.EventDispatcher.j(eventDispatcher, name, nowMs, mostRecent);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher =
                        (VideoRendererEventListener.EventDispatcher) target;
                long initDuration = firstValue;
                long initTimestampMs = secondValue;
                VideoRendererEventListener.EventDispatcher.h(eventDispatcher, name, initDuration, initTimestampMs);
                return;
            }
        }
    }
}
