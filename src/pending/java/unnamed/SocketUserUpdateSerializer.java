/*
 * kotlinx.serialization serializer for the socket user-update event. The event has two required
 * elements: type, a string at index 0, and user, an AccountResponse at index 1. The static
 * initializer creates the singleton and the descriptor, and every method reads that one
 * descriptor. deserialize handles both sequential and indexed decoding and records which elements
 * arrived in a bit mask passed to the SocketUserUpdateEvent constructor. serialize writes both
 * elements in index order.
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

public final class SocketUserUpdateSerializer implements GeneratedSerializer {
    public static final SocketUserUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match element indices: the string serializer for 0 and the
        // AccountResponse serializer for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, AccountResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str;
        AccountResponse accountResponse;
        int seenMask;
        // When the format promises every element in order, both are read directly and the mask is
        // set to 3, with bits 0 and 1 for type and user.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            accountResponse = (AccountResponse) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, AccountResponseSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            str = null;
            accountResponse = null;
            while (decoding) {
                // -1 is the decoder's end-of-structure signal, which stops the loop. Elements may
                // arrive in any order, and each one sets its own bit. Example: only type present
                // gives a mask of 1.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex == 1) {
                            // The previous user value is passed in so a repeated user element can
                            // build on the earlier decode rather than ignore it.
                            accountResponse = (AccountResponse) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, AccountResponseSerializer.INSTANCE, accountResponse);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 is rejected as an unknown field.
                        CompositeAdapter.throwUnknownField(elementIndex);
                        return null;
                    }
                    str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        // endStructure is called after all elements are read, on both decoding paths, before the
        // event is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new SocketUserUpdateEvent(seenMask, str, accountResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SocketUserUpdateEvent userUpdate = (SocketUserUpdateEvent) obj;
        encoder.getClass();
        userUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are written on every call, in the index order the descriptor declares.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, userUpdate.type);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, AccountResponseSerializer.INSTANCE, userUpdate.user);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        SocketUserUpdateSerializer socketUserUpdateSerializer = new SocketUserUpdateSerializer();
        INSTANCE = socketUserUpdateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.UserUpdate", socketUserUpdateSerializer, 2);
        // Elements are indexed in the order they are added. false marks each one as required.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
