/*
 * Converts a DirectNumberResponse to and from any kotlinx.serialization format as a structure of
 * six string fields: id, userId, orgId, number, createdAt and updatedAt. The single shared
 * INSTANCE owns the descriptor built in the static block. childSerializers, deserialize and
 * serialize all address fields by the indexes 0 to 5, so the order of the addElement calls, the
 * decode switch, the mask bits and the encode calls must stay aligned. Decoding records which
 * fields appeared in a bit mask and passes that mask to the DirectNumberResponse constructor
 * together with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DirectNumberResponseSerializer implements GeneratedSerializer {
    public static final DirectNumberResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DirectNumberResponseSerializer directNumberResponseSerializer = new DirectNumberResponseSerializer();
        INSTANCE = directNumberResponseSerializer;
        // The element count 6 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.DirectNumberResponse", directNumberResponseSerializer, 6);
        // The false flag marks each element as not optional, so the descriptor treats all six
        // fields as required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("orgId", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        String id;
        String userId;
        String orgId;
        String number;
        String createdAt;
        String updatedAt;
        int seenMask;
        // getClass acts as a null check: a null decoder throws NullPointerException before
        // anything is read.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Formats that decode sequentially supply every element in declaration order, so each
        // index is read once without a lookup and all fields count as seen.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            userId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            orgId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            number = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            // 63 is binary 111111, with bits 0 to 5 set, one per element.
            seenMask = 63;
        } else {
            id = null;
            userId = null;
            orgId = null;
            number = null;
            createdAt = null;
            updatedAt = null;
            // Each field read sets bit 1 << index; for example, reading only id and number gives 1
            // | 8 = 9.
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        userId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        orgId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        number = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    // Any index outside 0 to 5 is handed to throwUnknownField.
                    default:
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
            seenMask = mask;
        }
        // endStructure must come after the last element is read so the decoder can close the
        // structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were present; fields that never appeared
        // arrive as null.
        return new DirectNumberResponse(seenMask, id, userId, orgId, number, createdAt, updatedAt);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance on every call.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        DirectNumberResponse value = (DirectNumberResponse) obj;
        // These getClass calls throw NullPointerException for a null encoder or value before
        // anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All six elements are written in index order with no presence check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.userId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.orgId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.number);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.createdAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.updatedAt);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
