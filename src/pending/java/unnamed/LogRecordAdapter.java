/*
 * Encodes and decodes OpenTelemetry LogRecord protobuf messages with Wire. decode fills a
 * LogRecordBuilder3 with proto3 defaults, overwrites each field as its tag arrives, and keeps enum
 * values it cannot map as unknown fields. encode writes only fields that differ from those same
 * defaults, then writes the ByteString from value.a(). encodedSize repeats encode's tests to
 * predict the byte count. All three methods must agree on field numbers and defaults, or a record
 * will not survive a round trip unchanged.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter$EnumConstantNotFoundException;

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.diskbuffering.proto.logs.v1.LogRecord;
import io.opentelemetry.diskbuffering.proto.logs.v1.SeverityNumber;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

public final class LogRecordAdapter extends ProtoAdapter {
    @Override // unnamed.ProtoAdapter
    public final Object decode(MultiTypeWrapper reader) throws IOException {
        // Defaults are set before reading so that any field missing from the input keeps its
        // proto3 zero value; for example, a message without tag 3 yields severityText "".
        LogRecordBuilder3 builder = new LogRecordBuilder3();
        builder.timeUnixNano = 0L;
        builder.observedTimeUnixNano = 0L;
        builder.severityNumber = SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED;
        builder.severityText = "";
        builder.attributes = com.squareup.wire.internal.a.d();
        builder.droppedAttributesCount = 0;
        builder.flags = 0;
        ByteString byteString = ByteString.n;
        builder.spanId = byteString;
        builder.traceId = byteString;
        builder.eventName = "";
        // The long taken here is passed to readByteString after the loop, which pairs the start
        // and end of this message's unknown-field collection.
        long beginMessage = reader.getSize();
        ProtoReader protoReader = (ProtoReader) reader.wrapped;
        while (true) {
            int tag = protoReader.g();
            // A tag of -1 ends the loop.
            if (tag == -1) {
                break;
            }
            PrimitiveProtoAdapter longAdapter = ProtoAdapter.n;
            PrimitiveProtoAdapter bytesAdapter = ProtoAdapter.q;
            PrimitiveProtoAdapter stringAdapter = ProtoAdapter.r;
            switch (tag) {
                case 1:
                    longAdapter.getClass();
                    builder.timeUnixNano = protoReader.j();
                    break;
                case 2:
                    try {
                        // An unmapped severity number throws here. Instead of failing the whole
                        // record, the exception's value goes to addUnknownField under tag 2, and
                        // severityNumber stays UNSPECIFIED.
                        builder.severityNumber = (SeverityNumber) SeverityNumber.x0.decode(reader);
                        break;
                    } catch (ProtoAdapter$EnumConstantNotFoundException e) {
                        FieldEncoding encoding = FieldEncoding.VARINT;
                        builder.addUnknownField(tag, (long) e.c);
                        break;
                    }
                case 3:
                    stringAdapter.getClass();
                    builder.severityText = protoReader.k();
                    break;
                // Tags without a case, such as 4 or anything above 12, are handed to skipBytes, so
                // unrecognized fields are passed over rather than rejected.
                default:
                    reader.skipBytes(tag);
                    break;
                case 5:
                    builder.body = (AnyValue) AnyValue.Y.decode(reader);
                    break;
                case 6:
                    // Attributes is repeated: each tag 6 occurrence appends one KeyValue, so the
                    // input order is kept.
                    builder.attributes.add((KeyValue) KeyValue.w.decode(reader));
                    break;
                case 7:
                    ProtoAdapter.i.getClass();
                    builder.droppedAttributesCount = protoReader.m();
                    break;
                case 8:
                    ProtoAdapter.k.getClass();
                    builder.flags = protoReader.i();
                    break;
                case 9:
                    builder.traceId = (ByteString) bytesAdapter.decode(reader);
                    break;
                case 10:
                    builder.spanId = (ByteString) bytesAdapter.decode(reader);
                    break;
                case 11:
                    longAdapter.getClass();
                    builder.observedTimeUnixNano = protoReader.j();
                    break;
                case 12:
                    stringAdapter.getClass();
                    builder.eventName = protoReader.k();
                    break;
            }
        }
        // The unknown fields gathered during the loop are attached before the build, so they stay
        // on the resulting LogRecord.
        builder.addUnknownFields(reader.readByteString(beginMessage));
        return new LogRecord(builder.timeUnixNano, builder.observedTimeUnixNano, builder.severityNumber, builder.severityText, builder.body, builder.attributes, builder.droppedAttributesCount, builder.flags, builder.traceId, builder.spanId, builder.eventName, builder.buildUnknownFields());
    }

    /**
     * Fields are written in the order 1, 11, 2, 3, 5, 6, 7, 8, 9, 10, 12 rather than by ascending
     * number; decode reads tags in whatever order they arrive.
     */
    @Override // unnamed.ProtoAdapter
    public final void encode(TypedDelegate writer, Object obj) {
        LogRecord value = (LogRecord) obj;
        long j = value.i;
        // A zero timestamp is left out, and decode restores the missing field as 0 from its
        // builder default.
        if (!Long.valueOf(j).equals(0L)) {
            ProtoAdapter.n.f(writer, 1, Long.valueOf(j));
        }
        long j2 = value.n;
        if (!Long.valueOf(j2).equals(0L)) {
            ProtoAdapter.n.f(writer, 11, Long.valueOf(j2));
        }
        SeverityNumber severityNumber = value.v;
        if (!Objects.equals(severityNumber, SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED)) {
            SeverityNumber.x0.f(writer, 2, severityNumber);
        }
        String str = value.w;
        if (!Objects.equals(str, "")) {
            ProtoAdapter.r.f(writer, 3, str);
        }
        AnyValue anyValue = value.x;
        if (!Objects.equals(anyValue, null)) {
            AnyValue.Y.f(writer, 5, anyValue);
        }
        // The attributes list goes to the repeated adapter every time, without the default check
        // the scalar fields get.
        KeyValue.w.b().f(writer, 6, value.y);
        int i = value.z;
        if (!Integer.valueOf(i).equals(0)) {
            ProtoAdapter.i.f(writer, 7, Integer.valueOf(i));
        }
        int i2 = value.X;
        if (!Integer.valueOf(i2).equals(0)) {
            ProtoAdapter.k.f(writer, 8, Integer.valueOf(i2));
        }
        ByteString byteString = value.Y;
        ByteString byteString2 = ByteString.n;
        // Both byte fields are compared with the same ByteString constant that decode uses as the
        // traceId and spanId default, so a value equal to it is not written.
        if (!Objects.equals(byteString, byteString2)) {
            ProtoAdapter.q.f(writer, 9, byteString);
        }
        ByteString byteString3 = value.Z;
        if (!Objects.equals(byteString3, byteString2)) {
            ProtoAdapter.q.f(writer, 10, byteString3);
        }
        String str2 = value.j0;
        if (!Objects.equals(str2, "")) {
            ProtoAdapter.r.f(writer, 12, str2);
        }
        writer.writeByteString(value.a());
    }

    /**
     * Adds up, field by field, the size encode would write, using the same default tests, plus a
     * term for the trailing bytes encode writes. Any change to encode's conditions must be copied
     * here, or the computed size will disagree with the bytes written.
     */
    @Override // unnamed.ProtoAdapter
    public final int encodedSize(Object obj) {
        LogRecord value = (LogRecord) obj;
        long j = value.i;
        int h = !Long.valueOf(j).equals(0L) ? ProtoAdapter.n.h(1, Long.valueOf(j)) : 0;
        long j2 = value.n;
        int h2 = h + (!Long.valueOf(j2).equals(0L) ? ProtoAdapter.n.h(11, Long.valueOf(j2)) : 0);
        SeverityNumber severityNumber = value.v;
        int h3 = h2 + (!Objects.equals(severityNumber, SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED) ? SeverityNumber.x0.h(2, severityNumber) : 0);
        String str = value.w;
        int h4 = h3 + (!Objects.equals(str, "") ? ProtoAdapter.r.h(3, str) : 0);
        AnyValue anyValue = value.x;
        int h5 = h4 + (!Objects.equals(anyValue, null) ? AnyValue.Y.h(5, anyValue) : 0) + KeyValue.w.b().h(6, value.y);
        int i = value.z;
        int h6 = h5 + (!Integer.valueOf(i).equals(0) ? ProtoAdapter.i.h(7, Integer.valueOf(i)) : 0);
        int i2 = value.X;
        int h7 = h6 + (!Integer.valueOf(i2).equals(0) ? ProtoAdapter.k.h(8, Integer.valueOf(i2)) : 0);
        ByteString byteString = value.Y;
        ByteString byteString2 = ByteString.n;
        int h8 = h7 + (!Objects.equals(byteString, byteString2) ? ProtoAdapter.q.h(9, byteString) : 0);
        ByteString byteString3 = value.Z;
        int h9 = h8 + (!Objects.equals(byteString3, byteString2) ? ProtoAdapter.q.h(10, byteString3) : 0);
        String str2 = value.j0;
        return value.a().d() + h9 + (!Objects.equals(str2, "") ? ProtoAdapter.r.h(12, str2) : 0);
    }

    public LogRecordAdapter(Class cls) {
        super(cls);
    }
}
