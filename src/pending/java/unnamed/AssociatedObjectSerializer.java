/*
 * Converts an object with two optional string fields, id and type, to and from any
 * kotlinx.serialization format. The static block builds a single descriptor that fixes the element
 * order (0 for id, 1 for type) and marks both as optional. deserialize, serialize and
 * childSerializers all index elements by that order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssociatedObjectSerializer implements GeneratedSerializer {

    public static final AssociatedObjectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AssociatedObjectSerializer associatedObject = new AssociatedObjectSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.billing.VerificationSessionResponse.EphemeralKey.AssociatedObject", associatedObject, 2);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        INSTANCE = associatedObject;
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {

        // Both entries are nullable string serializers, in descriptor order, so a JSON null is
        // accepted for either field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public AssociatedObject2 deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AssociatedObjectSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        String id;
        int seen;
        String type;
        // Sequential decoding reads both elements in order and marks both present, giving a seen
        // mask of 3.
        if (decoder2.decodeSequentially()) {
            id = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            type = decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            id = null;
            seen = 0;
            type = null;
            while (reading) {
                // decodeElementIndex returns -1 at the end of the structure. Each element found
                // sets its bit in seen. For example, input holding only type yields mask 2 and
                // leaves id null.
                int element = decoder2.decodeElementIndex(descriptor);
                if (element == -1) {
                    reading = false;
                } else if (element == 0) {
                    // The current id is passed as the previous value, so a repeated key decodes
                    // with the earlier value available.
                    id = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (element == 1) {
                    type = decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                    seen |= 2;
                } else {
                    // An index outside 0 and 1 goes to the unknown-field helper, and the method
                    // returns null.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
        }
        decoder2.endStructure(descriptor);
        // The constructor receives the seen mask first, then both values.
        return new AssociatedObject2(seen, id, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        AssociatedObject2 obj = (AssociatedObject2) o;
        String type = obj.type;
        String id = obj.id;
        SerialDescriptor descriptor = AssociatedObjectSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless the encoder asks for defaults. For example, an object
        // with only type set writes just type under default settings.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
