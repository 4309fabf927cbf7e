/*
 * A kotlinx.serialization serializer for IdNumberParam with three nullable string elements in a
 * fixed order: country, partial_value and value. The descriptor built once in the static block
 * sets both element order and names. Decoding records which elements were present in a bit mask
 * and passes it to the IdNumberParam constructor. Encoding always writes country but skips the
 * other two when they are null, unless the format asks for defaults.
 */
package unnamed;

import com.stripe.android.identity.networking.models.IdNumberParam;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IdNumberParamSerializer implements GeneratedSerializer {
    public static final IdNumberParamSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        IdNumberParamSerializer identityNumParamsObject = new IdNumberParamSerializer();
        INSTANCE = identityNumParamsObject;
        // The descriptor is created with this serializer and a count of 3. The element indexes 0,
        // 1 and 2 used below come from the order of the addElement calls.
        var generatedDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.IdNumberParam", identityNumParamsObject, 3);
        // country is marked as not optional, while partial_value and value are optional.
        generatedDescriptor.addElement("country", false);
        generatedDescriptor.addElement("partial_value", true);
        generatedDescriptor.addElement("value", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // All three children use the nullable string serializer, so null is accepted for each one
        // in either direction.
        var stringSerializer = StringSerializer.INSTANCE;

        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String country;
        String partialValue;
        String value;
        int seenMask;

        decoder.getClass();

        var serialDescriptor = descriptor;
        var compositeDecoder = decoder.beginStructure(serialDescriptor);

        // In sequential mode, elements come strictly in index order and all three are always
        // present. That is why the mask is 7, with bits 1, 2 and 4 all set.
        if (compositeDecoder.decodeSequentially()) {
            var stringSerializer = StringSerializer.INSTANCE;

            country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            partialValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            value = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            seenMask = 7;
        } else {
            boolean innerContinue = true;
            seenMask = 0;
            value = null;
            partialValue = null;
            country = null;

            // In the keyed mode, elements arrive in any order. Each index sets its own bit:
            // country 1, partial_value 2, value 4. For example, input holding only country and
            // value gives 1 | 4 = 5.
            while (innerContinue) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                switch (index) {
                    // Index -1 means no more elements.
                    case -1:
                        innerContinue = false;
                        break;

                    case 0:
                        // The current value is passed as the previous one, so a repeated key
                        // overwrites the earlier value.
                        country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                        seenMask |= 1;
                        break;

                    case 1:
                        partialValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partialValue);
                        seenMask |= 2;
                        break;

                    case 2:
                        value = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value);
                        seenMask |= 4;
                        break;

                    default:
                        // An index outside 0–2 is reported through throwUnknownField, and no
                        // object is built.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure runs only after every element has been handled. It is skipped when the
        // unknown-field branch returns early.
        compositeDecoder.endStructure(serialDescriptor);

        return new IdNumberParam(seenMask, country, partialValue, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        IdNumberParam indentityNumberDataObj = (IdNumberParam) data;

        encoder.getClass();
        indentityNumberDataObj.getClass();

        var serialDescriptor = descriptor;
        var compositeEncoder = encoder.beginStructure(serialDescriptor);

        var stringSerializer = StringSerializer.INSTANCE;
        var country = indentityNumberDataObj.country;
        var value = indentityNumberDataObj.value;
        var partialValue = indentityNumberDataObj.partialValue;
        // country is written even when it is null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, country);
        // Elements are written in index order no matter which local was read first, so the output
        // order matches the descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || partialValue != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, partialValue);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }
}
