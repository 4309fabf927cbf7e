/*
 * Okio source reading one part of a multipart body: it reads only while it is the reader's current
 * part and stops at the next boundary.
 */
package unnamed

import okio.Buffer
import okio.Source
import okio.Timeout

class PipeSource(val pipe: MultipartReader) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        // Reading after close, or after another part has taken over, fails.
        if (pipe.currentPart != this) error("closed")

        val toRead = pipe.bytesUntilBoundary(byteCount)
        if (toRead == 0L) return -1L // No bytes left before the next boundary.

        return pipe.source.read(sink, toRead)
    }

    override fun timeout(): Timeout = pipe.source.timeout()

    override fun close() {
        if (pipe.currentPart == this) {
            pipe.currentPart = null
        }
    }
}
