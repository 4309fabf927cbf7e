/*
 * Protobuf adapter for OpenTelemetry ResourceSpans messages. c decodes tag 1 as the resource, tag
 * 2 as repeated scope spans and tag 3 as the schema URL, passing other tags to skipBytes and
 * collecting unknown-field bytes. e writes the resource and schema URL only when they differ from
 * null and the empty string, always writes the scope spans, then writes instance.a(). g adds up
 * the encoded size under the same conditions, so e and g must change together.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.resource.v1.Resource;
import io.opentelemetry.diskbuffering.proto.trace.v1.ResourceSpans;
import io.opentelemetry.diskbuffering.proto.trace.v1.ScopeSpans;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class ResourceSpansAdapter extends ProtoAdapter {
  @Override
  public final Object c(MultiTypeWrapper reader) throws IOException {
    Resource resource = null;
    MutableOnWriteList scopeSpans = com.squareup.wire.internal.a.d();
    // Defaults follow proto3: an absent resource stays null, an absent schema URL is the empty
    // string, and scope spans start as an empty list.
    String schemaUrl = "";
    Buffer unknownBuffer = null;
    ByteString unknownFieldsBytes = ByteString.n;
    long startPos = reader.getSize();

    while (true) {
      int tag = ((rj1) reader.wrapped).nextTag();
      if (tag == -1) {
        break;
      }
      if (tag == 1) {
        resource = (Resource) Resource.w.c(reader);
      } else if (tag == 2) {
        // Each tag 2 occurrence appends one element, so repeated entries accumulate in wire order.
        scopeSpans.add((ScopeSpans) ScopeSpans.w.c(reader));
      } else if (tag == 3) {
        ProtoAdapter.STRING.getClass();
        schemaUrl = ((rj1) reader.wrapped).readString();
      } else {
        reader.skipBytes(tag);
      }
    }

    ByteString unknownFieldsBytesRead = reader.readByteString(startPos);
    unknownFieldsBytesRead.getClass();
    if (unknownFieldsBytesRead.d() > 0) {
      unknownBuffer = CodeHelpers.bufferWith(unknownFieldsBytes, unknownFieldsBytes);
      unknownFieldsBytes = ByteString.n;
      unknownBuffer.a0(unknownFieldsBytesRead);
    }

    if (unknownBuffer != null) {
      unknownFieldsBytes = unknownBuffer.n0(unknownBuffer.e);
    }
    return new ResourceSpans(resource, scopeSpans, schemaUrl, unknownFieldsBytes);
  }

  @Override
  public final void e(TypedDelegate writer, Object value) {
    ResourceSpans instance = (ResourceSpans) value;

    Resource resource = instance.i;
    String schemaUrl = instance.v;

    // The default checks here are repeated in g, so the computed size matches the bytes written.
    // For example, an empty schemaUrl contributes zero to both.
    if (!Objects.equals(resource, null)) {
      Resource.w.f(writer, 1, instance.i);
    }
    ScopeSpans.w.b().f(writer, 2, instance.n);
    if (!Objects.equals(schemaUrl, "")) {
      ProtoAdapter.STRING.f(writer, 3, schemaUrl);
    }
    writer.writeBytes(instance.a());
  }

  @Override
  public final int g(Object value) {
    ResourceSpans instance = (ResourceSpans) value;

    Resource resource = instance.i;
    String schemaUrl = instance.v;

    return (!Objects.equals(resource, null) ? Resource.w.h(1, instance.i) : 0)
           + ScopeSpans.w.b().h(2, instance.n)
           + (!Objects.equals(schemaUrl, "") ? ProtoAdapter.STRING.h(3, schemaUrl) : 0)
           + instance.a().d();
  }

  public ResourceSpansAdapter(Class c) {
    super(c);
  }
}
