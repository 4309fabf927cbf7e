/*
 * Adapts a StreamingRequestBody to OkHttp's RequestBody by forwarding length, media type and body
 * writing to the delegate.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class StreamingRequestBody2 extends RequestBody {

    public final StreamingRequestBody delegate;

    public StreamingRequestBody2(final StreamingRequestBody delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        final long contentLength = delegate.getContentLength();

        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        final String contentType = delegate.getContentType();

        final MediaType.Companion companion = MediaType.Companion;

        // MediaType.get parses the delegate's string, so a malformed content type makes this call
        // throw rather than return null.
        return companion.get(contentType);
    }

    @Override
    public final boolean isOneShot() {
        // A OneShotRequestBody delegate is reported as one-shot, which tells OkHttp this body
        // cannot be written a second time, for example on a retry.
        return delegate instanceof OneShotRequestBody;
    }

    @Override
    public final void writeTo(final BufferedSink sink) {
        sink.getClass();

        delegate.writeTo(sink);
    }

}
