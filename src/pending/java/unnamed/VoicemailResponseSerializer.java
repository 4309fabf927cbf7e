/*
 * kotlinx.serialization serializer for VoicemailResponse with five elements in order: id, name,
 * url, a nullable type, and a boolean under the serial name default. deserialize reads the
 * elements either in sequence or by index, recording in a bit mask which ones arrived. It passes
 * the mask and the values to the VoicemailResponse constructor. serialize writes the elements in
 * descriptor order and leaves out a null type unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VoicemailResponseSerializer implements GeneratedSerializer {
    public static final VoicemailResponseSerializer INSTANCE;

    /**
     * Built once in the static block; the element indexes 0 to 4 used in both directions follow
     * the addElement order there.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor: three strings, a nullable string for type, then a
        // boolean.
        StringSerializer value = StringSerializer.INSTANCE;
        return new KSerializer[]{value, value, value, BuiltinSerializersKt.getNullable(value), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bitMask;
        String id, name, url, type = null;
        // type starts as null and ddesired as false, so an element that never arrives keeps that
        // value.
        boolean ddesired = false;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the format promises all elements in order, all five are read directly with no index
        // lookups.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0);
            name = composite.decodeStringElement(descriptor, 1);
            url = composite.decodeStringElement(descriptor, 2);
            type = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            ddesired = composite.decodeBooleanElement(descriptor, 4);
            // 31 is binary 11111, one bit for each element from 0 to 4, so every element counts as
            // present.
            bitMask = 31;
        } else {
            id = null;
            name = null;
            url = null;
            // Elements may come in any order or be absent, and each one read sets bit 1 << index;
            // a payload with only id, name and url ends with mask 7.
            bitMask = 0;
            boolean cont = true;
            while (cont) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        url = composite.decodeStringElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        type = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                        bitMask |= 8;
                        break;
                    case 4:
                        ddesired = composite.decodeBooleanElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 is handed to throwUnknownField along with
                        // that index.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor receives the mask, so it can tell an absent element from one present
        // with a null or false value; an absent id, name or url is null here.
        return new VoicemailResponse(bitMask, id, name, url, type, ddesired);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VoicemailResponse vr = (VoicemailResponse) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String id = vr.id;
        String type = vr.type;
        composite.encodeStringElement(descriptor, 0, id);
        composite.encodeStringElement(descriptor, 1, vr.name);
        composite.encodeStringElement(descriptor, 2, vr.url);
        // type is written when it is non-null or when the format wants defaults encoded; otherwise
        // a null type is left out, which matches its optional flag.
        if (!composite.shouldEncodeElementDefault(descriptor, 3) && type == null) {
        } else {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
        }
        // The boolean goes out as element 4, under the serial name default.
        composite.encodeBooleanElement(descriptor, 4, vr.isDefault);
        composite.endStructure(descriptor);
    }

    static {
        VoicemailResponseSerializer serializer = new VoicemailResponseSerializer();
        INSTANCE = serializer;
        // Declares five elements, which the addElement calls below fill in index order; the
        // serializer argument ties the descriptor to this instance.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.VoicemailResponse", serializer, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("url", false);
        // Only type is flagged optional; the other four elements are declared required.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("default", false);
        descriptor = serialDescriptor;
    }
}
