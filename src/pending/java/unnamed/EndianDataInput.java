/*
 * Reads primitive values from a wrapped stream in a byte order chosen per instance, and adds the
 * bytes each read consumes to bytesRead. Short, unsigned short, int and long are assembled by hand
 * from single bytes according to byteOrder; readFloat and readDouble reuse readInt and readLong,
 * so they follow the same order. readChar, readBoolean, readUnsignedByte, readFully and readUTF
 * delegate to DataInputStream, which reads big-endian. mark, reset and skipBytes throw
 * UnsupportedOperationException, and readLine returns null. totalLength is the byte-array length
 * for array sources, is copied from a wrapped EndianDataInput, and is otherwise -1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInput extends InputStream implements DataInput {
    /**
     * Scratch space that skipFully allocates on first need, 8192 bytes, and then reuses.
     */
    public byte[] buffer;
    public final DataInputStream input;
    /**
     * Most read methods add their size here before they read.
     */
    public int bytesRead;
    public ByteOrder byteOrder;
    /**
     * -1 when the source length is unknown.
     */
    public int totalLength;

    public EndianDataInput(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }

    // Skips exactly count bytes, reading into a scratch buffer when skip() makes no progress
    public final void skipFully(int count) throws IOException {
        int skipped;
        int step;
        for (skipped = 0; skipped < count; skipped += step) {
            int remaining = count - skipped;
            DataInputStream dataInputStream = this.input;
            // When skip reports progress, step is that count. For count 10000 where skip always
            // returns 0, the loop reads 8192 bytes into the buffer and then 1808.
            step = (int) dataInputStream.skip(remaining);
            if (step <= 0) {
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }
                int min = Math.min(8192, remaining);
                step = dataInputStream.read(this.buffer, 0, min);
                if (step == -1) {
                    throw new EOFException(CodeHelpers.surround(count, "Reached EOF while skipping ", " bytes."));
                }
            }
        }
        // The total is added once, at the end, so an EOFException part way through adds nothing to
        // bytesRead.
        this.bytesRead += skipped;
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // Incremented even when the underlying read returns -1 at end of input.
        this.bytesRead++;
        return this.input.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.input.read(bArr, i, i2);
        // Only positive counts are added, so -1 at end of input leaves bytesRead unchanged.
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.bytesRead++;
        return this.input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.bytesRead++;
        int read = this.input.read();
        // read returns -1 at end of input; any other value 0 to 255 is narrowed to a signed byte,
        // so 200 becomes -56.
        if (read >= 0) {
            return (byte) read;
        }
        ImageHelper.throwEndOfInput();
        return 0;
    }

    @Override
    public final char readChar() throws IOException {
        this.bytesRead += 2;
        // Delegated, so characters are always big-endian whatever byteOrder says.
        return this.input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.bytesRead += bArr.length;
        this.input.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        this.bytesRead += 4;
        DataInputStream dataInputStream = this.input;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int read3 = dataInputStream.read();
        int read4 = dataInputStream.read();
        // Each successful read is 0 to 255, so the OR is negative only when at least one read
        // returned -1.
        int i = read | read2 | read3 | read4;
        if (i >= 0) {
            ByteOrder byteOrder2 = this.byteOrder;
            if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                // For bytes 01 02 03 04 in hex, little-endian gives 0x04030201 = 67305985, while
                // big-endian below gives 0x01020304 = 16909060.
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            // ByteOrder has only two instances, so this branch is reached only when byteOrder is
            // null.
            ResponseHandler.throwIOExceptionWithValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        ImageHelper.throwEndOfInput();
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.bytesRead += 8;
        DataInputStream dataInputStream = this.input;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int read3 = dataInputStream.read();
        int read4 = dataInputStream.read();
        int read5 = dataInputStream.read();
        int read6 = dataInputStream.read();
        int read7 = dataInputStream.read();
        int read8 = dataInputStream.read();
        int i = read | read2 | read3 | read4 | read5 | read6 | read7 | read8;
        if (i >= 0) {
            ByteOrder byteOrder2 = this.byteOrder;
            if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                // Each byte is widened to long before shifting, because an int shift by 32 or more
                // would wrap around and lose the high bytes.
                return (((long) read8) << 56) + (((long) read7) << 48) + (((long) read6) << 40) + (((long) read5) << 32) + (((long) read4) << 24) + (((long) read3) << 16) + (((long) read2) << 8) + ((long) read);
            }
            if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                return (((long) read) << 56) + (((long) read2) << 48) + (((long) read3) << 40) + (((long) read4) << 32) + (((long) read5) << 24) + (((long) read6) << 16) + (((long) read7) << 8) + ((long) read8);
            }
            ResponseHandler.throwIOExceptionWithValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        ImageHelper.throwEndOfInput();
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        this.bytesRead += 2;
        DataInputStream dataInputStream = this.input;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int i = read | read2;
        if (i >= 0) {
            ByteOrder byteOrder2 = this.byteOrder;
            if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                // The cast keeps the low 16 bits as a signed value: big-endian bytes FF FE give
                // 65534, which becomes -2 here but stays 65534 in readUnsignedShort.
                return (short) ((read2 << 8) + read);
            }
            if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                return (short) ((read << 8) + read2);
            }
            ResponseHandler.throwIOExceptionWithValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        ImageHelper.throwEndOfInput();
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.bytesRead += 2;
        // The length prefix goes through DataInputStream, so it is read big-endian whatever
        // byteOrder says.
        int utflen = this.input.readUnsignedShort();
        this.bytesRead += utflen;
        // The length is written back in front of the body so that DataInputStream.readUTF can
        // decode the modified UTF-8; for utflen 5 the array is 7 bytes, two of length and five of
        // text.
        byte[] utfBytes = new byte[utflen + 2];
        utfBytes[0] = (byte) (utflen >> 8);
        utfBytes[1] = (byte) utflen;
        this.input.readFully(utfBytes, 2, utflen);
        return new DataInputStream(new ByteArrayInputStream(utfBytes)).readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.bytesRead++;
        return this.input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.bytesRead += 2;
        DataInputStream dataInputStream = this.input;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int i = read | read2;
        if (i >= 0) {
            ByteOrder byteOrder2 = this.byteOrder;
            if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                return (read2 << 8) + read;
            }
            if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                return (read << 8) + read2;
            }
            ResponseHandler.throwIOExceptionWithValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        ImageHelper.throwEndOfInput();
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    public EndianDataInput(InputStream inputStream, ByteOrder byteOrder2) {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        this.input = dataInputStream;
        dataInputStream.mark(0);
        this.bytesRead = 0;
        this.byteOrder = byteOrder2;
        // A wrapped EndianDataInput passes on its known length; any other stream leaves it at -1.
        this.totalLength = inputStream instanceof EndianDataInput ? ((EndianDataInput) inputStream).totalLength : -1;
    }

    public EndianDataInput(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
        // Set after the delegating constructor, replacing the -1 it assigned, because the array's
        // length is known.
        this.totalLength = bArr.length;
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        // The full requested length is added before reading; readFully either fills the range or
        // throws.
        this.bytesRead += i2;
        this.input.readFully(bArr, i, i2);
    }
}
