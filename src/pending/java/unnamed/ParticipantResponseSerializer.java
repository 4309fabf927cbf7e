/*
 * kotlinx.serialization serializer for a participant record with seven string fields, of which
 * pictureUrl, sourceIconUrl and company are nullable and optional. The static block builds one
 * shared descriptor, and its element order 0 to 6 is the index used by childSerializers,
 * deserialize and serialize alike. deserialize collects the fields into locals plus a bitmask of
 * which ones were seen, and passes both to the ParticipantResponse constructor. serialize always
 * writes the required fields, and writes the optional ones only when they are non-null or the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ParticipantResponseSerializer implements GeneratedSerializer {

    public static final ParticipantResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ParticipantResponseSerializer serializer = new ParticipantResponseSerializer();
        INSTANCE = serializer;
        // The count 7 must equal the number of addElement calls below. A true flag marks an
        // element as optional, so the input may leave it out.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.response.communication.ParticipantResponse", serializer, 7);
        desc.addElement("id", false);
        desc.addElement("displayName", false);
        desc.addElement("pictureUrl", true);
        desc.addElement("phoneNumber", false);
        desc.addElement("type", false);
        desc.addElement("sourceIconUrl", true);
        desc.addElement("company", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        return new KSerializer[]{str, str, BuiltinSerializersKt.getNullable(str), str,
                str, BuiltinSerializersKt.getNullable(str), BuiltinSerializersKt.getNullable(str)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String id = null;
        String displayName = null;
        String pictureUrl = null;
        String phoneNumber = null;
        String type = null;
        String sourceIconUrl = null;
        String company = null;
        // Bit n of mask is set when element n is read. For example, reading only id and type gives
        // 1 | 16 = 17. The constructor receives the mask together with the values, including nulls
        // for elements never read.
        int mask = 0;

        // When the format reads elements in declaration order, all seven are read in one pass and
        // mask becomes 127, the seven low bits, marking every element as present.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            displayName = input.decodeStringElement(desc, 1);
            pictureUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            phoneNumber = input.decodeStringElement(desc, 3);
            type = input.decodeStringElement(desc, 4);
            sourceIconUrl = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            company = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            mask = 127;
        } else {
            boolean readingFields = true;
            while (readingFields) {
                // A result of -1 means there are no more elements; otherwise indexes arrive in
                // whatever order the input holds them.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        readingFields = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        displayName = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so for a repeated
                        // key the decoder receives what was already read.
                        pictureUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pictureUrl);
                        mask |= 4;
                        break;
                    case 3:
                        phoneNumber = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        type = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        sourceIconUrl = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sourceIconUrl);
                        mask |= 32;
                        break;
                    case 6:
                        company = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, company);
                        mask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 leaves the method here, without reaching
                        // endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Closes the structure opened by beginStructure, on both the sequential path and the loop
        // path, before the record is built.
        input.endStructure(desc);
        return new ParticipantResponse(mask, id, displayName, pictureUrl, phoneNumber, type, sourceIconUrl, company);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ParticipantResponse response = (ParticipantResponse) value;
        encoder.getClass();
        response.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = response.id;
        String company = response.company;
        String sourceIconUrl = response.sourceIconUrl;
        String pictureUrl = response.pictureUrl;

        // Required elements are always written, in index order, whatever their content.
        output.encodeStringElement(desc, 0, id);
        output.encodeStringElement(desc, 1, response.displayName);

        // Null optional elements are left out unless the encoder asks for defaults. With a null
        // pictureUrl and no such request, index 2 is skipped and output goes straight to
        // phoneNumber.
        if (output.shouldEncodeElementDefault(desc, 2) || pictureUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pictureUrl);
        }

        output.encodeStringElement(desc, 3, response.phoneNumber);
        output.encodeStringElement(desc, 4, response.type);

        if (output.shouldEncodeElementDefault(desc, 5) || sourceIconUrl != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sourceIconUrl);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || company != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, company);
        }

        output.endStructure(desc);
    }
}
