/*
 * kotlinx.serialization serializer for a label update event with four elements: required type and
 * activityId strings, plus an optional nullable updatedAt string and an optional nullable labels
 * list. deserialize reads the elements either sequentially or by element index, records each
 * element it sees as a bit in a mask, and passes that mask to the ActivityLabelUpdate constructor.
 * serialize always writes the two strings. It writes the optional elements only when they are
 * non-null or when the encoder asks for defaults. The static block builds the shared descriptor,
 * whose element order matches these indexes.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivityLabelUpdateSerializer implements GeneratedSerializer {
    public static final ActivityLabelUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Slot 3 of the class's lazy child serializers supplies the serializer for the labels
        // list; slots 0 to 2 use StringSerializer.
        Lazy[] serializers = ActivityLabelUpdate.childSerializers;
        KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
        // The order matches descriptor indexes 0 to 3, and the two optional elements are wrapped
        // as nullable.
        KSerializer[] result = new KSerializer[]{
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt
                .getNullable((KSerializer) serializers[3].getValue())};
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ActivityLabelUpdate.childSerializers;
        String type = null;
        String activityId = null;
        String updatedAt = null;
        List labels = null;
        int seenFields;
        // In sequential mode every element is present and in order, so the mask is set to 15,
        // which is 1 | 2 | 4 | 8 with all four bits set.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(descriptor, 0);
            activityId = input.decodeStringElement(descriptor, 1);
            updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) StringSerializer.INSTANCE, null);
            // Sequential mode passes null as the previous value because each element is read
            // exactly once.
            labels = (List) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            seenFields = 15;
        } else {
            boolean reading = true;
            seenFields = 0;

            while (reading) {
                // -1 is the decoder's end-of-structure marker; indexes 0 to 3 set bit 1 << index,
                // so reading only type and labels gives 1 | 8 = 9.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        activityId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so the decoder
                        // has it if this element repeats.
                        updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) StringSerializer.INSTANCE, updatedAt);
                        seenFields |= 4;
                        break;
                    case 3:
                        labels = (List) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), labels);
                        seenFields |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 is handed to throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        return new ActivityLabelUpdate(seenFields, type, activityId, updatedAt, labels);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ActivityLabelUpdate update = (ActivityLabelUpdate) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = ActivityLabelUpdate.childSerializers;
        String type = update.type;
        List labels = update.labels;
        String updatedAt = update.updatedAt;
        output.encodeStringElement(descriptor, 0, type);
        output.encodeStringElement(descriptor, 1, update.activityId);
        // updatedAt is skipped when it is null, unless the encoder is set to encode defaults;
        // labels follows the same rule below.
        if (output.shouldEncodeElementDefault(descriptor, 2) || updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, updatedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || labels != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) serializers[3].getValue(), labels);
        }
        output.endStructure(descriptor);
    }

    static {
        ActivityLabelUpdateSerializer serializer = new ActivityLabelUpdateSerializer();
        INSTANCE = serializer;
        GeneratedSerializer generatedSerializer = (GeneratedSerializer) serializer;
        String serialName = "com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityLabelUpdate";
        // Four elements are added below in index order; the boolean flags type and activityId as
        // required and updatedAt and labels as optional.
        int elementsCount = 4;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                serialName,
                generatedSerializer,
                elementsCount
        );
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("activityId", false);
        serialDescriptor.addElement("updatedAt", true);
        serialDescriptor.addElement("labels", true);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
