/*
 * kotlinx.serialization serializer for a request with one required long element, duration. It
 * writes a CallBody's duration and reads it back into a new CallBody. The static block builds the
 * shared INSTANCE and the descriptor that every encode and decode call hands to the composite
 * encoder or decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoNotDisturbRequestSerializer
implements GeneratedSerializer {
    public static final DoNotDisturbRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public DoNotDisturbRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow element order, so index 0 is the long serializer for duration.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long duration;
        boolean durationSeen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format delivers elements in declaration order, the single element is read
        // directly, without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            duration = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            durationSeen = true;
        } else {
            duration = 0L;
            durationSeen = false;
            boolean reading = true;
            while (reading) {
                // Otherwise indices are read until -1 (DECODE_DONE); a repeated duration
                // overwrites the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    // Any index other than 0 names an element this type lacks, and it is reported
                    // through throwUnknownField.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
                duration = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                durationSeen = true;
            }
        }
        // endStructure runs after all elements are read and before the result object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The first argument is the bitmask of elements that were present.
        return new CallBody(durationSeen ? 1 : 0, duration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CallBody callBody = (CallBody)object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // duration is written with no default check because the descriptor declares it
        // non-optional.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, callBody.duration);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        DoNotDisturbRequestSerializer doNotDisturbRequestSerializer;
        INSTANCE = doNotDisturbRequestSerializer = new DoNotDisturbRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.account.DoNotDisturbRequest", doNotDisturbRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
