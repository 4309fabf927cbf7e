/*
 * Encodes and decodes a DeleteCallRecordingRequest with kotlinx.serialization as a structure of
 * two required elements: activityId, a string, at index 0, and recordingIds, a list, at index 1.
 * The list serializer is resolved lazily from DeleteCallRecordingRequest.serializers[1], and
 * childSerializers, deserialize and serialize all use it. deserialize records which elements it
 * saw in a bitmask and passes that mask to the request's constructor. serialize always writes both
 * elements in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeleteCallRecordingRequestSerializer implements GeneratedSerializer {

    public static final DeleteCallRecordingRequestSerializer INSTANCE = new DeleteCallRecordingRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 2 is the element count. Each addElement call passes false to mark the
        // element as not optional, and the order of the calls fixes indexes 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.DeleteCallRecordingRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("recordingIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry 0 of the serializers array is not read, because index 0 uses StringSerializer
        // directly.
        Lazy[] serializers = DeleteCallRecordingRequest.serializers;
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            (KSerializer) serializers[1].getValue()
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);
        Lazy[] serializers = DeleteCallRecordingRequest.serializers;

        String activityId = null;
        List<String> recordingIds = null;
        int bits = 0;

        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and bits is set to 3, meaning both fields are present.
        if (decoderComposite.decodeSequentially()) {
            activityId = decoderComposite.decodeStringElement(descriptor, 0);
            recordingIds = (List<String>) decoderComposite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            bits = 3;
        } else {
            boolean running = true;
            while (running) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                int index = decoderComposite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        activityId = decoderComposite.decodeStringElement(descriptor, 0);
                        // Bit 0 marks activityId and bit 1 marks recordingIds. An input with only
                        // activityId ends with bits 1, and one with both fields ends with 3.
                        bits |= 1;
                    } else if (index == 1) {
                        // The list decoded so far is passed back as the previous value, so a
                        // repeated recordingIds element is decoded with the earlier result
                        // available.
                        recordingIds = (List<String>) decoderComposite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), recordingIds);
                        bits |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to throwUnknownField; the return after
                        // it only ends the method.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                } else {
                    running = false;
                }
            }
        }

        // endStructure closes the structure opened by beginStructure before the request is built.
        decoderComposite.endStructure(descriptor);
        // Fields that were never read stay null, and bits tells the constructor which ones were
        // actually present.
        return new DeleteCallRecordingRequest(activityId, bits, recordingIds);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeleteCallRecordingRequest message = (DeleteCallRecordingRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder encoderComposite = encoder.beginStructure(descriptor);
        Lazy[] serializers = DeleteCallRecordingRequest.serializers;

        encoderComposite.encodeStringElement(descriptor, 0, message.activityId);
        encoderComposite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), message.recordingIds);
        encoderComposite.endStructure(descriptor);
    }
}
