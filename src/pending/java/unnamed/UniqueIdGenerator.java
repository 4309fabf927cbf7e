/*
 * Each construction packs the current epoch seconds, the millisecond remainder, a process-wide
 * counter and the process id into ten big-endian bytes. It encodes them with
 * BindingHelper.encodeBytes, appends twelve characters of a seed hashed once per class load, and
 * uppercases the result. toString returns that string.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Computed once per class load, so every id made during one process run shares this suffix.
     */
    public static final String INSTANCE_SEED = BindingHelper.hashString(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Incremented once per id, and only its low 16 bits are kept. Two ids from the same
     * millisecond therefore get matching counter bytes only when they are 65,536 increments apart.
     */
    public static final AtomicLong counter = new AtomicLong(0);
    public final String value;

    public UniqueIdGenerator() {

        long ts = new Date().getTime();
        // Splits the time into whole seconds and the rest: 1500 ms gives t = 1 and s = 500. The
        // later (int) cast keeps the low 32 bits of t.
        long t = ts / 1000;
        long s = ts % 1000;

        // A new ByteBuffer is already big-endian, so the bytes come out most significant first.
        ByteBuffer tBuffer = ByteBuffer.allocate(4);
        tBuffer.putInt((int) t);
        tBuffer.order(ByteOrder.BIG_ENDIAN);
        tBuffer.position(0);
        byte[] tBytes = tBuffer.array();
        byte tB3 = tBytes[0];
        byte tB2 = tBytes[1];
        byte tB1 = tBytes[2];
        byte tB0 = tBytes[3];

        byte[] sBytes = toTwoBytes(s);
        byte sB1 = sBytes[0];
        byte sB0 = sBytes[1];

        byte[] c = toTwoBytes(counter.incrementAndGet());
        byte c1 = c[0];
        byte c0 = c[1];

        // Only the low 16 bits of the process id are kept.
        byte[] pBytes = toTwoBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        byte pB1 = pBytes[0];
        byte pB0 = pBytes[1];

        String hex = BindingHelper.encodeBytes(new byte[]{tB3, tB2, tB1, tB0, sB1, sB0, c1, c0, pB1, pB0});

        // Joins the first 20 encoded characters, taken in three slices, with 12 seed characters,
        // then uppercases the result. The encoding must give at least 20 characters for the 10
        // bytes, or substring throws.
        value = String.format(Locale.US, "%s%s%s%s",
                hex.substring(0, 12), hex.substring(12, 16),
                hex.subSequence(16, 20), INSTANCE_SEED.substring(0, 12)
            ).toUpperCase(Locale.US);
    }

    /**
     * Keeps the low 16 bits in big-endian order, so 500 gives the bytes 0x01 and 0xF4.
     */
    public static byte[] toTwoBytes(long bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) bytes);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        return buffer.array();
    }

    @Override
    public final String toString() {
        return value;
    }

}
