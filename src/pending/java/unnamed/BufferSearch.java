/*
 * Searches a buffered source for a ByteString match between fromIndex and toIndex, where index
 * acts as the match length in the arithmetic, and pulls more data upstream as needed. Each pass
 * first searches the bytes already held in buffer through indexOfSegment. It gives up when no
 * start position before toIndex remains; otherwise it reads up to 8192 more bytes from c and tries
 * again. -1 means no match.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.RealBufferedSource;
import okio._SegmentedByteString;

public abstract class BufferSearch {

    public static final long indexOf(final RealBufferedSource _this, final ByteString bytes, final int index, long fromIndex, long toIndex) {
        final Buffer buffer;
        bytes.getClass();
        _SegmentedByteString.b(bytes.d(), 0, (long)index);
        if (_this.i) {
            ImageHelper.throwIllegalStateMessage("closed");
            return 0L;
        }

        buffer = _this.e;
        while (true) {
            final long search;
            search = SyncRemoteManager.indexOfSegment(buffer, bytes, fromIndex, toIndex, index);
            if (search != -1) {
                // match found in the buffered data
                return search;
            }

            final long bufferSize;
            final long availableToIndex;
            bufferSize = buffer.e;
            // Example: 100 buffered bytes and index 4 give 97, because a match starting at 97 or
            // later would need bytes that have not been read yet.
            availableToIndex = bufferSize - index + 1;
            if (availableToIndex >= toIndex) {
                // a match can no longer start before toIndex
                return -1;
            }

            if (bufferSize >= toIndex) {
                // search inside the buffer
                final int startIndex = (int) Math.max(1L, bufferSize - toIndex + 1);
                final int endIndex = (int) Math.min((long)index, buffer.e - fromIndex + 1) - 1;
                if (startIndex > endIndex) {
                    return -1;
                }

                for (int i = endIndex; !buffer.D(i, bytes, buffer.e - i); i--) {
                    if (i == startIndex) {
                        return -1;
                    }
                }
            }

            if (_this.c.read(buffer, 8192L) != -1) {
                // Start positions below availableToIndex were fully covered by this pass, so the
                // next pass resumes from there instead of rescanning them.
                fromIndex = Math.max(fromIndex, availableToIndex);
                continue;
            }

            // source exhausted
            return -1;
        }
    }
}
