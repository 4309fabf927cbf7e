/*
 * A kotlinx.serialization serializer for the Paging part of a call-activities page request, with
 * three nullable elements: the cursorId string and the numBefore and numAfter ints. The static
 * descriptor defines the element names in index order 0 to 2, and serialize and deserialize both
 * address elements by those indexes. While decoding, deserialize records which elements it has
 * seen in a bitmask and passes that mask, along with the values, to the Paging constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallActivitiesPagingSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block so that INSTANCE is already assigned when the block passes
     * it to the descriptor.
     */
    public static final CallActivitiesPagingSerializer INSTANCE = new CallActivitiesPagingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the three addElement calls; each false marks that
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest.Paging", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("cursorId", false);
        pluginGeneratedSerialDescriptor.addElement("numBefore", false);
        pluginGeneratedSerialDescriptor.addElement("numAfter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match element indexes 0, 1 and 2; each serializer is wrapped as nullable
        // so null values can be written and read.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder peekSerialDecoder = decoder.beginStructure(descriptor2);
        String str;
        Integer num;
        Integer num2;
        int i;
        // In sequential mode each element is read once, in index order, and the mask is set to 7
        // (binary 111), meaning all three elements are present.
        boolean decodeSequentially = peekSerialDecoder.decodeSequentially();
        if (decodeSequentially) {
            str = (String) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            num = (Integer) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
            num2 = (Integer) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, null);
            i = 7;
        } else {
            i = 0;
            str = null;
            num = null;
            num2 = null;
            boolean z = true;
            while (z) {
                // Otherwise elements may arrive in any order until decodeElementIndex returns -1,
                // the end marker. Each index seen sets its own bit: 0 sets 1, 1 sets 2, and 2 sets
                // 4. For example, input with only cursorId and numAfter gives a mask of 5.
                int decodeElementIndex = peekSerialDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // Any index other than 0, 1 or 2 is passed to throwUnknownField.
                                SerializationErrors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The current value is passed as previousValue, so a repeated element
                            // is decoded against it; for these scalar elements the later value is
                            // the one kept.
                            num2 = (Integer) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                            i |= 4;
                        } else {
                            num = (Integer) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                            i |= 2;
                        }
                    } else {
                        str = (String) peekSerialDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        // Called after every element has been read, so the decoder can close the object.
        peekSerialDecoder.endStructure(descriptor2);
        return new Paging(i, str, num, num2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Paging value = (Paging) obj;
        encoder.getClass();
        // Null-checks the value before anything is written.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder peekSerialEncoder = encoder.beginStructure(descriptor2);
        // All three elements are written in index order, including those whose value is null.
        peekSerialEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.cursorId);
        peekSerialEncoder.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.numBefore);
        peekSerialEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.numAfter);
        peekSerialEncoder.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
