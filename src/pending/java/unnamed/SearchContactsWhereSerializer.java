/*
 * kotlinx.serialization serializer for a structure with one element, "contacts", whose value is
 * handled by SearchClauseSerializer and read back as a WhereContacts. The static block creates the
 * singleton first because the descriptor is built with the serializer itself. deserialize handles
 * both sequential decoding and the index-driven loop, and passes a presence bitmask to
 * WhereContacts as its first argument. serialize always writes the one element.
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

public final class SearchContactsWhereSerializer implements GeneratedSerializer {
    public static final SearchContactsWhereSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SearchClauseSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SearchContactsWhereSerializer searchContactsWhereSerializer = new SearchContactsWhereSerializer();
        INSTANCE = searchContactsWhereSerializer;
        // The arguments are the serial name, the serializer that owns the descriptor, and the
        // element count of 1. The false passed to addElement marks "contacts" as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.contactpicker.data.SearchContactsRequest.Where", searchContactsWhereSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("contacts", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // i is the bitmask of elements seen. It starts at 1 because the sequential path always
        // decodes element 0.
        int i = 1;
        SearchSubSchema2 whereContacts = null;
        if (beginStructure.decodeSequentially()) {
            whereContacts = (SearchSubSchema2) beginStructure.decodeSerializableElement(descriptor2, 0, SearchClauseSerializer.INSTANCE, null);
        } else {
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 is an element this descriptor does not have,
                    // and it goes to throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The previous value is passed in as the old value, so a repeated element is
                    // decoded with the earlier one available.
                    whereContacts = (SearchSubSchema2) beginStructure.decodeSerializableElement(descriptor2, 0, SearchClauseSerializer.INSTANCE, whereContacts);
                    // Bit 0 is set only when the element appears. Input without "contacts" leaves
                    // the mask at 0, and one "contacts" entry makes it 1.
                    i2 = 1;
                }
            }
            i = i2;
        }
        // endStructure runs after both decoding paths, pairing the beginStructure call above.
        beginStructure.endStructure(descriptor2);
        return new WhereContacts(i, whereContacts);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhereContacts value = (WhereContacts) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Element 0 is written on every call; there is no skip for default values.
        output.encodeSerializableElement(descriptor2, 0, SearchClauseSerializer.INSTANCE, value.contacts);
        output.endStructure(descriptor2);
    }
}
