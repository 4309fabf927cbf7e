/*
 * Converts GroupResponse objects to and from kotlinx.serialization formats as a structure of eight
 * string elements, of which only "id" is required. The static descriptor fixes the element names
 * and their indices 0 to 7. childSerializers, serialize and deserialize all address elements by
 * those same indices, so reordering or adding an element means changing all four places together.
 * serialize writes the id and then each optional field when it is non-null or the format asks for
 * defaults. deserialize reads elements either in fixed order or by index, records which ones
 * arrived in a bitmask, and passes that mask with the values to the GroupResponse constructor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GroupResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Static initializers run in source order, so this instance already exists when the static
     * block below passes it to the descriptor.
     */
    public static final GroupResponseSerializer INSTANCE = new GroupResponseSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    // -------------------------------------------------------------------
    // static init — builds the PluginGeneratedSerialDescriptor
    // -------------------------------------------------------------------
    static {
        // The final argument is the element count and has to match the eight addElement calls that
        // follow.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pgsd =
                new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                        "com.telmelia.network.api.model.response.account.GroupResponse",
                        GroupResponseSerializer.INSTANCE,
                        8);
        // The second argument marks an element as optional; "id" is the only one declared false,
        // so it is the only element a format may treat as required.
        pgsd.addElement("id", false);
        pgsd.addElement("orgId", true);
        pgsd.addElement("name", true);
        pgsd.addElement("symbol", true);
        pgsd.addElement("description", true);
        pgsd.addElement("createdAt", true);
        pgsd.addElement("updatedAt", true);
        pgsd.addElement("deletedAt", true);
        // Built once at class load and then read by every method of the serializer, so the indices
        // assigned above are shared by encoding and decoding.
        descriptor = pgsd;
    }

    // -------------------------------------------------------------------
    // GeneratedSerializer contract
    // -------------------------------------------------------------------
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One string serializer instance serves index 0 directly and indices 1 to 7 through
        // nullable wrappers, which matches the required and optional split in the descriptor.
        kotlinx.serialization.internal.StringSerializer sStr = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{
                sStr,
                BuiltinSerializersKt.getNullable(sStr), BuiltinSerializersKt.getNullable(sStr),
                BuiltinSerializersKt.getNullable(sStr), BuiltinSerializersKt.getNullable(sStr),
                BuiltinSerializersKt.getNullable(sStr), BuiltinSerializersKt.getNullable(sStr),
                BuiltinSerializersKt.getNullable(sStr)
        };
    }

    // -------------------------------------------------------------------
    // serialize(Encoder, GroupResponse)
    // -------------------------------------------------------------------
    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Any argument that is not a GroupResponse fails this cast with a ClassCastException.
        GroupResponse value = (GroupResponse) o;
        // The results are discarded; these calls throw a NullPointerException for a null encoder
        // or value before beginStructure is reached.
        encoder.getClass();
        value.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor =
                GroupResponseSerializer.descriptor;
        // Every element write goes through this composite encoder, and endStructure has to close
        // it once the last element is written.
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Always required.
        composite.encodeStringElement(descriptor, 0, value.groupId);

        // Optional fields – emitted when non-null or when defaults should be encoded.
        if ((composite.shouldEncodeElementDefault(descriptor, 1)) || value.orgId != null) {
            // For example, with a format that skips defaults, a null orgId produces no element at
            // all, while a non-null orgId is always written through the nullable string
            // serializer.
            composite.encodeNullableSerializableElement(descriptor, 1,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.orgId);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 2)) || value.groupName != null) {
            // The Java field groupName goes out under the serial name "name", just as groupId went
            // out under "id".
            composite.encodeNullableSerializableElement(descriptor, 2,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.groupName);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 3)) || value.symbol != null) {
            composite.encodeNullableSerializableElement(descriptor, 3,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.symbol);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 4)) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 4,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.description);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 5)) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 5,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.createdAt);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 6)) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 6,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.updatedAt);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 7)) || value.deletedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 7,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, value.deletedAt);
        }
        // Closes the structure opened by beginStructure; elements written after this point would
        // not belong to the group.
        composite.endStructure(descriptor);
    }

    // -------------------------------------------------------------------
    // deserialize(Decoder)
    // -------------------------------------------------------------------
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws a NullPointerException for a null decoder, because getClass needs an instance.
        decoder.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor =
                GroupResponseSerializer.descriptor;
        // Both decoding paths read from this composite decoder, and endStructure closes it after
        // either path finishes.
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        // Two initialization paths: sequential (all fields present in output order)
        // vs fallback iterative loop with bitmask.
        boolean sequential = composite.decodeSequentially();

        // Every value starts as null, so an element missing from the input reaches the constructor
        // as null, with its bit clear in the mask.
        String groupId = null;
        String orgId = null;
        String groupName = null;
        String symbol = null;
        String description = null;
        String createdAt = null;
        String updatedAt = null;
        String deletedAt = null;

        // Bit i is set once element i is decoded. For input holding only id and name, the loop
        // leaves seen at 0x1 | 0x4 = 0x5.
        int seen = 0;

        // When the format reports sequential decoding, the eight elements are read once in index
        // order, with no index lookups.
        if (sequential) {
            groupId = composite
                    .decodeStringElement(descriptor, 0);
            kotlinx.serialization.internal.StringSerializer sStr = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            orgId = (String) composite
                    .decodeNullableSerializableElement(descriptor, 1, sStr, null);
            groupName = (String) composite
                    .decodeNullableSerializableElement(descriptor, 2, sStr, null);
            symbol = (String) composite
                    .decodeNullableSerializableElement(descriptor, 3, sStr, null);
            description = (String) composite
                    .decodeNullableSerializableElement(descriptor, 4, sStr, null);
            createdAt = (String) composite
                    .decodeNullableSerializableElement(descriptor, 5, sStr, null);
            updatedAt = (String) composite
                    .decodeNullableSerializableElement(descriptor, 6, sStr, null);
            deletedAt = (String) composite
                    .decodeNullableSerializableElement(descriptor, 7, sStr, null);
            // On this path the mask reports every element as present, even when an optional one
            // decoded to null.
            seen = 0xFF; // All 8 bits set.
        } else {
            boolean more = true;
            while (more) {
                // Returns the index of the next element in whatever order the input holds them, or
                // DECODE_DONE when the structure has no more elements.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                        more = false;
                        break;
                    case 0:
                        groupId = composite
                                .decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // The current value is passed in as the previous one. If the same key
                        // appears twice, it is decoded again and the later value replaces the
                        // earlier one.
                        orgId = (String) composite
                                .decodeNullableSerializableElement(descriptor, 1,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        orgId);
                        seen |= 0x2;
                        break;
                    case 2:
                        groupName = (String) composite
                                .decodeNullableSerializableElement(descriptor, 2,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        groupName);
                        seen |= 0x4;
                        break;
                    case 3:
                        symbol = (String) composite
                                .decodeNullableSerializableElement(descriptor, 3,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        symbol);
                        seen |= 0x8;
                        break;
                    case 4:
                        description = (String) composite
                                .decodeNullableSerializableElement(descriptor, 4,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        description);
                        seen |= 0x10;
                        break;
                    case 5:
                        createdAt = (String) composite
                                .decodeNullableSerializableElement(descriptor, 5,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        createdAt);
                        seen |= 0x20;
                        break;
                    case 6:
                        updatedAt = (String) composite
                                .decodeNullableSerializableElement(descriptor, 6,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        updatedAt);
                        seen |= 0x40;
                        break;
                    case 7:
                        deletedAt = (String) composite
                                .decodeNullableSerializableElement(descriptor, 7,
                                        kotlinx.serialization.internal.StringSerializer.INSTANCE,
                                        deletedAt);
                        seen |= 0x80;
                        break;
                    default:
                        // An index outside 0 to 7 is handed to SerializerErrors.throwUnknownField,
                        // and the return stops the method before any GroupResponse is built.
                        SerializerErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Runs only after the loop has seen DECODE_DONE or the sequential reads have finished.
        composite.endStructure(descriptor);
        // The mask comes first, followed by the eight values in descriptor index order; a missing
        // id is not rejected here and arrives as null with bit 0 clear.
        return new GroupResponse(seen, groupId, orgId, groupName, symbol,
                description, createdAt, updatedAt, deletedAt);
    }
}
