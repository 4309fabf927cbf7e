/*
 * Buffers protobuf-style wire output, namely base-128 varints, little-endian fixed64 values and
 * raw bytes, in a fixed array and writes it to an OutputStream when space runs out. The buffer
 * size is read once at class load from otel.experimental.otlp.buffer-size and defaults to 51200.
 * Every write checks the remaining space first, so position never passes limit. Callers must call
 * flushBuffer at the end to send the last bytes. I/O errors are rethrown unchecked.
 */
package unnamed;

import java.io.OutputStream;

public final class ProtoBufferWriter {
    public static final int DEFAULT_BUFFER_SIZE;
    public static final ThreadLocal bufferCache;
    public final byte[] buffer;
    public final int limit;
    public OutputStream out;
    public int position;

    static {
        int i = 51200;
        try {
            String strSystemOrEnvProperty = UiComposables.getSystemOrEnvProperty("otel.experimental.otlp.buffer-size", "");
            // An empty value or one that fails to parse leaves the size at 51200, since the catch
            // swallows the parse error before the assignment.
            if (!strSystemOrEnvProperty.isEmpty()) {
                i = Integer.parseInt(strSystemOrEnvProperty);
            }
        } catch (Throwable unused) {
        }
        DEFAULT_BUFFER_SIZE = i;
        bufferCache = new ThreadLocal<>();
    }

    public ProtoBufferWriter(OutputStream outputStream) {
        int i = DEFAULT_BUFFER_SIZE;
        this.buffer = new byte[i];
        this.limit = i;
        this.out = outputStream;
    }

    /**
     * Counts 7-bit groups by testing successively wider masks; for example, 300 needs 2 bytes, and
     * any negative int needs 5.
     */
    public static int computeVarint32Size(int i) {
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Negative values take the full 10 bytes. Otherwise, values of at least 2^35 add 6 and shift
     * by 28, then values of at least 2^21 add 2 and shift by 14; for example, 2^21 gives 4 and 300
     * gives 2.
     */
    public static int computeVarint64Size(long j) {
        int i = 2;
        if (((-128L) & j) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        if ((j & ~0x7ffffffffL) != 0) {
            i = 6;
            j >>>= 28;
        }
        if ((j & ~0x1fffffL) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & ~0x3fffL) != 0 ? i + 1 : i;
    }

    public final void flushBuffer() {
        try {
            // position is reset only after a successful write, so after a failure the buffered
            // bytes remain counted.
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeVarint32(int i) {
        // Reserves the worst case of five bytes, so the loop never needs to check the limit.
        requireSpace(5);
        while ((i & (-128)) != 0) {
            int i2 = this.position;
            this.position = i2 + 1;
            // Emits the low 7 bits with the continuation bit set; the unsigned shift ends the loop
            // even for negative values. For example, 300 becomes 0xAC then 0x02.
            this.buffer[i2] = (byte) ((i & 127) | 128);
            i >>>= 7;
        }
        int i3 = this.position;
        this.position = i3 + 1;
        this.buffer[i3] = (byte) i;
    }

    public final void writeVarint64(long j) {
        // Ten bytes covers a negative long, since the unsigned shift walks through all 64 bits.
        requireSpace(10);
        while ((j & (-128L)) != 0) {
            int i = this.position;
            this.position = i + 1;
            this.buffer[i] = (byte) ((((int) j) & 127) | 128);
            j >>>= 7;
        }
        int i2 = this.position;
        this.position = i2 + 1;
        this.buffer[i2] = (byte) j;
    }

    public final void requireSpace(int i) {
        // Flushes the whole buffer rather than part of it, which assumes the request is no larger
        // than limit.
        if (this.limit - this.position < i) {
            flushBuffer();
        }
    }

    public final void writeByte(byte b) {
        // Flushes only when the buffer is completely full.
        if (this.position == this.limit) {
            flushBuffer();
        }
        int i2 = this.position;
        this.position = i2 + 1;
        this.buffer[i2] = b;
    }

    public final void writeBytes(int i, byte[] bArr) {
        try {
            int length = this.limit - this.position;
            byte[] bArr2 = this.buffer;
            if (length >= i) {
                System.arraycopy(bArr, 0, bArr2, this.position, i);
                this.position += i;
                return;
            }
            // Fills the rest of the buffer and flushes it. For example, with limit 51200, position
            // 51000 and 1000 bytes to write, 200 bytes are copied here and the other 800 start the
            // emptied buffer at 0.
            System.arraycopy(bArr, 0, bArr2, this.position, length);
            int i2 = i - length;
            this.position = this.limit;
            flushBuffer();
            if (i2 <= this.limit) {
                System.arraycopy(bArr, length, bArr2, 0, i2);
                this.position = i2;
            } else {
                // A remainder larger than the whole buffer bypasses it and goes straight to the
                // stream.
                this.out.write(bArr, length, i2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeFixed64Le(long j) {
        requireSpace(8);
        int i = this.position;
        byte[] bArr = this.buffer;
        this.position = i + 1;
        // Writes the lowest byte first, giving little-endian order across the eight bytes.
        bArr[i] = (byte) (j & 255);
        this.position = i + 2;
        bArr[i + 1] = (byte) ((j >> 8) & 255);
        this.position = i + 3;
        bArr[i + 2] = (byte) ((j >> 16) & 255);
        this.position = i + 4;
        bArr[i + 3] = (byte) ((j >> 24) & 255);
        this.position = i + 5;
        bArr[i + 4] = (byte) (((int) (j >> 32)) & 255);
        this.position = i + 6;
        bArr[i + 5] = (byte) (((int) (j >> 40)) & 255);
        this.position = i + 7;
        bArr[i + 6] = (byte) (((int) (j >> 48)) & 255);
        this.position = i + 8;
        bArr[i + 7] = (byte) (((int) (j >> 56)) & 255);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check at runtime, so the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
