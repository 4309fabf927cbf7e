/*
 * Converts a kotlinx.datetime YearMonth to and from a string: serialize writes toString(), and
 * deserialize parses the decoded string. When the format in use is the lazily built default,
 * parsing goes through java.time.YearMonth after the text passes Units.normalizeOffset, and a
 * java.time parse failure is rethrown as DateTimeFormatException. Any other format parses the
 * input itself.
 */
package unnamed;

import java.time.format.DateTimeParseException;

import kotlin.Lazy;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.YearMonth;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class YearMonthSerializer implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    /**
     * The descriptor declares the STRING primitive kind, so formats encode the value as a plain
     * string.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        YearMonthSerializerProvider yearMonthSerializerProvider = YearMonth.Companion;
        String input = decoder.decodeString();
        Lazy lazy = DateTimeParsers.LAZY_FORMAT;
        FormatParser format = (FormatParser) lazy.getValue();
        yearMonthSerializerProvider.getClass();
        input.getClass();
        format.getClass();
        // An identity check: only a format that is not the same object as the cached default
        // parses the input on its own.
        if (format != ((FormatParser) lazy.getValue())) {
            return (YearMonth) format.parse(input);
        }
        // The default ISO format is parsed directly through java.time
        try {
            String text = input.toString();
            text.getClass();
            java.time.YearMonth value = java.time.YearMonth.parse(Units.normalizeOffset(3, text));
            return new YearMonth(value);
        } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        YearMonth value = (YearMonth) obj;
        encoder.getClass();
        value.getClass();
        // Writes YearMonth.toString(), the string that deserialize reads back.
        encoder.encodeString(value.toString());
    }
}
