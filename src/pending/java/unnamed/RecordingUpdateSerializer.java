/*
 * Converts a recording-update socket event to and from any kotlinx.serialization format as a
 * structure of four required elements: three strings (type, participantId, roomId) and a nested
 * recording participant. One shared instance owns a descriptor that is built at class load.
 * childSerializers, deserialize and serialize all rely on the same element order, 0 to 3. Decoding
 * records which elements arrived in a bit mask, which goes to the RecordingUpdate constructor
 * along with the values.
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

public final class RecordingUpdateSerializer implements GeneratedSerializer {
    public static final RecordingUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecordingUpdateSerializer recordingUpdateSerializer = new RecordingUpdateSerializer();
        INSTANCE = recordingUpdateSerializer;
        // The descriptor declares four elements and names this serializer as the generated one;
        // each addElement call marks its element as not optional, and the order of the calls sets
        // indices 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Voice.RecordingUpdate", recordingUpdateSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("participantId", false);
        pluginGeneratedSerialDescriptor.addElement("roomId", false);
        pluginGeneratedSerialDescriptor.addElement("recording", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: strings for 0 to 2 and the
        // participant serializer for 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, RecordingParticipantSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String string;
        String string2;
        String string3;
        RecordingParticipant recordingParticipant;
        int i;
        // In sequential mode the format delivers the elements in index order with none missing, so
        // all four are read directly and the mask is 15, with every bit set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            string3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            recordingParticipant = (RecordingParticipant) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, RecordingParticipantSerializer.instance, null);
            i = 15;
        } else {
            string = null;
            string2 = null;
            string3 = null;
            recordingParticipant = null;
            boolean z = true;
            i = 0;
            while (z) {
                // Otherwise the decoder names each element as it arrives, -1 means there are no
                // more, and each read sets that element's bit (1, 2, 4 or 8).
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (elementIndex == 1) {
                    string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    string3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    // An index outside 0 to 3 is reported through
                    // SerializationErrors.unknownField, and the method returns null straight away.
                    if (elementIndex != 3) {
                        SerializationErrors.unknownField(elementIndex);
                        return null;
                    }
                    // The participant read so far is passed in, so a repeated element is decoded
                    // with the earlier value available.
                    recordingParticipant = (RecordingParticipant) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, RecordingParticipantSerializer.instance, recordingParticipant);
                    i |= 8;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Missing elements stay null and the mask shows what was read; for example, reading only
        // type and roomId gives a mask of 1 | 4 = 5.
        return new RecordingUpdate(i, string, string2, string3, recordingParticipant);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecordingUpdate recordingUpdate = (RecordingUpdate) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // All four elements are written in index order, and none is ever skipped.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, recordingUpdate.type);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, recordingUpdate.participantId);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, recordingUpdate.roomId);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, RecordingParticipantSerializer.instance, recordingUpdate.recording);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
