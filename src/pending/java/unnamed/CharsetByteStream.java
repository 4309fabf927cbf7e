/*
 * Buffers the bytes of one line and turns them into text using the charset of the LineReader held
 * as a Closeable. Both toString branches run the same steps, so the kind value does not change the
 * result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final int kind;
    public final Closeable charsetHolder;

    /**
     * i is the initial buffer capacity given to ByteArrayOutputStream, and i2 becomes kind. The
     * holder must be a LineReader, because toString casts it.
     */
    public CharsetByteStream(Closeable closeable, int i, int i2) {
        super(i);
        this.kind = i2;
        this.charsetHolder = closeable;
    }

    // Decodes the buffer with the holder's charset, dropping a trailing '\r'.
    @Override
    public final String toString() {
        String str = null;
        switch (this.kind) {
            case 0:
                // Only the first count bytes are valid. For example, a buffer holding 'a', 'b', 13
                // with count 3 decodes its first 2 bytes as "ab". Only one carriage return is
                // dropped, and an empty buffer gives an empty string.
                int i = this.count;
                if (i > 0) {
                    byte[] bArr = this.buf;
                    if (bArr[i - 1] == 13) {
                        i--;
                    }
                }
                try {
                    return new String(this.buf, 0, i, ((LineReader) this.charsetHolder).charset.name());
                } catch (UnsupportedEncodingException e) {
                    ImageHelper.throwAssertionError(e);
                    return str;
                }
            default:
                int i2 = this.count;
                if (i2 > 0) {
                    byte[] bArr2 = this.buf;
                    if (bArr2[i2 - 1] == 13) {
                        i2--;
                    }
                }
                try {
                    return new String(this.buf, 0, i2, ((LineReader) this.charsetHolder).charset.name());
                } catch (UnsupportedEncodingException e2) {
                    ImageHelper.throwAssertionError(e2);
                    return str;
                }
        }
    }
}
