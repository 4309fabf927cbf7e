/*
 * Drains all remaining bytes of a ByteBuffer into a BufferSink, one writable segment at a time,
 * advancing the segment position and the sink size by each chunk copied.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteBufferWriter {
    public static final void writeFrom(BufferSink bufferedSink, ByteBuffer byteBuffer) {
        bufferedSink.getClass();
        byteBuffer.getClass();
        int remaining = byteBuffer.remaining();
        while (remaining > 0) {
            Segment segment = bufferedSink.writableSegment(1);
            byte[] data = segment.data;
            int i = segment.pos;
            // The chunk is bounded by the space left in the segment. For example, 10 bytes
            // remaining with a 64-byte array at pos 60 give min 4, leaving 6 bytes for the next
            // segment.
            int min = Math.min(remaining, data.length - i);
            byteBuffer.get(data, i, min);
            if (min == 1) {
                segment.pos += min;
                bufferedSink.size += min;
            } else {
                if (min < 0 || min > segment.limit()) {
                    StringBuilder buildIntString = TextHelpers.buildIntString(min, "Invalid number of bytes written: ", ". Should be in 0..");
                    Preconditions6.throwIllegalStateAppendInt(segment.limit(), buildIntString);
                    return;
                }
                // A zero-byte chunk advances nothing; when AvatarColors.isFull reports the
                // segment, emitCompleteSegments is called before looping again.
                if (min != 0) {
                    segment.pos += min;
                    bufferedSink.size += min;
                } else if (AvatarColors.isFull(segment)) {
                    bufferedSink.emitCompleteSegments();
                }
            }
            remaining -= min;
        }
    }
}
