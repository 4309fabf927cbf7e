/*
 * Captures the dispatcher, counters and kind at construction so the chosen callback runs later,
 * whenever the Runnable is executed.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** A {@link Runnable} that passes {@link DecoderCounters} to a video renderer event dispatcher; {@code kind} selects the callback. */
public final class DecoderCountersNotifier implements Runnable {

  public final int kind;
  public final VideoRendererEventListener.EventDispatcher eventDispatcher;
  public final DecoderCounters decoderCounters;

  /**
   * Neither argument is null-checked here; both are handed on unchanged when run executes.
   */
  public DecoderCountersNotifier(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
    this.kind = kind;
    this.eventDispatcher = eventDispatcher;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    DecoderCounters decoderCounters = this.decoderCounters;
    VideoRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
    // kind 0 calls EventDispatcher.c, and every other value, negatives included, calls
    // EventDispatcher.g. Both calls use the captured dispatcher and counters.
    switch (kind) {
      case 0:
        VideoRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
        return;
      default:
        VideoRendererEventListener.EventDispatcher.g(eventDispatcher, decoderCounters);
        return;
    }
  }
}
