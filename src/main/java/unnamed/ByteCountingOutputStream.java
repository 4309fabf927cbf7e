/*
 * An OutputStream that keeps none of its data and only adds up, in the public count field, how
 * many bytes were written to it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(final byte[] array, final int offset, final int length) {
        // These are OutputStream's usual range checks, and the last one catches int overflow. For
        // example, offset 2 and length 3 on a 4-byte array gives 5 > 4, so it throws.
        if (offset >= 0 && offset <= array.length && length >= 0 && offset + length <= array.length && offset + length >= 0) {
            this.count += length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(final byte[] array) {
        this.count += array.length;
    }

    @Override
    public final void write(final int value) {
        ++this.count;
    }
}
