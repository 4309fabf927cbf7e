/*
 * kotlinx.serialization serializer for ScheduleItemResponse, whose two optional nullable strings,
 * start at index 0 and end at index 1, are described by one shared descriptor. deserialize reads
 * both elements in order or any subset by index, records which arrived in a bit mask and hands
 * that mask to the ScheduleItemResponse constructor. serialize writes each field only when it is
 * non-null or the format asks for defaults. The element order must match across the descriptor,
 * childSerializers and both methods, since elements are addressed by index.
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

public final class ScheduleItemResponseSerializer implements GeneratedSerializer {
    public static final ScheduleItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor is built with a reference to this
        // serializer; the 2 matches the two addElement calls, and true marks each element
        // optional.
        ScheduleItemResponseSerializer scheduleItemResponseSerializer = new ScheduleItemResponseSerializer();
        INSTANCE = scheduleItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.ScheduleItemResponse", scheduleItemResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("start", true);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: position 0 serves start and 1 serves end, and
        // both accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        String end;
        String start;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(desc);
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            start = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            end = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            // In sequential mode both elements are read in index order, so both mask bits are set:
            // 1 for start and 2 for end.
            seenMask = 3;
        } else {
            String pendingStart = null;
            String pendingEnd = null;
            int pendingMask = 0;
            boolean reading = true;
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(desc);
                // -1 means the decoder has no more elements; fields never reached stay null with
                // their bits clear, so input holding only end gives mask 2 with start null.
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    // The previous value is passed in, and the result replaces pendingStart, so a
                    // repeated key is decoded again.
                    pendingStart = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, pendingStart);
                    pendingMask |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField; the null return
                        // is reached only if that call returns.
                        CompositeAdapter.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    pendingEnd = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, pendingEnd);
                    pendingMask |= 2;
                }
            }
            seenMask = pendingMask;
            end = pendingEnd;
            start = pendingStart;
        }
        compositeDecoderBeginStructure.endStructure(desc);
        return new ScheduleItemResponse(seenMask, start, end);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ScheduleItemResponse scheduleItemResponse = (ScheduleItemResponse) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(desc);
        // A null start is skipped unless shouldEncodeElementDefault is true for it, so by default
        // a missing value is omitted rather than written as null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(desc, 0) || scheduleItemResponse.start != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, scheduleItemResponse.start);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(desc, 1) || scheduleItemResponse.end != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, scheduleItemResponse.end);
        }
        compositeEncoderBeginStructure.endStructure(desc);
    }
}
