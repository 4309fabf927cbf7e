/*
 * kotlinx.serialization serializer for FeedbackLabelDto, described as two required elements:
 * networkInterface, a String at index 0, and time, a Duration at index 1. deserialize builds a
 * presence bitmask alongside the values and hands both to the FeedbackLabelDto constructor;
 * serialize always writes both elements in index order.
 */
package unnamed;

import kotlin.time.Duration;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkInfoSerializer implements GeneratedSerializer {

    public static final NetworkInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The same instance is passed to the descriptor, so it must exist before the descriptor is
        // built.
        final NetworkInfoSerializer instance = new NetworkInfoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.feedback.FeedbackSerializable.CallQuality.NetworkInfo", instance, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("networkInterface", false);
        serialDescriptor.addElement("time", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: String for 0, Duration for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, DurationSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = NetworkInfoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String string = null;
        Object o = null;
        int i;
        // In sequential mode the elements come in index order without index lookups, so both are
        // read directly and the mask is set to 3, meaning both are present.
        if (beginStructure.decodeSequentially()) {
            string = beginStructure.decodeStringElement(descriptor, 0);
            o = beginStructure.decodeSerializableElement(descriptor, 1, DurationSerializer.INSTANCE, null);
            i = 3;
        } else {
            i = 0;
            for (boolean b = true; b; ) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 signals that no elements remain.
                if (elementIndex == -1) {
                    b = false;
                    continue;
                }
                if (elementIndex == 0) {
                    string = beginStructure.decodeStringElement(descriptor, 0);
                    // Bit 0x1 records networkInterface and 0x2 records time; for example, input
                    // holding only time leaves string null and the mask at 2.
                    i |= 0x1;
                    continue;
                }
                if (elementIndex != 1) {
                    // Any other index aborts decoding through
                    // SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
                // The previous value is passed in, which matters if time appears more than once.
                o = beginStructure.decodeSerializableElement(descriptor, 1, DurationSerializer.INSTANCE, o);
                i |= 0x2;
            }
        }
        // endStructure closes what beginStructure opened before the object is built.
        beginStructure.endStructure(descriptor);
        return new FeedbackLabelDto(i, string, (Duration)o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedbackLabelDto obj = (FeedbackLabelDto) value;
        encoder.getClass();
        obj.getClass();
        final SerialDescriptor descriptor = NetworkInfoSerializer.descriptor;
        CompositeEncoder b = encoder.beginStructure(descriptor);
        b.encodeStringElement(descriptor, 0, obj.networkInterface);
        // Duration.box_impl boxes the stored raw time value for DurationSerializer.
        b.encodeSerializableElement(descriptor, 1, DurationSerializer.INSTANCE, Duration.box_impl(obj.time));
        b.endStructure(descriptor);
    }
}
