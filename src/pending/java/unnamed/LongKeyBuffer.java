/*
 * Feeds a key and a Long value into a MessageDigest, writing the value through one reused buffer;
 * the no-argument constructor makes that buffer 8 bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKeyBuffer implements ResettableTask, OptionKeyFactory {
    public final ByteBuffer buffer;

    @Override
    public void updateWithData(byte[] keyBytes, final Object value, final MessageDigest digest) {
        Long longValue = (Long) value;
        digest.update(keyBytes);
        // Rewinding is needed because putLong advances the position by 8, so on an 8-byte buffer a
        // second call would otherwise overflow. The lock stops concurrent callers from sharing a
        // half-written buffer.
        synchronized(this.buffer) {
            ((Buffer) this.buffer).position(0);
            digest.update(this.buffer.putLong(longValue.longValue()).array());
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Object getState() {
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public LongKeyBuffer(final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public LongKeyBuffer() {
        this.buffer = ByteBuffer.allocate(8);
    }
}
