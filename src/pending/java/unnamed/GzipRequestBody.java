/*
 * Wraps an OkHttp request body so its bytes are gzip-compressed as they are written, keeping the
 * wrapped body's media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.RealBufferedSink;

public final class GzipRequestBody extends RequestBody {
    public final RequestBody delegate;

    public GzipRequestBody(RequestBody requestBody) {
        this.delegate = requestBody;
    }

    @Override
    public final long contentLength() {
        // -1 tells OkHttp the length is unknown, because the compressed size exists only after
        // writing. This leads to chunked transfer.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.getClass();
        GzipSink gzipSink = new GzipSink(bufferedSink);
        RealBufferedSink realBufferedSink = new RealBufferedSink(gzipSink);
        this.delegate.writeTo(realBufferedSink);
        // Closing flushes the buffer and writes the gzip trailer. It also closes the sink passed
        // in.
        realBufferedSink.close();
    }
}
