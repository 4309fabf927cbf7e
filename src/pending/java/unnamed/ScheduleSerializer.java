/*
 * Encodes and decodes a notification schedule, ExtrasUiModel, as a structure of three optional
 * nullable elements: a Boolean "enabled", a String "timezone" and a "schedule" list. The list's
 * serializer comes lazily from slot 2 of ExtrasUiModel.lazyChildSerializers. The descriptor is
 * built once when the class loads and is shared by all operations. Decoding records which elements
 * were present in a bit mask passed to the model's constructor, and encoding skips null elements
 * unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScheduleSerializer implements GeneratedSerializer {
    public static final ScheduleSerializer instance;
    /**
     * Its name is the full serial name, and each of the three elements is registered with the
     * optional flag set, so input may omit any of them.
     */
    private static final SerialDescriptor descriptor;

    static {
        ScheduleSerializer scheduleSerializer = new ScheduleSerializer();
        instance = scheduleSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.UserSettingsResponse.NotificationsSettings.Schedule", scheduleSerializer, 3);
        serialDescriptor.addElement("enabled", true);
        serialDescriptor.addElement("timezone", true);
        serialDescriptor.addElement("schedule", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = ExtrasUiModel.lazyChildSerializers;
        // The order matches element indexes 0, 1 and 2, and each serializer is wrapped to accept
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazies[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ScheduleSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazies = ExtrasUiModel.lazyChildSerializers;
        List list = null;
        String str = null;
        Boolean bool = null;
        boolean reading = true;
        // Bit mask of elements seen: 1 for enabled, 2 for timezone, 4 for schedule.
        int i = 0;
        // In sequential mode all three elements are read in order with no prior value, and the
        // mask is set to 7 because every element counts as present.
        if (compositeDecoder.decodeSequentially()) {
            bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
            str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazies[2].getValue(), null);
            i = 7;
        } else {
            while (reading) {
                // -1 signals the end of the structure; other indexes may arrive in any order and
                // more than once, each time passing the previous value in.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, bool);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // An index outside 0 to 2 is reported as an unknown field.
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazies[2].getValue(), list);
                        i |= 4;
                    } else {
                        str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For example, input holding only timezone and schedule leaves enabled null and passes the
        // mask 2 | 4 = 6.
        return new ExtrasUiModel(i, bool, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScheduleSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExtrasUiModel schedule = (ExtrasUiModel) obj;
        encoder.getClass();
        schedule.getClass();
        SerialDescriptor descriptor = ScheduleSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazies = ExtrasUiModel.lazyChildSerializers;
        // An element is written when the encoder asks for default values or when its value is
        // non-null, so with default settings a null field is omitted rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || schedule.enabled != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, schedule.enabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || schedule.timezone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, schedule.timezone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || schedule.schedule != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) lazies[2].getValue(), schedule.schedule);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
