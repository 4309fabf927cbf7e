/*
 * kotlinx.serialization serializer for a contact property template with ten elements in fixed
 * index order: id, clientId, createdAt, updatedAt, key, name, options, order, orgId, type.
 * Deserialization keeps one local per element plus a bitmask of the indices seen, and passes both
 * to the ContactPropertyTemplate constructor. Serialization writes the elements back in index
 * order and skips the three nullable ones when they are null, unless the format asks for defaults.
 * childSerializers, deserialize and serialize all work from the one descriptor built in the static
 * block, so every index used must agree with it.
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

public final class ContactPropertyTemplateResponseSerializer implements GeneratedSerializer {

    public static final ContactPropertyTemplateResponseSerializer INSTANCE = new ContactPropertyTemplateResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element count of 10 are fixed here. The second argument of
        // addElement marks an element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactPropertyTemplateResponse", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("clientId", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        // Only key, name and options are optional. The other seven elements are not.
        pluginGeneratedSerialDescriptor.addElement("key", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("options", true);
        pluginGeneratedSerialDescriptor.addElement("order", false);
        pluginGeneratedSerialDescriptor.addElement("orgId", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers by index: strings for 0–3, 8 and 9; nullable strings for 4 and 5; nullable
        // TemplateOptionListSerializer for 6; and IntSerializer for 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) TemplateOptionListSerializer.INSTANCE), IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        List options = null;
        String id;
        String type;
        int order;
        String name;
        String updatedAt;
        String orgId;
        String key;
        String createdAt;
        String clientId;
        // Bit n is set once element n has been decoded. For example, reading only id, key and
        // order gives 1 | 16 | 128 = 145.
        int mask;
        // In sequential mode all ten elements are read in index order with no index lookups. The
        // mask becomes 1023, the ten low bits all set.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor2, 0);
            clientId = beginStructure.decodeStringElement(descriptor2, 1);
            createdAt = beginStructure.decodeStringElement(descriptor2, 2);
            updatedAt = beginStructure.decodeStringElement(descriptor2, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The trailing null is the previous value passed to the nullable decode.
            key = beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            name = beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            options = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 6, TemplateOptionListSerializer.INSTANCE, null);
            order = beginStructure.decodeIntElement(descriptor2, 7);
            orgId = beginStructure.decodeStringElement(descriptor2, 8);
            type = beginStructure.decodeStringElement(descriptor2, 9);
            mask = 1023;
        } else {
            // Otherwise the decoder names elements one at a time until it returns -1. Locals start
            // at null or 0, so an absent element keeps that value and its mask bit stays clear.
            boolean reading = true;
            mask = 0;
            order = 0;
            id = null;
            key = null;
            name = null;
            type = null;
            updatedAt = null;
            orgId = null;
            createdAt = null;
            clientId = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        clientId = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        createdAt = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        updatedAt = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The nullable elements pass the value held so far as the previous value.
                        // A repeated index therefore receives the earlier decode.
                        key = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, key);
                        mask |= 16;
                        break;
                    case 5:
                        name = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, name);
                        mask |= 32;
                        break;
                    case 6:
                        options = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 6, TemplateOptionListSerializer.INSTANCE, options);
                        mask |= 64;
                        break;
                    case 7:
                        order = beginStructure.decodeIntElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        orgId = beginStructure.decodeStringElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        type = beginStructure.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    // An index outside 0–9 goes to CompositeAdapter.throwUnknownField. After that
                    // the method returns null without reaching endStructure.
                    default:
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both decoding paths close the structure before construction. The mask is passed as the
        // first constructor argument, ahead of the ten values in index order.
        beginStructure.endStructure(descriptor2);
        return new ContactPropertyTemplate(mask, id, clientId, createdAt, updatedAt, key, name, options, order, orgId, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactPropertyTemplate contactPropertyTemplate = (ContactPropertyTemplate) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        String id = contactPropertyTemplate.id;
        List options = contactPropertyTemplate.options;
        String name = contactPropertyTemplate.name;
        String key = contactPropertyTemplate.key;
        beginStructure.encodeStringElement(descriptor2, 0, id);
        beginStructure.encodeStringElement(descriptor2, 1, contactPropertyTemplate.clientId);
        beginStructure.encodeStringElement(descriptor2, 2, contactPropertyTemplate.createdAt);
        beginStructure.encodeStringElement(descriptor2, 3, contactPropertyTemplate.updatedAt);
        // Elements 4 to 6 are written when shouldEncodeElementDefault asks for defaults or the
        // value is non-null. A null key, name or options is otherwise left out of the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || key != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, key);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || options != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, TemplateOptionListSerializer.INSTANCE, options);
        }
        // order, orgId and type are written unconditionally, in index order after the optional
        // elements.
        beginStructure.encodeIntElement(descriptor2, 7, contactPropertyTemplate.order);
        beginStructure.encodeStringElement(descriptor2, 8, contactPropertyTemplate.orgId);
        beginStructure.encodeStringElement(descriptor2, 9, contactPropertyTemplate.type);
        beginStructure.endStructure(descriptor2);
    }
}
