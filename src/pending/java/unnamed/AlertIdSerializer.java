/*
 * Serializes AlertId as an inline value class: the wire form is the bare string from its value
 * field, with no wrapping object, described by one inline-class descriptor built once at class
 * initialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlertIdSerializer implements GeneratedSerializer {
    public static final AlertIdSerializer INSTANCE_HOLDER;
    private static final SerialDescriptor descriptor;

    static {
        AlertIdSerializer alertIdSerializer = new AlertIdSerializer();
        INSTANCE_HOLDER = alertIdSerializer;
        InlineClassDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.telmelia.models.AlertId", alertIdSerializer);
        // The single element is marked non-optional, matching the one String child serializer
        // returned by childSerializers.
        inlineClassDescriptor.addElement("value", false);
        descriptor = inlineClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline yields a decoder for the inline content; the string read from it is wrapped
        // back into an AlertId.
        String value = decoder.decodeInline(descriptor).decodeString();
        return new AlertId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = ((AlertId) obj).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline yields null, the method returns without writing the string.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(str);
    }
}
