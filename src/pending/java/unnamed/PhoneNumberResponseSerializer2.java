/*
 * Serializes PhoneNumberResponse with kotlinx.serialization through a four-element descriptor: id,
 * number, name and users. Element indices tie the descriptor, childSerializers and the decode and
 * encode paths together, so all must keep the same order. Decoding records which elements were
 * present in a bit mask that is passed, with the values, to the PhoneNumberResponse constructor;
 * encoding always writes id and writes the other three only when non-null or when the format asks
 * for defaults. The users element uses the serializer held lazily at index 3 of
 * PhoneNumberResponse.lazySerializers.
 */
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

public final class PhoneNumberResponseSerializer2 implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PhoneNumberResponseSerializer2 instance = new PhoneNumberResponseSerializer2();

    static {
        // The last argument is the element count; the boolean on each addElement marks the element
        // optional, so only id is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.workspace.PhoneNumberResponse", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("users", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order matches element indices: id as a non-null string, number and name as nullable
        // strings, users as the nullable form of the lazily resolved serializer.
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        String number;
        String name;
        List list;
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        // Sequential decoding means the format delivers every element in index order, so each is
        // read once and the mask is 15, with bits 1, 2, 4 and 8 all set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String decodedId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedNumber = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            String decodedName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            number = decodedNumber;
            id = decodedId;
            name = decodedName;
            i = 15;
        } else {
            String idValue = null;
            List listValue = null;
            String numberValue = null;
            String nameValue = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // Otherwise indices arrive in any order until -1 marks the end, and each element
                // read sets its own bit; input holding only id and name ends with mask 1 | 4 = 5.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    idValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The previous value is passed in, so a repeated key is decoded with the
                    // earlier result available.
                    numberValue = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, numberValue);
                    mask |= 2;
                } else if (index == 2) {
                    nameValue = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nameValue);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 3 goes to throwUnknownField; the return after it runs
                    // only if that call returns.
                    if (index != 3) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    listValue = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), listValue);
                    mask |= 8;
                }
            }
            id = idValue;
            number = numberValue;
            name = nameValue;
            list = listValue;
            i = mask;
        }
        // endStructure runs after either path, before the result is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PhoneNumberResponse(i, id, number, name, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumberResponse phoneNumberResponse = (PhoneNumberResponse) obj;
        encoder.getClass();
        phoneNumberResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PhoneNumberResponse.lazySerializers;
        String id = phoneNumberResponse.id;
        List users = phoneNumberResponse.users;
        String name = phoneNumberResponse.name;
        String number = phoneNumberResponse.number;
        // id is always written, since it is the one required element.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, id);
        // A null number is skipped as the default unless the encoder reports that defaults should
        // be written; name and users follow the same rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || number != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, number);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || users != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), users);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
