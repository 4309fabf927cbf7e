/*
 * kotlinx.serialization serializer for a delay made of four long values: days, hours, minutes and
 * seconds. The static descriptor lists the elements in that order, and childSerializers,
 * deserialize and serialize all use the same indexes 0 to 3, so reordering one of them breaks the
 * mapping. Decoding records which elements appeared in a bit mask that is passed to DelayTime
 * along with the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InAppFlexibleUpdateDelayTimeSerializer implements GeneratedSerializer {
    public static final InAppFlexibleUpdateDelayTimeSerializer INSTANCE = new InAppFlexibleUpdateDelayTimeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each element is added with isOptional false, so all four are required in the serial
        // form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.DelayTime", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("days", false);
        pluginGeneratedSerialDescriptor.addElement("hours", false);
        pluginGeneratedSerialDescriptor.addElement("minutes", false);
        pluginGeneratedSerialDescriptor.addElement("seconds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        long days;
        long hours;
        long minutes;
        long seconds;
        // Bit mask of the elements that were present
        int mask;
        // Sequential decoding reads all four elements in index order, so every bit is set: 1 + 2 +
        // 4 + 8 = 15.
        if (beginStructure.decodeSequentially()) {
            days = beginStructure.decodeLongElement(serialDescriptor, 0);
            hours = beginStructure.decodeLongElement(serialDescriptor, 1);
            minutes = beginStructure.decodeLongElement(serialDescriptor, 2);
            seconds = beginStructure.decodeLongElement(serialDescriptor, 3);
            mask = 15;
        } else {
            // Elements that never arrive keep 0 as their value and leave their mask bit clear.
            seconds = 0L;
            boolean reading = true;
            mask = 0;
            minutes = 0L;
            days = 0L;
            hours = 0L;
            while (reading) {
                // decodeElementIndex returns -1 (DECODE_DONE) when no elements remain, which ends
                // the loop; elements may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    // Bits are days 1, hours 2, minutes 4 and seconds 8. Example: input with only
                    // days and seconds leaves hours and minutes at 0 and gives mask 1 | 8 = 9.
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    seconds = beginStructure.decodeLongElement(serialDescriptor, 3);
                                    mask |= 8;
                                    continue;
                                }
                                // Any index outside 0 to 3 is passed to
                                // SerializationErrors.throwUnknownField.
                                SerializationErrors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            minutes = beginStructure.decodeLongElement(serialDescriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        hours = beginStructure.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    days = beginStructure.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure comes after all element reads and before the DelayTime is built.
        beginStructure.endStructure(serialDescriptor);
        return new DelayTime(days, hours, minutes, seconds, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DelayTime delayTime = (DelayTime) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(delayTime, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All four values are written on every call, in descriptor order, so the output always
        // contains each element.
        beginStructure.encodeLongElement(serialDescriptor, 0, delayTime.days);
        beginStructure.encodeLongElement(serialDescriptor, 1, delayTime.hours);
        beginStructure.encodeLongElement(serialDescriptor, 2, delayTime.minutes);
        beginStructure.encodeLongElement(serialDescriptor, 3, delayTime.seconds);
        beginStructure.endStructure(serialDescriptor);
    }
}
