/*
 * An InputStream with two modes fixed by the constructor. Mode 0 reads from a RandomAccessFile and
 * closes both it and its FileChannel. Mode 1 reads from a BufferedByteSource. Before every read or
 * available call, mode 1 asks a Function0 whether the source is closed, and if it answers true,
 * "Underlying source is closed." goes to ResponseHandler.throwIOExceptionMessage. source and
 * channel hold different types in each mode, so every method casts them according to mode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

import kotlin.jvm.functions.Function0;

public final class SourceInputStream extends InputStream {
    public static final int FILE_MODE = 0;

    /**
     * In mode 0, source is a RandomAccessFile and channel is a FileChannel. In any other mode,
     * source is a Function0 returning Boolean and channel is a BufferedByteSource.
     */
    public final int mode;
    public final Object source;
    public final AutoCloseable channel;

    public SourceInputStream(Function0 isClosed, BufferedByteSource bufferedSource) {
        this.mode = 1;
        this.source = isClosed;
        this.channel = bufferedSource;
    }

    public SourceInputStream(RandomAccessFile source, FileChannel channel) {
        this.mode = FILE_MODE;
        this.source = source;
        this.channel = channel;
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                // File mode uses the default InputStream.available, which returns 0.
                return super.available();
            default:
                Function0 function0 = (Function0) this.source;
                BufferedByteSource bufferedSource = (BufferedByteSource) this.channel;
                int available = 0;
                if (!((Boolean) function0.invoke()).booleanValue()) {
                    // The buffered byte count is a long, so it is capped at Integer.MAX_VALUE. A
                    // buffer of 3,000,000,000 bytes reports 2147483647.
                    available = (int) Math.min(((BufferedByteSource) bufferedSource).getBuffer().size, 2147483647L);
                } else {
                    ResponseHandler.throwIOExceptionMessage("Underlying source is closed.");
                }
                return available;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((FileChannel) this.channel).close();
                ((RandomAccessFile) this.source).close();
                return;
            default:
                ((BufferedByteSource) this.channel).close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                return ((RandomAccessFile) source).read();
            default:
                BufferedByteSource bufferedSource = (BufferedByteSource) this.channel;
                if (!((Boolean) ((Function0) source).invoke()).booleanValue()) {
                    // This returns -1 at the end of the source. Otherwise the byte is masked with
                    // 255, so a byte of -1 comes back as 255 and cannot be mistaken for the end.
                    return bufferedSource.exhausted() ? -1 : bufferedSource.readByte() & 255;
                }
                ResponseHandler.throwIOExceptionMessage("Underlying source is closed.");
                return 0;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                return ((RandomAccessFile) this.source).read(bArr);
            default:
                // In buffered mode, InputStream.read(byte[]) passes offset 0 and the array length
                // to the three-argument read below. That read is where the closed check happens.
                return super.read(bArr);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return super.toString();
            default:
                // Buffered mode describes itself as the channel's text followed by
                // ".asInputStream()".
                return this.channel + ".asInputStream()";
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                return ((RandomAccessFile) source).read(bArr, i, i2);
            default:
                Function0 function0 = (Function0) source;
                // Calling getClass on the array throws NullPointerException for a null array
                // before the closed check runs.
                bArr.getClass();
                BufferedByteSource bufferedSource = (BufferedByteSource) this.channel;
                if (!((Boolean) function0.invoke()).booleanValue()) {
                    // The offset and count are checked against the array length first. The third
                    // argument to read is offset plus count, so offset 4 with count 10 passes 14.
                    ArrayChecks.checkRange(bArr.length, i, i2);
                    return ((BufferedByteSource) bufferedSource).read(bArr, i, i2 + i);
                }
                ResponseHandler.throwIOExceptionMessage("Underlying source is closed.");
                return 0;
        }
    }
}
