/*
 * Protobuf adapter for a dynamic value that is null, a number, a string, a boolean, a map or a
 * list, each stored under its own tag from 1 to 6. Encoding picks the tag from the runtime type
 * and widens every Number to a double. Decoding keeps the value of the last known tag in the
 * message and skips other tags. encodedSize mirrors encode case by case. For null,
 * encodedSizeWithTag and encodeWithTag both count and write the tag, a length prefix and the body
 * rather than dropping the field. The two decode entry points share the same tag table, one for a
 * wrapped reader and one for a bare ProtoReader.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

public final class StructValueAdapter extends ProtoAdapter {
    public StructValueAdapter(FieldEncoding encoding, KClass type, Syntax syntax, Object identity, int mask) {
        super(encoding, type, syntax, identity, mask);
    }

    @Override
    public final Object decode(WebsiteActivityStrategy reader) throws IOException {
        Object result = null;
        reader.getClass();
        // Tags and the string value are read from the delegate ProtoReader, while the nested
        // adapters are handed the outer reader.
        ProtoReader reader2 = (ProtoReader) reader.delegate;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader2.nextTag();
            // A tag of -1 ends the loop once the message has no more fields.
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    // A null entry consumes its body and resets result. A value seen earlier is
                    // discarded, and a later tag still replaces the null.
                    StructValueAdapter.nullAdapter.decode(reader);
                    result = null;
                    break;
                case 2:
                    result = StructValueAdapter.doubleAdapter.decode(reader);
                    break;
                case 3:
                    // The string is read straight from the delegate reader. stringAdapter is only
                    // dereferenced, so a null reference fails here.
                    StructValueAdapter.stringAdapter.getClass();
                    result = reader2.readValue();
                    break;
                case 4:
                    result = StructValueAdapter.booleanAdapter.decode(reader);
                    break;
                case 5:
                    result = StructValueAdapter.mapAdapter.decode(reader);
                    break;
                case 6:
                    result = StructValueAdapter.listAdapter.decode(reader);
                    break;
                default:
                    // Unrecognised tags are skipped, so messages carrying other fields still
                    // decode.
                    reader2.skip();
            }
        }
        // The token from beginMessage is handed back here to close the message after the loop.
        reader.readByteString(token);
        return result;
    }

    @Override
    public final Object decodeFromReader(ProtoSource source) throws IOException {
        Object result = null;
        source.getClass();
        ProtoReader reader = (ProtoReader) source;
        int token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    StructValueAdapter.nullAdapter.decodeFromReader(reader);
                    result = null;
                    break;
                case 2:
                    result = StructValueAdapter.doubleAdapter.decodeFromReader(reader);
                    break;
                case 3:
                    StructValueAdapter.stringAdapter.getClass();
                    result = reader.readValue();
                    break;
                case 4:
                    result = StructValueAdapter.booleanAdapter.decodeFromReader(reader);
                    break;
                case 5:
                    result = StructValueAdapter.mapAdapter.decodeFromReader(reader);
                    break;
                case 6:
                    result = StructValueAdapter.listAdapter.decodeFromReader(reader);
                    break;
                default:
                    reader.skip();
            }
        }
        // Pairs with beginMessage above; this must run after the last tag so the reader leaves the
        // nested message.
        reader.endMessage(token);
        return result;
    }

    @Override
    public final void encode(TypedDelegate writer, Object value) {
        writer.getClass();
        // Each supported type falls into exactly one branch. Because Number is tested first, an
        // Integer 3 is written as 3.0 under tag 2 and comes back through doubleAdapter, not as an
        // Integer.
        if (value == null) {
            StructValueAdapter.nullAdapter.encodeWithTag(writer, 1, null);
            return;
        }
        if (value instanceof Number) {
            Object num = Double.valueOf(((Number) value).doubleValue());
            StructValueAdapter.doubleAdapter.encodeWithTag(writer, 2, num);
            return;
        }
        if (value instanceof String) {
            StructValueAdapter.stringAdapter.encodeWithTag(writer, 3, value);
            return;
        }
        if (value instanceof Boolean) {
            StructValueAdapter.booleanAdapter.encodeWithTag(writer, 4, value);
            return;
        }
        if (value instanceof Map) {
            StructValueAdapter.mapAdapter.encodeWithTag(writer, 5, (Map) value);
            return;
        }
        if (value instanceof List) {
            StructValueAdapter.listAdapter.encodeWithTag(writer, 6, value);
            return;
        }
        // Any other type is reported through Checks.fail, with the value in the message.
        Checks.fail(StringBuilders.prefixed(value, "unexpected struct value: "));
    }

    @Override
    public final void encodeWithTag(TypedDelegate writer, int tag, Object value) {
        writer.getClass();
        FieldEncoding fieldEncoding;
        // For null, super.encodeWithTag is bypassed and the field is written in full: a key built
        // from the tag shifted left by three (tag 5 gives 40 before the OR with fieldEncoding.c),
        // a length, then the body.
        if (value == null) {
            // null is still written: tag, length prefix and body
            fieldEncoding = this.fieldEncoding;
            fieldEncoding.getClass();
            writer.writeVarInt((tag << 3) | fieldEncoding.c);
            // The length written here is encodedSize(null), the same body size that
            // encodedSizeWithTag counts for null, so the size and the write agree.
            writer.writeVarInt(encodedSize(value));
            encode(writer, value);
            return;
        }
        super.encodeWithTag(writer, tag, value);
    }

    @Override
    public final int encodedSize(Object value) {
        if (value == null) {
            return StructValueAdapter.nullAdapter.encodedSizeWithTag(1, null);
        }
        if (value instanceof Number) {
            Double num = Double.valueOf(((Number) value).doubleValue());
            return StructValueAdapter.doubleAdapter.encodedSizeWithTag(2, num);
        }
        if (value instanceof String) {
            return StructValueAdapter.stringAdapter.encodedSizeWithTag(3, value);
        }
        if (value instanceof Boolean) {
            return StructValueAdapter.booleanAdapter.encodedSizeWithTag(4, value);
        }
        if (value instanceof Map) {
            return StructValueAdapter.mapAdapter.encodedSizeWithTag(5, (Map) value);
        }
        if (value instanceof List) {
            return StructValueAdapter.listAdapter.encodedSizeWithTag(6, value);
        }
        Checks.fail(StringBuilders.prefixed(value, "unexpected struct value: "));
        // This is reached only if Checks.fail returns without throwing.
        return 0;
    }

    @Override
    public final int encodedSizeWithTag(int tag, Object value) {
        FieldEncoding encoding;
        // For null, the total is the tag varint plus the length varint plus the body. With tag 1
        // the shifted value 8 takes one byte, so a body of n bytes with n below 128 gives n + 2.
        if (value == null) {
            int size = encodedSize(value);
            encoding = FieldEncoding.VARINT;
            int tagSize = VarInts.varint32Size(tag << 3);
            return VarInts.varint32Size(size) + tagSize + size;
        }
        return super.encodedSizeWithTag(tag, value);
    }
}
