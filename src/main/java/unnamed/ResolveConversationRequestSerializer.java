/*
 * kotlinx.serialization serializer for ResolveConversationRequest, whose only element is a long
 * duration at index 0. The descriptor built in the static block names that element and is shared
 * by getDescriptor, serialize and deserialize. childSerializers supplies LongSerializer for that
 * same index. Deserializing records which elements were read in a bit mask and hands the mask to
 * the request's constructor together with the value.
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

public final class ResolveConversationRequestSerializer implements GeneratedSerializer {

    public static final ResolveConversationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResolveConversationRequestSerializer resolveConversationRequestSerializer = new ResolveConversationRequestSerializer();
        String serialName = "com.telmelia.network.api.model.request.communication.ResolveConversationRequest";
        GeneratedSerializer serializer = (GeneratedSerializer) resolveConversationRequestSerializer;
        int fieldsCount = 1;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(serialName, (GeneratedSerializer) serializer,
                fieldsCount);
        // The false flag marks duration as not optional in the descriptor.
        serialDescriptor.addElement("duration", false);
        descriptor = serialDescriptor;
        // INSTANCE is assigned only after the descriptor has its element added.
        INSTANCE = resolveConversationRequestSerializer;
    }

    public KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)LongSerializer.INSTANCE };
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object o) {
        ResolveConversationRequest value = (ResolveConversationRequest) o;
        encoder.getClass();
        value.getClass();

        SerialDescriptor serDesc = (SerialDescriptor) descriptor;
        CompositeEncoder output = encoder.beginStructure(serDesc);

        output.encodeLongElement(serDesc, 0, value.duration);
        output.endStructure(serDesc);
    }

    public final ResolveConversationRequest deserialize(Decoder decoder) {
        decoder.getClass();

        SerialDescriptor serDesc = (SerialDescriptor) descriptor;
        CompositeDecoder input = decoder.beginStructure(serDesc);

        long duration;
        int index;
        boolean run, one = true;
        int flags = 0;

        // A decoder in sequential mode delivers elements in index order, so duration is read at
        // index 0 without asking for an index.
        if (input.decodeSequentially()) {
            duration = input.decodeLongElement(serDesc, 0);
            flags |= 1;
        } else {
            run = one;
            duration = 0L;

            // Otherwise the loop asks for the next index until -1 signals the end: index 0 reads
            // duration, and any other index goes to throwUnknownField. For example, input carrying
            // duration 300 gives index 0 and then -1, so duration is 300 and flags is 1. Input
            // without duration leaves duration at 0 and flags at 0.
            while (run) {

                index = input.decodeElementIndex(serDesc);
                if (index == -1) {
                    run = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    duration = input.decodeLongElement(serDesc, 0);
                    flags |= 1;
                }
            }
        }

        input.endStructure(serDesc);

        // Bit 0 of flags tells the constructor whether duration was actually read, since a
        // duration of 0 alone cannot tell an absent value from an explicit zero.
        return new ResolveConversationRequest(flags, duration);
    }
}
