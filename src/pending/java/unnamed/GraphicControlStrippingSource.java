/*
 * Wraps an okio source and rewrites a short field after each occurrence of graphicControlMarker,
 * passing all other bytes through. Upstream bytes are first gathered into the local buffer. read
 * then scans the buffer for the marker and copies everything up to four bytes past each match to
 * the sink. It then checks the bytes that follow and may rewrite the next three.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;

public final class GraphicControlStrippingSource extends ForwardingSource {
    public static final ByteString graphicControlMarker;

    public final Buffer buffer = new Buffer();

    static {
        ByteString emptyString = ByteString.n;
        graphicControlMarker = ByteString.Companion.b("0021F904");
    }

    public GraphicControlStrippingSource(BufferedSource bufferedSource) {
        super(bufferedSource);
    }

    /**
     * Returns true when the buffer already holds byteCount bytes. Otherwise it reads exactly the
     * shortfall from upstream into the buffer and reports whether all of it arrived.
     */
    public final boolean ensureBuffered(long byteCount) {
        Buffer buffer = this.buffer;
        long size = buffer.e;
        if (size >= byteCount) {
            return true;
        }
        long missing = byteCount - size;
        return super.read(buffer, missing) == missing;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        ensureBuffered(byteCount);
        Buffer buffer = this.buffer;
        // An empty buffer after the refill means upstream is exhausted: the result is -1, except 0
        // for a zero-byte request.
        if (buffer.e == 0L) {
            if (byteCount == 0L) {
                return 0L;
            }
            return -1L;
        }
        long total = 0L;
        while (true) {
            long index = -1L;
            ByteString marker;
            do {
                marker = graphicControlMarker;
                byte first = marker.c[0];
                index = this.buffer.B(first, index + 1L, Long.MAX_VALUE);
            } while (index != -1L && (!ensureBuffered(marker.c.length) || !buffer.D(marker.d(), marker, index)));
            // When no further marker exists, the rest is drained up to byteCount, and -1 is
            // returned only if nothing was copied during this call.
            if (index == -1L) {
                if (total < byteCount) {
                    total += RangesKt.coerceAtLeast(buffer.read(sink, byteCount - total), 0L);
                }
                if (total == 0L) {
                    return -1L;
                }
                return total;
            }
            total += RangesKt.coerceAtLeast(buffer.read(sink, index + 4L), 0L);
            // A delay value below 2 is written out as 10 instead.
            if (ensureBuffered(5L) && buffer.u(4L) == 0 && ((buffer.u(2L) & 0xff) << 8 | buffer.u(1L) & 0xff) < 2) {
                sink.c0(buffer.u(0L));
                sink.c0(10);
                sink.c0(0);
                buffer.skip(3L);
            }
        }
    }
}
