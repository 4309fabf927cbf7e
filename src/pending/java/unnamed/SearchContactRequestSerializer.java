/*
 * kotlinx.serialization serializer for SearchContactRequest, which has two elements. Element 0 is
 * the integer maxResults and is optional. Element 1 is a WhereFilter called includeWhere and is
 * required. deserialize records in a bitmask which elements it saw and passes that mask to the
 * constructor. serialize leaves out maxResults when it equals 20 and the format does not ask for
 * defaults. The descriptor is built once in the static block and shared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchContactRequestSerializer implements GeneratedSerializer {
    public static final SearchContactRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchContactRequestSerializer obj = new SearchContactRequestSerializer();
        INSTANCE = obj;
        // Declares exactly 2 elements. The addElement calls below give them indexes 0 and 1, in
        // that order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.contact.SearchContactRequest", obj, 2);
        // The second argument marks the element as optional. Here maxResults is optional and
        // includeWhere is not.
        serialDescriptor.addElement("maxResults", true);
        serialDescriptor.addElement("includeWhere", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indexes: IntSerializer for 0 and WhereFilterSerializer
        // for 1.
        return new KSerializer[]{IntSerializer.INSTANCE, WhereFilterSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        WhereFilter where;
        decoder.getClass();
        SerialDescriptor descriptor2 = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);

        // Bit 0 (value 1) means maxResults was read, and bit 1 (value 2) means includeWhere was
        // read. The mask goes to the constructor together with the values.
        int bitmask = 0;
        int limit = 0;

        // Formats that decode sequentially give every element in index order, so both are read
        // directly and the mask becomes 3.
        if (!composite.decodeSequentially()) {
            where = null;
            boolean shouldDecode = true;

            while (shouldDecode) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure
                // has no more elements. That ends the loop.
                int index = composite.decodeElementIndex(descriptor2);

                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            where = composite.decodeSerializableElement(descriptor2, 1, WhereFilterSerializer.INSTANCE, where);
                            bitmask |= 2;
                        } else {
                            // Any index other than 0 or 1 is reported as an unknown field, and no
                            // object is built.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        limit = composite.decodeIntElement(descriptor2, 0);
                        bitmask |= 1;
                    }
                } else {
                    shouldDecode = false;
                }
            }
        } else {
            limit = composite.decodeIntElement(descriptor2, 0);
            where = composite.decodeSerializableElement(descriptor2, 1, WhereFilterSerializer.INSTANCE, null);
            bitmask = 3;
        }

        composite.endStructure(descriptor2);
        // Example: input holding only includeWhere leaves bitmask 2 and limit 0. The constructor
        // then receives (2, 0, where).
        return new SearchContactRequest(bitmask, limit, where);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SearchContactRequest request = (SearchContactRequest) value;
        encoder.getClass();
        request.getClass();
        SerialDescriptor descriptor2 = this.getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);

        // Example: with defaults not requested, maxResults 20 is left out and maxResults 50 is
        // written.
        if (encoder2.shouldEncodeElementDefault(descriptor2, 0) || request.maxResults != 20) {
            encoder2.encodeIntElement(descriptor2, 0, request.maxResults);
        }

        WhereFilter include = request.includeWhere;
        // includeWhere is written on every call, with no default check.
        encoder2.encodeSerializableElement(descriptor2, 1, WhereFilterSerializer.INSTANCE, include);
        encoder2.endStructure(descriptor2);
    }
}
