/*
 * Converts CallActivitiesPageResponse to and from a kotlinx.serialization format as a
 * three-element structure: calls, voicemails and pageInfo. The static initializer builds one
 * shared instance and its descriptor. The element indices 0, 1 and 2 fixed there are used by
 * childSerializers, deserialize and serialize alike. The two list fields take their serializers
 * from the response class's lazy array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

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

public final class CallActivitiesPageResponseSerializer implements GeneratedSerializer {
    public static final CallActivitiesPageResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallActivitiesPageResponseSerializer serializer = new CallActivitiesPageResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse", (GeneratedSerializer) serializer, 3);
        // The false argument declares each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("calls", false);
        pluginGeneratedSerialDescriptor.addElement("voicemails", false);
        pluginGeneratedSerialDescriptor.addElement("pageInfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy serializers on each call; array order must match the descriptor's
        // element order.
        Lazy[] serializers = CallActivitiesPageResponse.lazySerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), CallActivitiesPageInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        decoder.getClass();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] ser = CallActivitiesPageResponse.lazySerializers;
        List calls = null;
        List voicemails = null;
        CallSummaryDetailsViewModel pageInfo = null;
        // Bit mask of the fields read: 1 for calls, 2 for voicemails and 4 for pageInfo. It is
        // passed to the constructor together with the values.
        int flag = 0;
        // In sequential mode, the decoder supplies every element in index order, so each field is
        // read once and the mask is set to 7.
        if (composite.decodeSequentially()) {
            calls = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) ser[0].getValue(), null);
            voicemails = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) ser[1].getValue(), null);
            pageInfo = (CallSummaryDetailsViewModel) composite.decodeSerializableElement(descriptor2, 2, CallActivitiesPageInfoSerializer.INSTANCE, null);
            flag = 7;
        } else {
            boolean loop = true;
            while (loop) {
                // -1 ends the structure, and any index other than 0 to 2 goes to
                // throwUnknownField. Input with only calls and pageInfo leaves the mask at 1 | 4 =
                // 5 and voicemails null.
                int ind = composite.decodeElementIndex(descriptor2);
                if (ind == -1) {
                    loop = false;
                } else {
                    if (ind == 0) {
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available to its serializer.
                        calls = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) ser[0].getValue(), calls);
                        flag |= 1;
                    } else if (ind == 1) {
                        voicemails = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) ser[1].getValue(), voicemails);
                        flag |= 2;
                    } else if (ind == 2) {
                        pageInfo = (CallSummaryDetailsViewModel) composite.decodeSerializableElement(descriptor2, 2, CallActivitiesPageInfoSerializer.INSTANCE, pageInfo);
                        flag |= 4;
                    } else {
                        SerializationErrors.throwUnknownField(ind);
                        return null;
                    }
                }
            }
        }
        // The structure is closed before the object is built, so the decoder finishes this
        // structure first.
        composite.endStructure(descriptor2);
        return new CallActivitiesPageResponse(flag, calls, voicemails, pageInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallActivitiesPageResponse node = (CallActivitiesPageResponse) value;
        // Both getClass calls throw NullPointerException on a null encoder or value before any
        // output starts.
        encoder.getClass();
        node.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] ser = CallActivitiesPageResponse.lazySerializers;
        // All three fields are written in index order on every call, with no field skipped.
        composite.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) ser[0].getValue(), node.calls);
        composite.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) ser[1].getValue(), node.voicemails);
        composite.encodeSerializableElement(descriptor2, 2, CallActivitiesPageInfoSerializer.INSTANCE, node.pageInfo);
        composite.endStructure(descriptor2);
    }
}
