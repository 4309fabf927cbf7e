package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SnippetEntity with seven elements. Their indices 0..6 are shared by the
 * descriptor, childSerializers, deserialize and serialize, so all four must be kept in step.
 */
public final class SnippetEntitySerializer implements GeneratedSerializer {

    public static final SnippetEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SnippetEntitySerializer obj = new SnippetEntitySerializer();
        INSTANCE = obj;
        // The serial name and element count must match the addElement calls below. Only element 0
        // (id) is marked required; the other six may be absent from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.communication.SnippetEntity", obj, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("userId", true);
        serialDescriptor.addElement("sharedWith", true);
        serialDescriptor.addElement("updatedAt", true);
        serialDescriptor.addElement("createdAt", true);
        descriptor = serialDescriptor;
    }

    /**
     * The order must follow the descriptor indices. Slot 4 comes from lazySerializers[4], the same
     * entry deserialize and serialize use for sharedWith.
     */
    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArray = SnippetEntity.lazySerializers;
        StringSerializer ss = StringSerializer.INSTANCE;
        return new KSerializer[]{
                ss,
                BuiltinSerializersKt.getNullable(ss),
                BuiltinSerializersKt.getNullable(ss),
                BuiltinSerializersKt.getNullable(ss),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArray[4].getValue()),
                BuiltinSerializersKt.getNullable(ss),
                BuiltinSerializersKt.getNullable(ss)
        };
    }

    /**
     * Builds a SnippetEntity from either a sequential or a keyed decoder. It records which
     * elements were seen in a bit mask, where bit n means element n was read.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArray = SnippetEntity.lazySerializers;
        boolean decodeSequentially = input.decodeSequentially();
        String snippetId = null;
        List sharedWith = null;
        String createdAt = null;
        String updatedAt = null;
        String userId = null;
        String text = null;
        String name = null;
        // Presence mask passed as the first constructor argument. For example, input holding only
        // id and text gives 1 | 4 = 5.
        int index = 0;
        // Sequential formats supply every element in index order, so all seven are read and the
        // mask is set to 127, all seven bits.
        if (decodeSequentially) {
            String id = input.decodeStringElement(desc, 0);
            StringSerializer ss = StringSerializer.INSTANCE;
            name = (String) input.decodeNullableSerializableElement(desc, 1, ss, null);
            text = (String) input.decodeNullableSerializableElement(desc, 2, ss, null);
            userId = (String) input.decodeNullableSerializableElement(desc, 3, ss, null);
            sharedWith = (List) input.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) lazyArray[4].getValue(), null);
            updatedAt = (String) input.decodeNullableSerializableElement(desc, 5, ss, null);
            createdAt = (String) input.decodeNullableSerializableElement(desc, 6, ss, null);
            snippetId = id;
            index = 127;
        } else {
            boolean running = true;
            while (running) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Any other index outside
                // 0..6 goes to the default branch.
                int elementIndex = input.decodeElementIndex(desc);
                switch (elementIndex) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        snippetId = input.decodeStringElement(desc, 0);
                        index |= 1;
                        continue;
                    case 1:
                        // The current value is passed in, so a repeated key replaces or merges
                        // with the earlier one instead of starting from null.
                        name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        index |= 2;
                        continue;
                    case 2:
                        text = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
                        index |= 4;
                        continue;
                    case 3:
                        userId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, userId);
                        index |= 8;
                        continue;
                    case 4:
                        sharedWith = (List) input.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) lazyArray[4].getValue(), sharedWith);
                        index |= 16;
                        continue;
                    case 5:
                        updatedAt = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, updatedAt);
                        index |= 32;
                        continue;
                    case 6:
                        createdAt = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, createdAt);
                        index |= 64;
                        continue;
                    default:
                        CompositeAdapter.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        input.endStructure(desc);
        // The constructor takes updatedAt and createdAt before sharedWith, which is not descriptor
        // order. Keep this argument order if fields are added.
        return new SnippetEntity(index, snippetId, name, text, userId, updatedAt, createdAt, sharedWith);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * id is always written. Each optional element is written only when it is non-null or the
     * format asks for defaults, so null fields are normally left out.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        SnippetEntity value = (SnippetEntity) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazyArray = SnippetEntity.lazySerializers;
        String id = value.snippetId;
        String createdAt = value.createdAt;
        String updatedAt = value.updatedAt;
        List sharedWith = value.sharedWith;
        String userId = value.userId;
        String text = value.text;
        String name = value.name;

        output.encodeStringElement(desc, 0, id);
        boolean hasName = output.shouldEncodeElementDefault(desc, 1) || name != null;
        if (hasName) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
        }
        boolean hasText = output.shouldEncodeElementDefault(desc, 2) || text != null;
        if (hasText) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
        }
        boolean hasUserId = output.shouldEncodeElementDefault(desc, 3) || userId != null;
        if (hasUserId) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, userId);
        }
        boolean hasSharedWith = output.shouldEncodeElementDefault(desc, 4) || sharedWith != null;
        if (hasSharedWith) {
            output.encodeNullableSerializableElement(desc, 4, (SerializationStrategy) lazyArray[4].getValue(), sharedWith);
        }
        boolean hasUpdatedAt = output.shouldEncodeElementDefault(desc, 5) || updatedAt != null;
        if (hasUpdatedAt) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, updatedAt);
        }
        boolean hasCreatedAt = output.shouldEncodeElementDefault(desc, 6) || createdAt != null;
        if (hasCreatedAt) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, createdAt);
        }
        output.endStructure(desc);
    }
}
