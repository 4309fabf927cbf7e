/*
 * Serializes a LabelUpdate socket event with two required elements: a string "type" at index 0 and
 * a label at index 1 handled by LabelSerializer. deserialize handles both sequential decoding and
 * the index-driven loop. It records which elements arrived in a bitmask that goes to the
 * LabelUpdate constructor. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LabelUpdateSerializer implements GeneratedSerializer {
    public static final LabelUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LabelUpdateSerializer labelUpdateSerializer = new LabelUpdateSerializer();
        INSTANCE = labelUpdateSerializer;
        // The element count of 2 and the addElement order fix the indexes used below, and false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelUpdate", labelUpdateSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The array order must match the element indexes: the string serializer for type, then
        // LabelSerializer for label.
        return new KSerializer[]{StringSerializer.INSTANCE, LabelSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str;
        LabelUpdateLabel labelUpdateLabel;
        int i;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            labelUpdateLabel = (LabelUpdateLabel) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, LabelSerializer.INSTANCE, null);
            // 3 sets bits 1 and 2, marking both elements as read, because sequential formats
            // deliver every element in order.
            i = 3;
        } else {
            int iDecodeIndex = 1;
            i = 0;
            str = null;
            labelUpdateLabel = null;
            // iDecodeIndex only serves as a loop flag and drops to 0 once decodeElementIndex
            // returns -1, CompositeDecoder.DECODE_DONE.
            while (iDecodeIndex != 0) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    iDecodeIndex = 0;
                } else if (iDecodeElementIndex == 0) {
                    str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    // For example, input that carries only "type" ends with mask 1 and a null
                    // label, and that mask is passed to LabelUpdate as is.
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 goes to throwUnknownField.
                        CompositeAdapter.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    // The label decoded so far is passed as the previous value, so a repeated
                    // label element is decoded with the earlier one available.
                    labelUpdateLabel = (LabelUpdateLabel) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, LabelSerializer.INSTANCE, labelUpdateLabel);
                    i |= 2;
                }
            }
        }
        // Both decoding paths reach endStructure, so the format can close the object.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new LabelUpdate(i, str, labelUpdateLabel);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LabelUpdate labelUpdate = (LabelUpdate) obj;
        encoder.getClass();
        labelUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, labelUpdate.type);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, LabelSerializer.INSTANCE, labelUpdate.label);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
