/*
 * Wire ProtoAdapter for ExportTraceServiceRequest whose one known field is tag 1, a repeated
 * ResourceSpans list handled by ResourceSpans.w. encode writes that list and then the ByteString
 * from a(); encodedSize adds up the same two parts, so the two methods must change together.
 * decode collects the tag-1 entries and rebuilds the request with a ByteString read after the
 * tags.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.collector.trace.v1.ExportTraceServiceRequest;
import io.opentelemetry.diskbuffering.proto.trace.v1.ResourceSpans;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class ExportTraceServiceRequestAdapter extends ProtoAdapter {
    public ExportTraceServiceRequestAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final void encode(TypedDelegate typedDelegate, Object obj) {
        ExportTraceServiceRequest exportTraceServiceRequest = (ExportTraceServiceRequest) obj;
        // Tag 1 is written in repeated form, one entry per element of the list in field i.
        ResourceSpans.w.asRepeated().encodeWithTag(typedDelegate, 1, exportTraceServiceRequest.i);
        typedDelegate.writeByteString(exportTraceServiceRequest.a());
    }

    @Override
    public final int encodedSize(Object obj) {
        ExportTraceServiceRequest exportTraceServiceRequest = (ExportTraceServiceRequest) obj;
        int resourceSpansSize = ResourceSpans.w.asRepeated().encodedSizeWithTag(1, exportTraceServiceRequest.i);
        return exportTraceServiceRequest.a().d() + resourceSpansSize;
    }

    @Override
    public final Object decode(MultiTypeWrapper multiTypeWrapper) throws IOException {
        ByteString byteString = ByteString.n;
        MutableOnWriteList resourceSpans = com.squareup.wire.internal.a.d();
        // size is taken before the tag loop and is only used afterwards, for readByteString.
        long size = multiTypeWrapper.getSize();
        while (true) {
            // nextTag returning -1 ends the message; tag-1 entries are appended in wire order, and
            // every other tag goes to skipBytes so decoding continues past fields this adapter
            // does not know.
            int g = ((ProtoReader) multiTypeWrapper.wrapped).nextTag();
            if (g == -1) {
                break;
            } else if (g != 1) {
                multiTypeWrapper.skipBytes(g);
            } else {
                resourceSpans.add((ResourceSpans) ResourceSpans.w.decode(multiTypeWrapper));
            }
        }
        ByteString readByteString = multiTypeWrapper.readByteString(size);
        Buffer buffer = null;
        readByteString.getClass();
        // Only when readByteString.d() is positive is a buffer built and that ByteString appended
        // via a0; otherwise the request receives ByteString.n as is.
        if (readByteString.d() > 0) {
            buffer = CodeHelpers.bufferWith(byteString, byteString);
            byteString = ByteString.n;
            buffer.a0(readByteString);
        }
        return new ExportTraceServiceRequest(resourceSpans, buffer != null ? buffer.n0(buffer.e) : byteString);
    }
}
