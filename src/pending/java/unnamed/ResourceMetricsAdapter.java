/*
 * Protobuf adapter for ResourceMetrics: decode reads fields by tag into a resource, a list of
 * scope metrics and a string while keeping unrecognized fields, and encodedSize and encode walk
 * the same fields in tag order. Those two must stay in step, since encodedSize has to count
 * exactly what encode emits; both skip a null resource and a string equal to the value decode
 * starts from.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.metrics.v1.ResourceMetrics;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ScopeMetrics;
import io.opentelemetry.diskbuffering.proto.resource.v1.Resource;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class ResourceMetricsAdapter extends ProtoAdapter {
    public ResourceMetricsAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object decode(MultiTypeWrapper multiTypeWrapper) throws IOException {
        ByteString byteString = ByteString.n;
        MutableOnWriteList list = com.squareup.wire.internal.a.d();
        long size = multiTypeWrapper.getSize();
        TagReader reader = (TagReader) multiTypeWrapper.wrapped;
        Buffer buffer = null;
        String str = "";
        Resource resource = null;
        // Field tags: 1 = resource, 2 = scope metrics, 3 = string value.
        while (true) {
            // -1 ends the message; a later tag 1 replaces an earlier resource, each tag 2 appends
            // so entries keep their order, tag 3 keeps the last string, and other tags go to
            // readUnknownField.
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        multiTypeWrapper.readUnknownField(tag);
                        continue;
                    }
                    str = reader.readString();
                    continue;
                }
                list.add((ScopeMetrics) ScopeMetrics.w.decode(multiTypeWrapper));
                continue;
            }
            resource = (Resource) Resource.w.decode(multiTypeWrapper);
        }
        // The size taken before the loop lets the wrapper close this message and return the
        // unknown-field bytes it gathered.
        ByteString unknownFields = multiTypeWrapper.endMessageAndGetUnknownFields(size);
        // Only when this check passes are those bytes copied through a buffer into the message;
        // otherwise the initial ByteString value is passed unchanged.
        if (unknownFields.d() > 0) {
            buffer = BufferFactory.create(byteString, byteString);
            byteString = ByteString.n;
            buffer.a0(unknownFields);
        }
        return new ResourceMetrics(resource, list, str, buffer != null ? buffer.n0(buffer.e) : byteString);
    }

    @Override
    public final int encodedSize(Object obj) {
        ResourceMetrics resourceMetrics = (ResourceMetrics) obj;
        Resource resource = resourceMetrics.i;
        String str = resourceMetrics.v;
        int size = !Objects.equals(resource, null) ? Resource.w.encodedSizeWithTag(1, resourceMetrics.i) : 0;
        int size2 = ScopeMetrics.w.asRepeated().encodedSizeWithTag(2, resourceMetrics.n) + size;
        return resourceMetrics.a().d() + (!Objects.equals(str, "") ? size2 + ProtoAdapter.STRING.encodedSizeWithTag(3, str) : size2);
    }

    @Override
    public final void encode(TypedDelegate typedDelegate, Object obj) {
        ResourceMetrics resourceMetrics = (ResourceMetrics) obj;
        Resource resource = resourceMetrics.i;
        String str = resourceMetrics.v;
        if (!Objects.equals(resource, null)) {
            Resource.w.encodeWithTag(typedDelegate, 1, resourceMetrics.i);
        }
        ScopeMetrics.w.asRepeated().encodeWithTag(typedDelegate, 2, resourceMetrics.n);
        if (!Objects.equals(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(typedDelegate, 3, str);
        }
        // Written after the known fields, matching the last term added in encodedSize.
        typedDelegate.writeByteString(resourceMetrics.a());
    }
}
