/*
 * A kotlinx.serialization serializer for StorageUploadResource with six elements in a fixed index
 * order: resourceType, key, mimeType, size, url and sig. Only sig is optional and nullable.
 * deserialize collects the values plus a bitmask of which indexes were seen and passes both to the
 * StorageUploadResource constructor. serialize writes the first five elements always and sig only
 * when needed. The descriptor, childSerializers and both code paths must keep the same index
 * order, or values land in the wrong fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StorageUploadResourceSerializer implements GeneratedSerializer {
    public static final StorageUploadResourceSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer kSerializer = StringSerializer.INSTANCE;
        // Index 3 is the long size, and index 5 is a nullable string for sig. The other four are
        // plain strings.
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, LongSerializer.INSTANCE, kSerializer, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long j;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescSerialDescriptor);
        // A format that decodes sequentially gives all six elements in index order, so the mask is
        // 63, meaning every bit from 0 to 5 is set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            str = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 0);
            str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 1);
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 2);
            long jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(serialDescSerialDescriptor, 3);
            String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 4);
            str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            i = 63;
            j = jDecodeLongElement;
            str4 = strDecodeStringElement;
            str3 = strDecodeStringElement2;
        } else {
            String str6 = null;
            str4 = null;
            str5 = null;
            String str7 = null;
            String str8 = null;
            long jDecodeLongElement2 = 0;
            i = 0;
            boolean zDecodeSequentially = true;
            // Formats like JSON give elements in any order, and decodeElementIndex returns -1 when
            // the structure ends.
            while (zDecodeSequentially) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescSerialDescriptor);
                switch (iDecodeElementIndex2) {
                    case -1:
                        zDecodeSequentially = false;
                        break;
                    case 0:
                        str6 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 0);
                        // Each index sets bit 1 << index, so a payload without sig ends with mask
                        // 31 and the constructor can tell which elements were absent.
                        i |= 1;
                        break;
                    case 1:
                        str8 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str4 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        jDecodeLongElement2 = compositeDecoderBeginStructure.decodeLongElement(serialDescSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str7 = compositeDecoderBeginStructure.decodeStringElement(serialDescSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // The previous sig value is passed as the old value, so a duplicate sig
                        // key sees what was decoded before.
                        str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescSerialDescriptor, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to throwUnknownField, and the null return
                        // after it is never used as a result.
                        SerializationErrors.throwUnknownField(iDecodeElementIndex2);
                        return null;
                }
            }
            // Local names do not follow indexes: str3 holds url (index 4) and str4 holds mimeType
            // (index 2), matching the constructor's argument order.
            str3 = str7;
            j = jDecodeLongElement2;
            str2 = str8;
            str = str6;
        }
        // endStructure runs only after every element is read, and before the object is built.
        compositeDecoderBeginStructure.endStructure(serialDescSerialDescriptor);
        return new StorageUploadResource(i, str, str2, str4, j, str3, str5);
    }

    static {
        // The instance is created before the descriptor, because the descriptor refers to this
        // serializer.
        StorageUploadResourceSerializer storageUploadResourceSerializer = new StorageUploadResourceSerializer();
        instance = storageUploadResourceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.storage.StorageUploadResource", storageUploadResourceSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("resourceType", false);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // true marks sig as optional, so decoding accepts input without it. The other five are
        // required.
        pluginGeneratedSerialDescriptor.addElement("sig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StorageUploadResource value = (StorageUploadResource) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescSerialDescriptor, 0, value.resourceType);
        compositeEncoderBeginStructure.encodeStringElement(serialDescSerialDescriptor, 1, value.key);
        compositeEncoderBeginStructure.encodeStringElement(serialDescSerialDescriptor, 2, value.mimeType);
        compositeEncoderBeginStructure.encodeLongElement(serialDescSerialDescriptor, 3, value.size);
        compositeEncoderBeginStructure.encodeStringElement(serialDescSerialDescriptor, 4, value.url);
        // A null sig is left out unless the format asks for defaults to be encoded. A non-null sig
        // is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescSerialDescriptor, 5) || value.sig != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescSerialDescriptor, 5, StringSerializer.INSTANCE, value.sig);
        }
        compositeEncoderBeginStructure.endStructure(serialDescSerialDescriptor);
    }
}
