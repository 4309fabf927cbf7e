/*
 * Exposes a ByteBuffer to okio as a Source, handing out its bytes in chunks no larger than each
 * read's byteCount. read returns -1 once the buffer's position reaches the stored limit.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource2 implements Source {
    public final ByteBuffer buffer;
    public final int limit;
    @Override
    public void close() {}
    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        final ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        int limit = this.limit;
        if (position==limit) {return -1;}
        // Example: with position 10 and limit 100, a byteCount of 30 gives a limit of 40, and any
        // byteCount of 90 or more gives 100. The int cast only runs when byteCount is below the
        // bytes left, so it cannot overflow.
        int desireLimit = byteCount >= limit - position ? limit : (int) (position + byteCount);
        ((java.nio.Buffer) buffer).limit(RangesKt.coerceAtMost(desireLimit, limit));
        return sink.write(buffer);
    }
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    public ByteBufferSource2(ByteBuffer source) {
        // slice() starts the view at the source's current position, so the capacity read next
        // equals the bytes that were remaining.
        this.buffer = source.slice();
        this.limit = this.buffer.capacity();
    }

}
