/*
 * Adapts a writable source held in a LazyItemProvider into an OkHttp request body; both length and
 * bytes come from that delegate, and the media type is fixed at construction.
 */
package unnamed;

import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class StreamRequestBody extends RequestBody {
    public final LazyItemProvider content;
    public final MediaType mediaType;

    public StreamRequestBody(LazyItemProvider delegate, MediaType mediaType) {
        this.content = delegate;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() {
        return ((StreamWritable) content.delegate).size();
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        // Writes through the sink's OutputStream view; the delegate's size must match the bytes
        // written, since contentLength reports it.
        OutputStream outputStream = sink.outputStream();
        ((StreamWritable) content.delegate).writeTo(outputStream);
    }
}
