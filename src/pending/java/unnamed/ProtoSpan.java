/*
 * Represents one tracing span as a protobuf message whose encoded size is computed up front and
 * whose fields are written on demand. The constructor sums each field's encoded size, with flags
 * derived from traceFlags and sampled, and passes the total to the base class before storing the
 * values. writeContents later emits the same fields in the same order. Static helpers convert an
 * OpenTelemetry SpanKind to its protobuf enum constant and a trace state to header bytes. The size
 * sum and writeContents must agree field for field, so an added field needs an entry in both.
 */
package unnamed;

import io.opentelemetry.api.trace.SpanKind;

import java.nio.charset.StandardCharsets;

public final class ProtoSpan extends CodedValueBase {

    /**
     * Shared zero-length result returned for an empty trace state.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final long endTimeNanos;
    public final TraceMessage[] attributes;
    public final ProtoRecord[] events;
    public final ProtoLink[] links;
    public final TraceMessage status;
    public final HexByte traceFlags;
    public final boolean sampled;
    public final String name;
    public final String spanId;
    public final byte[] spanIdBytes;
    public final String parentSpanId;
    public final byte[] parentSpanIdBytes;
    public final ProtoEnumInfo kind;
    public final int droppedAttributeCount;
    public final long startTimeNanos;
    public final int droppedEventCount;
    public final int droppedLinkCount;

    public ProtoSpan(String spanName, String spanId, byte[] spanIdBytes, String parentSpanId, byte[] parentSpanIdBytes, ProtoEnumInfo kind, long startTime, long endTime, TraceMessage[] attributes, int droppedAttrs, ProtoRecord[] events, int droppedEvents, ProtoLink[] links, int droppedLinks, TraceMessage status, HexByte traceFlags, boolean sampled) {
        // Sizes are summed in the same field order that writeContents uses, and the total is
        // handed to the base constructor.
        int size = ProtoSizes.sizeOfLongStringField(ProtoFieldDescriptors.NAME, spanName);
        int size2 = size + ProtoSizes.sizeOfShortStringField(ProtoFieldDescriptors.SPAN_ID, spanId);
        int size3 = size2 + ProtoSizes.sizeOfBytesField(ProtoFieldDescriptors.SPAN_ID_BYTES, spanIdBytes);
        int size4 = size3 + ProtoSizes.sizeOfShortStringField(ProtoFieldDescriptors.PARENT_SPAN_ID, parentSpanId);
        int size5 = size4 + ProtoSizes.sizeOfBytesField(ProtoFieldDescriptors.PARENT_SPAN_ID_BYTES, parentSpanIdBytes);
        int size6 = size5 + ProtoSizes.sizeOfIntField(ProtoFieldDescriptors.KIND, kind);
        int size7 = size6 + ProtoSizes.sizeOfFixed64Field(ProtoFieldDescriptors.START_TIME_NANOS, startTime);
        int size8 = size7 + ProtoSizes.sizeOfFixed64Field(ProtoFieldDescriptors.END_TIME_NANOS, endTime);
        int size9 = size8 + ProtoSizes.sizeOfMessageArray(ProtoFieldDescriptors.ATTRIBUTES, attributes);
        int size10 = size9 + ProtoSizes.sizeOfVarintField(ProtoFieldDescriptors.DROPPED_ATTRIBUTE_COUNT, droppedAttrs);
        int size11 = size10 + ProtoSizes.sizeOfMessageArray(ProtoFieldDescriptors.EVENTS, events);
        int size12 = size11 + ProtoSizes.sizeOfVarintField(ProtoFieldDescriptors.DROPPED_EVENT_COUNT, droppedEvents);
        int size13 = size12 + ProtoSizes.sizeOfMessageArray(ProtoFieldDescriptors.LINKS, links);
        int size14 = size13 + ProtoSizes.sizeOfVarintField(ProtoFieldDescriptors.DROPPED_LINK_COUNT, droppedLinks);
        int size15 = size14 + ProtoSizes.sizeOfMessageField(ProtoFieldDescriptors.STATUS, status);
        
        // Combines traceFlags and sampled into one int. writeContents repeats the same call, so
        // the written value matches the sized one.
        int flags = PhoneUtils.encodeTypeHeader(traceFlags, sampled);
        super(size15 + ProtoSizes.sizeOfFixed32Field(ProtoFieldDescriptors.FLAGS, flags));
        
        this.name = spanName;
        this.spanId = spanId;
        this.spanIdBytes = spanIdBytes;
        this.parentSpanId = parentSpanId;
        this.parentSpanIdBytes = parentSpanIdBytes;
        this.kind = kind;
        this.startTimeNanos = startTime;
        this.endTimeNanos = endTime;
        this.attributes = attributes;
        this.droppedAttributeCount = droppedAttrs;
        this.events = events;
        this.droppedEventCount = droppedEvents;
        this.links = links;
        this.droppedLinkCount = droppedLinks;
        this.status = status;
        this.traceFlags = traceFlags;
        this.sampled = sampled;
    }

    public static byte[] toUtf8Bytes(ArrayTraceState tracestate) {
        // An empty trace state returns the shared empty array instead of encoding a header string.
        if (tracestate.entries.isEmpty()) {
            return EMPTY_BYTES;
        }
        return TraceStateParser.toHeaderString(tracestate).getBytes(StandardCharsets.UTF_8);
    }

    public static ProtoEnumInfo toProtoKind(SpanKind spanKind) {
        ProtoEnumInfo kind;
        // Maps by ordinal, so it depends on SpanKind's declared order: INTERNAL, SERVER, CLIENT,
        // PRODUCER, CONSUMER for 0 to 4. CLIENT, ordinal 2, maps to SPAN_KIND_CLIENT, and any
        // other ordinal gives UNSPECIFIED.
        int ordinal = spanKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            kind = ProtoEnumConstants.SPAN_KIND_UNSPECIFIED;
                        } else {
                            kind = ProtoEnumConstants.SPAN_KIND_CONSUMER;
                        }
                    } else {
                        kind = ProtoEnumConstants.SPAN_KIND_PRODUCER;
                    }
                } else {
                    kind = ProtoEnumConstants.SPAN_KIND_CLIENT;
                }
            } else {
                kind = ProtoEnumConstants.SPAN_KIND_SERVER;
            }
        } else {
            kind = ProtoEnumConstants.SPAN_KIND_INTERNAL;
        }
        return kind;
    }

    @Override
    public final void writeContents(AbstractProtoWriter abstractProtoWriter) {
        // Null strings are skipped. Byte arrays and all later fields go to the writer with no null
        // check here.
        ProtoFieldInfo nameField = ProtoFieldDescriptors.NAME;
        String str = name;
        if (str != null) {
            abstractProtoWriter.writeUtf8(nameField, str);
        }
        ProtoFieldInfo spanIdField = ProtoFieldDescriptors.SPAN_ID;
        String str2 = spanId;
        if (str2 != null) {
            abstractProtoWriter.writeStringValue(spanIdField, str2);
        }
        ProtoFieldInfo spanIdBytesField = ProtoFieldDescriptors.SPAN_ID_BYTES;
        abstractProtoWriter.writeByteArray(spanIdBytesField, spanIdBytes);
        ProtoFieldInfo parentSpanIdField = ProtoFieldDescriptors.PARENT_SPAN_ID;
        String str3 = parentSpanId;
        if (str3 != null) {
            abstractProtoWriter.writeStringValue(parentSpanIdField, str3);
        }
        ProtoFieldInfo parentSpanIdBytesField = ProtoFieldDescriptors.PARENT_SPAN_ID_BYTES;
        abstractProtoWriter.writeByteArray(parentSpanIdBytesField, parentSpanIdBytes);
        abstractProtoWriter.writeByteString(ProtoFieldDescriptors.KIND, kind);
        abstractProtoWriter.writeInt64Optional(ProtoFieldDescriptors.START_TIME_NANOS, startTimeNanos);
        abstractProtoWriter.writeInt64Optional(ProtoFieldDescriptors.END_TIME_NANOS, endTimeNanos);
        abstractProtoWriter.writeMessageArray(ProtoFieldDescriptors.ATTRIBUTES, attributes);
        abstractProtoWriter.writeOptionalInt(ProtoFieldDescriptors.DROPPED_ATTRIBUTE_COUNT, droppedAttributeCount);
        abstractProtoWriter.writeMessageArray(ProtoFieldDescriptors.EVENTS, events);
        abstractProtoWriter.writeOptionalInt(ProtoFieldDescriptors.DROPPED_EVENT_COUNT, droppedEventCount);
        abstractProtoWriter.writeMessageArray(ProtoFieldDescriptors.LINKS, links);
        abstractProtoWriter.writeOptionalInt(ProtoFieldDescriptors.DROPPED_LINK_COUNT, droppedLinkCount);
        abstractProtoWriter.writeMessageField(ProtoFieldDescriptors.STATUS, status);
        ProtoFieldInfo flagsField = ProtoFieldDescriptors.FLAGS;
        int encodeFlags = PhoneUtils.encodeTypeHeader(traceFlags, sampled);
        // A flags value of zero is not written at all.
        if (encodeFlags != 0) {
            abstractProtoWriter.writeUInt32(flagsField, encodeFlags);
        }
    }
}
