/*
 * Closeable byte source whose readAtMostTo moves up to byteCount bytes into a Buffer.
 */
package unnamed;

public interface ByteStreamBase extends AutoCloseable {
    long readAtMostTo(Buffer sink, long byteCount);
}
