/*
 * kotlinx.serialization serializer for ContactSettingsUpdate with two required elements: a "type"
 * string and a "settings" object handled by ContactSettingsResponseSerializer. A single INSTANCE
 * shares one descriptor built in the static block. deserialize reads either sequentially or index
 * by index, recording which elements it saw in a bitmask that it passes to the
 * ContactSettingsUpdate constructor. serialize writes both elements in index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactSettingsUpdateSerializer implements GeneratedSerializer {
    public static final ContactSettingsUpdateSerializer INSTANCE = new ContactSettingsUpdateSerializer();
    /**
     * Element indexes 0 and 1 follow the order in which the elements are added below, and every
     * method relies on them.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Static fields initialize in order, so INSTANCE is already set when it is passed here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactSettingsUpdate", INSTANCE, 2);
        // The false flag marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("settings", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order of this array must match the element indexes, with the string first and
        // settings second.
        return new KSerializer[]{StringSerializer.INSTANCE, ContactSettingsResponseSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String type;
        ContactSettingsResponse settings;
        int seenFields;
        // In sequential mode the format guarantees that elements arrive in declaration order, so
        // both are decoded directly, and the mask 3 (bits 1 and 2) records both as present.
        if (beginStructure.decodeSequentially()) {
            type = beginStructure.decodeStringElement(serialDescriptor, 0);
            settings = (ContactSettingsResponse) beginStructure.decodeSerializableElement(serialDescriptor, 1, ContactSettingsResponseSerializer.INSTANCE, null);
            seenFields = 3;
        } else {
            boolean decoding = true;
            seenFields = 0;
            type = null;
            settings = null;
            while (decoding) {
                // A result of -1 is the decoder's end-of-structure marker.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit 1 marks "type" as seen; a mask of 1 means settings never arrived.
                    seenFields |= 1;
                } else if (index == 1) {
                    // The previous settings value is passed as the old value, so a repeated key is
                    // handed to the serializer along with what was already decoded.
                    settings = (ContactSettingsResponse) beginStructure.decodeSerializableElement(serialDescriptor, 1, ContactSettingsResponseSerializer.INSTANCE, settings);
                    seenFields |= 2;
                } else {
                    // Any index beyond the two declared elements is an error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure runs only after every element has been consumed.
        beginStructure.endStructure(serialDescriptor);
        return new ContactSettingsUpdate(seenFields, type, settings);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ContactSettingsUpdate value = (ContactSettingsUpdate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in the same index order the descriptor declares.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.type);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, ContactSettingsResponseSerializer.INSTANCE, value.settings);
        beginStructure.endStructure(serialDescriptor);
    }
}
