/*
 * Encodes values into protobuf wire format on outputStream, taking each field's number and integer
 * encoding from a ProtoField annotation stored in its FieldDescriptor2. encodeObject is the
 * central dispatcher: strings, byte arrays, numbers, booleans, collections and maps are written
 * directly, while other classes go through a registered object encoder, a registered value
 * encoder, Numbered2, Enum or the fallback encoder. Nested messages come from encodeNested, which
 * runs the encoder once against a byte counter to learn the length and again against the real
 * stream. outputStream is the shared state that encodeNested swaps and restores, and the write
 * methods return this for chaining.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements JsonFieldWriter {
    /**
     * Turns CharSequence values into the bytes of their length-delimited form.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor2 keyDescriptor;
    public static final FieldDescriptor2 valueDescriptor;
    public static final MapEntryEncoder defaultEncoder;
    /**
     * Looked up by exact runtime class through obj.getClass(), so a subclass does not match an
     * encoder registered for its parent.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final Encoder2 fallbackEncoder;
    /**
     * One context shared by every value-encoder call; encodeObject resets its fields before each
     * use.
     */
    public final ValueEncoderContext valueWriter = new ValueEncoderContext(this);
    /**
     * Not final because encodeNested temporarily replaces it with a byte counter.
     */
    public OutputStream outputStream;

    static {
        // The key and value descriptors carry field numbers 1 and 2, the numbers protobuf assigns
        // to a map entry's key and value.
        HashMap keyProperties = AnnotationMaps.singleton(ProtoField.class, new ProtoFieldImpl(1));
        keyDescriptor = new FieldDescriptor2("key", AnnotationMaps.unmodifiable(keyProperties));
        HashMap valueProperties = AnnotationMaps.singleton(ProtoField.class, new ProtoFieldImpl(2));
        valueDescriptor = new FieldDescriptor2("value", AnnotationMaps.unmodifiable(valueProperties));
        defaultEncoder = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, Encoder2 fallbackEncoder) {
        this.outputStream = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the ProtoField annotation and throws EncodingException if the
     * descriptor has none.
     */
    public static int getTag(FieldDescriptor2 field) {
        ProtoField annotation = (ProtoField) field.properties.get(ProtoField.class);
        if (annotation != null) {
            return annotation.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Entry point for arbitrary values; top-level defaults are skipped here, unlike the elements
     * of a collection.
     */
    @Override
    public JsonFieldWriter writeObject(FieldDescriptor2 field, Object value) throws IOException {
        encodeObject(field, value, true);
        return this;
    }

    public void encodeDouble(FieldDescriptor2 field, double value, boolean skipDefault) throws IOException {
        // With skipDefault, 0.0 writes nothing; -0.0 also compares equal to 0.0 and is skipped
        // too.
        if (skipDefault && value == 0.0d) {
            return;
        }
        int tag = getTag(field);
        // Wire type 1 is a fixed 64-bit value: field number 3 gives the key (3 << 3) | 1 = 25.
        writeVarint32((tag << 3) | 1);
        // The double's IEEE bits follow as 8 bytes, least significant first.
        this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public void encodeInt(FieldDescriptor2 field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField annotation = (ProtoField) field.properties.get(ProtoField.class);
        if (annotation != null) {
            // The intEncoding ordinal picks the format: 0 plain varint, 1 zigzag varint, 2 fixed
            // 32-bit; any other ordinal writes nothing, not even the key.
            int ordinal = annotation.intEncoding().ordinal();
            if (ordinal == 0) {
                // Wire type 0 is a varint, so the key is just the field number shifted left by
                // three.
                writeVarint32(annotation.tag() << 3);
                // A negative int goes through writeVarint32's unsigned shift and takes five bytes.
                writeVarint32(value);
                return;
            }
            if (ordinal == 1) {
                // Zigzag encoding for signed values.
                writeVarint32(annotation.tag() << 3);
                // Example: 1 maps to 2, -1 to 1 and -2 to 3, so small magnitudes of either sign
                // stay short.
                writeVarint32((value >> 31) ^ (value << 1));
                return;
            } else {
                if (ordinal != 2) {
                    return;
                }
                // Wire type 5 is a fixed 32-bit value, written as 4 little-endian bytes.
                writeVarint32((annotation.tag() << 3) | 5);
                this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
        }
        // Reached only when the field has no ProtoField annotation.
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Booleans become the ints 1 and 0 with skipDefault set, so false writes nothing.
     */
    @Override
    public JsonFieldWriter writeBoolean(FieldDescriptor2 field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public JsonFieldWriter writeInt(FieldDescriptor2 field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public JsonFieldWriter writeDouble(FieldDescriptor2 field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public JsonFieldWriter writeLong(FieldDescriptor2 field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public void encodeLong(FieldDescriptor2 field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField annotation = (ProtoField) field.properties.get(ProtoField.class);
        if (annotation != null) {
            // Same choice of formats as encodeInt, but over 64 bits, with ordinal 2 using wire
            // type 1 and 8 bytes.
            int ordinal = annotation.intEncoding().ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.tag() << 3);
                // A negative long here takes ten bytes through writeVarint64.
                writeVarint64(value);
                return;
            }
            if (ordinal == 1) {
                // Zigzag encoding for signed values.
                writeVarint32(annotation.tag() << 3);
                // Example: -3 maps to 5 and 3 maps to 6.
                writeVarint64((value >> 63) ^ (value << 1));
                return;
            } else {
                if (ordinal != 2) {
                    return;
                }
                writeVarint32((annotation.tag() << 3) | 1);
                this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            }
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Checks run from specific types down to general ones, with Double and Float tested before
     * Number so they keep their fixed-width encodings.
     */
    public void encodeObject(FieldDescriptor2 field, Object obj, boolean skipDefault) throws IOException {
        // A null value writes nothing regardless of skipDefault.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Strings use wire type 2: key, byte length as a varint, then UTF-8 bytes; for example
            // "hé" has length 3 because é takes two bytes.
            writeVarint32((getTag(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.outputStream.write(bytes);
            return;
        }
        // Each element is written under the same field number with skipDefault false, so zero
        // numbers and empty strings inside a collection are still emitted.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(field, it.next(), false);
            }
            return;
        }
        // Each map entry becomes its own nested message through defaultEncoder under the map's
        // field number.
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(defaultEncoder, field, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(field, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarint32((getTag(field) << 3) | 5);
            this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Other Number types, such as Integer, Long or Short, widen to long and go through
        // encodeLong, so their intEncoding is applied on the 64-bit path.
        if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        // byte[] is handled after this block; every other type goes through the lookups below.
        if (!(obj instanceof byte[])) {
            Encoder2 encoder = (Encoder2) this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encodeNested(encoder, field, obj, skipDefault);
                return;
            }
            ValueInterpolator valueEncoder = (TypedValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // Resetting the shared context keeps a previous call's encoded flag and field from
                // leaking into this one.
                ValueEncoderContext context = this.valueWriter;
                context.encoded = false;
                context.field = field;
                context.skipDefault = skipDefault;
                valueEncoder.encode(obj, context);
                return;
            }
            // Numbered2 and Enum pass true for skipDefault whatever the caller asked, so a number
            // or ordinal of 0 is never written.
            if (obj instanceof Numbered2) {
                encodeInt(field, ((Numbered2) obj).getNumber(), true);
                return;
            }
            if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return;
            } else {
                // Any object not matched above is written as a nested message through
                // fallbackEncoder.
                encodeNested(this.fallbackEncoder, field, obj, skipDefault);
                return;
            }
        }
        // Raw bytes are length-delimited like strings but written without conversion.
        byte[] data = (byte[]) obj;
        if (skipDefault && data.length == 0) {
            return;
        }
        writeVarint32((getTag(field) << 3) | 2);
        writeVarint32(data.length);
        this.outputStream.write(data);
    }

    /** Measures the nested message first, then writes its length prefix and content. */
    public void encodeNested(Encoder2 encoder, FieldDescriptor2 field, Object value, boolean skipDefault) throws IOException {
        // The first pass writes into this counter so the nested length is known before the prefix
        // is emitted.
        ByteCountingOutputStream byteCountingOutputStream = new ByteCountingOutputStream();
        byteCountingOutputStream.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.outputStream;
            this.outputStream = byteCountingOutputStream;
            try {
                encoder.encode(value, this);
            } finally {
                // The finally block restores the real stream even if the encoder throws, so later
                // writes never land in the counter.
                this.outputStream = outputStream;
            }
            length = byteCountingOutputStream.count;
        } catch (Throwable error) {
            try {
                byteCountingOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        byteCountingOutputStream.close();
        // With skipDefault, a nested message that encodes to zero bytes is left out entirely, key
        // included.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getTag(field) << 3) | 2);
        writeVarint64(length);
        // The encoder runs a second time on the real stream and must emit the same bytes as in the
        // measuring pass, or the length prefix will not match; each nesting level doubles the
        // work, so the innermost of three levels is encoded 8 times.
        encoder.encode(value, this);
    }

    public void writeVarint32(int i) throws IOException {
        // Emits 7 bits per byte, low bits first, with the high bit marking that more bytes follow;
        // for example 300 becomes 0xAC then 0x02.
        while ((i & (~127)) != 0) {
            this.outputStream.write((i & 127) | 128);
            // The unsigned shift lets negative values finish after five bytes instead of looping
            // forever on a sign-extended value.
            i >>>= 7;
        }
        this.outputStream.write(i & 127);
    }

    public void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits; the int cast keeps the low bits, which the mask then cuts to
        // 7.
        while ((value & (~127)) != 0) {
            this.outputStream.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.outputStream.write(((int) value) & 127);
    }
}
