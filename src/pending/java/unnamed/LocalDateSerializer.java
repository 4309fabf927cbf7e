/*
 * Converts kotlinx.datetime LocalDate values to and from a plain string for kotlinx.serialization.
 * serialize writes the date's toString form. deserialize reads a string, normalizes it, parses it
 * with java.time and wraps the result. Failures are rethrown as DateTimeFormatException. The
 * descriptor marks the encoded form as a primitive string.
 */
package unnamed;

import java.time.format.DateTimeParseException;

import kotlin.Lazy;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    /**
     * A single shared instance; the class keeps no mutable state, so one instance can serve every
     * call.
     */
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    /**
     * The serial name and STRING kind tell formats to encode a bare string, not an object.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // getClass() turns a null decoder into an immediate NullPointerException.
        decoder.getClass();
        LocalDate.Companion companion = LocalDate.Companion;
        String string = decoder.decodeString();
        int i = LocalDateFormatHolder.initMarker;
        Lazy lazy = SharedDefaults.primaryValue;
        // The format comes from a shared Lazy, so it is built once and then reused.
        FormatParser format = (FormatParser) lazy.getValue();
        LocalDate date;
        // The shared default format is parsed directly through java.time
        if (format == (FormatParser) lazy.getValue()) {
            try {
                String text = string.toString();
                // The text is normalized first; java.time.LocalDate.parse then expects ISO
                // yyyy-MM-dd form.
                java.time.LocalDate parsed = java.time.LocalDate.parse(DateStringUtils.normalize(6, text));
                date = new LocalDate(parsed);
            } catch (DateTimeParseException e) {
                // The java.time parse failure is wrapped so callers see the kotlinx.datetime
                // exception type with the original as its cause.
                throw new DateTimeFormatException(e);
            }
        } else {
            // Any other format parses the string itself and is cast to LocalDate.
            date = (LocalDate) format.parse(string);
        }
        return date;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LocalDate localDate = (LocalDate) obj;
        encoder.getClass();
        // A null value fails here with a NullPointerException before anything is encoded.
        localDate.getClass();
        encoder.encodeString(localDate.toString());
    }
}
