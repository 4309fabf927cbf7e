/*
 * A kotlinx.serialization serializer for SearchClause with two elements. Index 0 is "contains", a
 * required list whose serializer is resolved lazily from SearchClause.childSerializers. Index 1 is
 * "phoneNumbers", an optional boolean. deserialize reads in either sequential or indexed mode and
 * records which elements arrived in a bit mask. It hands that mask to the SearchClause constructor
 * along with the values. serialize always writes contains but may leave out phoneNumbers.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchClauseSerializer implements GeneratedSerializer {
    public static final SearchClauseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchClauseSerializer obj = new SearchClauseSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.contactpicker.data.SearchContactsRequest.SearchClause", obj, 2);
        // The second argument to addElement marks optionality, so contains is required and
        // phoneNumbers may be absent from input.
        serialDescriptor.addElement("contains", false);
        serialDescriptor.addElement("phoneNumbers", true);
        descriptor = serialDescriptor;
    }

    @Override

    public final KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: 0 is the list serializer for contains
        // and 1 is the boolean.
        return new KSerializer[]{(KSerializer) SearchClause.childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override

    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SearchClause.childSerializers;
        List contains;
        boolean phoneNumbers;
        // bit mask of the elements that were read
        int seen;
        // In sequential mode the format promises every element in index order, so both are read
        // directly and the mask is set to 3 (bits 1 and 2).
        if (beginStructure.decodeSequentially()) {
            contains = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            phoneNumbers = beginStructure.decodeBooleanElement(serialDescriptor, 1);
            seen = 3;
        } else {
            boolean reading = true;
            // These placeholders stand in for absent elements. For example, input with only
            // phoneNumbers leaves contains null and seen at 2, telling the constructor that
            // contains is missing.
            phoneNumbers = false;
            seen = 0;
            contains = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal. Any index other than 0 or 1 is an
                // unknown element and is reported through CompositeAdapter.throwUnknownField.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            CompositeAdapter.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        phoneNumbers = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        // The previous contains value is passed in, so a repeated key is handed to
                        // the list serializer together with what was already read.
                        contains = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), contains);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure must follow the reads, so the decoder can finish the object before the
        // result is built.
        beginStructure.endStructure(serialDescriptor);
        return new SearchClause(seen, contains, phoneNumbers);
    }

    @Override

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override

    public final void serialize(Encoder encoder, Object obj) {
        SearchClause searchClause = (SearchClause) obj;
        encoder.getClass();
        searchClause.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);

        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) SearchClause.childSerializers[0].getValue(), searchClause.contains);
        // phoneNumbers is skipped only when it is true and the format does not ask for default
        // values. A false value is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !searchClause.phoneNumbers) {
            beginStructure.encodeBooleanElement(serialDescriptor, 1, searchClause.phoneNumbers);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
