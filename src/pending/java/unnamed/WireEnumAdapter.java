/*
 * Base Wire adapter for proto3 enums that expose an int value: encode writes that value as a
 * varint, and both decode methods read a varint and look the number up through the subclass's
 * fromValue.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.jvm.JvmClassMappingKt;

public abstract class WireEnumAdapter extends BaseProtoAdapter {
    public WireEnumAdapter(Class javaClass, HasValue fieldDefaultValue) {
        super(FieldEncoding.VARINT, JvmClassMappingKt.getKotlinClass(javaClass), Syntax.PROTO_3, (Enum) fieldDefaultValue);
    }

    public abstract HasValue fromValue(int value);

    @Override
    public final Object decode(MultiTypeWrapper reader) throws IOException {
        int tag = ((ProtoReader) reader.wrapped).readVarint32();

        // A number with no matching constant makes fromValue return null and ends in
        // EnumConstantNotFoundException, carrying that number and the enum type.
        HasValue parsed = this.fromValue(tag);
        if (parsed != null) {
            return parsed;
        }
        throw new ProtoAdapter.EnumConstantNotFoundException(tag, type);
    }

    @Override
    public final Object decode(ProtoSource reader) throws IOException {
        int tag = ((ProtoReader) reader).readVarint32();

        HasValue parsed = this.fromValue(tag);
        if (parsed != null) {
            return parsed;
        }
        throw new ProtoAdapter.EnumConstantNotFoundException(tag, type);
    }

    @Override
    public final void encode(TypedDelegate writer, Object value) {
        HasValue hasValue = (HasValue) value;
        writer.getClass();
        hasValue.getClass();
        writer.writeVarInt(hasValue.getValue());
    }

    @Override
    public final int encodedSize(Object value) {
        HasValue hasValue = (HasValue) value;
        hasValue.getClass();
        int value2 = hasValue.getValue();

        // Calculation for varint32 encoded size
        if ((value2 & ~0x7f) == 0) {
            return 1;
        }
        if ((value2 & ~0x3fff) == 0) {
            return 2;
        }
        if ((~0x1fffff & value2) == 0) {
            return 3;
        }
        return (value2 & 0xf0000000) == 0 ? 4 : 5;
    }
}
