/*
 * Converts TemplateResponse to and from the serialization library's structured form. It uses ten
 * indexed elements defined by a descriptor that is built once and shared by both directions and by
 * childSerializers. deserialize reads the elements either in fixed order or by decoder-chosen
 * index, and records each one found as a bit in a seen mask passed to the constructor. serialize
 * always writes the required strings, and writes optional values only when they are non-null or
 * the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TemplateResponseSerializer implements GeneratedSerializer {
    public static final TemplateResponseSerializer INSTANCE = new TemplateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.TemplateResponse",
                INSTANCE, 10);
        // The order of addElement calls fixes the indices 0 to 9 used throughout; the boolean
        // marks the element optional.
        generatedDescriptor.addElement("id", false);
        // The optional elements are clientId, name, options and order; the other six are required
        // strings.
        generatedDescriptor.addElement("clientId", true);
        generatedDescriptor.addElement("createdAt", false);
        generatedDescriptor.addElement("updatedAt", false);
        generatedDescriptor.addElement("key", false);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("options", true);
        generatedDescriptor.addElement("order", true);
        generatedDescriptor.addElement("orgId", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }

    /**
     * One serializer per element in index order, which must match the descriptor. The optional
     * elements get nullable wrappers, and options uses TemplateOptionsSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer), serializer, serializer,
                serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(TemplateOptionsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), serializer, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TemplateResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The decoder chooses this mode; when it is on, every element is present and read in index
        // order.
        boolean decodeSequentially = composite.decodeSequentially();
        List options = null;
        String id;
        String type;
        Integer order;
        String name;
        String updatedAt;
        String orgId;
        String key;
        String createdAt;
        String clientId;
        int seen;
        if (decodeSequentially) {
            id = composite.decodeStringElement(descriptor, 0);
            StringSerializer serializer = StringSerializer.INSTANCE;
            clientId = composite.decodeNullableSerializableElement(descriptor, 1, serializer, null);
            createdAt = composite.decodeStringElement(descriptor, 2);
            updatedAt = composite.decodeStringElement(descriptor, 3);
            key = composite.decodeStringElement(descriptor, 4);
            name = composite.decodeNullableSerializableElement(descriptor, 5, serializer, null);
            options = composite.decodeNullableSerializableElement(descriptor, 6, TemplateOptionsSerializer.INSTANCE, null);
            order = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
            orgId = composite.decodeStringElement(descriptor, 8);
            type = composite.decodeStringElement(descriptor, 9);
            // 1023 is 2^10 - 1, every one of the ten bits set, since all elements were read.
            seen = 1023;
        } else {
            // In index mode each branch sets bit 1 << index. For example, a payload with only id
            // and type gives seen = 1 | 0x200 = 0x201.
            int more = 1;
            seen = 0;
            id = null;
            name = null;
            type = null;
            order = null;
            updatedAt = null;
            orgId = null;
            key = null;
            createdAt = null;
            clientId = null;
            while (more != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 signals the end of the structure and stops the loop.
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The nullable reads pass in the value read so far as the previous value.
                        clientId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, clientId);
                        seen |= 2;
                        continue;
                    case 2:
                        createdAt = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        updatedAt = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        key = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        name = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
                        seen |= 0x20;
                        continue;
                    case 6:
                        options = composite.decodeNullableSerializableElement(descriptor, 6, TemplateOptionsSerializer.INSTANCE, options);
                        seen |= 0x40;
                        continue;
                    case 7:
                        order = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE,
                                order);
                        seen |= 0x80;
                        continue;
                    case 8:
                        orgId = composite.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        type = composite.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    default:
                        // Any index outside 0 to 9 is reported as an unknown field.
                        KotlinErrors.unknownFieldIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure follows every element read so that the decoder can close the structure.
        composite.endStructure(descriptor);
        // Required elements that were never seen are still null here; the seen mask is passed
        // along with them.
        return new TemplateResponse(seen, id, clientId, createdAt, updatedAt, key, name, options, order, orgId, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TemplateResponse value = (TemplateResponse) o;
        SerialDescriptor descriptor = TemplateResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String id = value.id;
        Integer order = value.order;
        List options = value.options;
        String name = value.name;
        String clientId = value.clientId;
        // Required strings are written unconditionally, in index order.
        composite.encodeStringElement(descriptor, 0, id);
        // An optional element is written when the encoder wants defaults for it or its value is
        // non-null, so a null clientId is left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || clientId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, clientId);
        }
        composite.encodeStringElement(descriptor, 2, value.createdAt);
        composite.encodeStringElement(descriptor, 3, value.updatedAt);
        composite.encodeStringElement(descriptor, 4, value.key);
        if (composite.shouldEncodeElementDefault(descriptor, 5) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || options != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, TemplateOptionsSerializer.INSTANCE, options);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || order != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, order);
        }
        composite.encodeStringElement(descriptor, 8, value.orgId);
        composite.encodeStringElement(descriptor, 9, value.type);
        composite.endStructure(descriptor);
    }
}
