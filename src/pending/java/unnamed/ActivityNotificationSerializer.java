/*
 * Encodes and decodes an ActivityNotification with kotlinx.serialization as a structure of seven
 * indexed elements. These are activityId, conversationId, action and notificationId as strings,
 * silent as a boolean, and the optional nullable title and pushTraceId. The descriptor built in
 * the static block fixes those indices, and childSerializers, deserialize and serialize must all
 * follow the same order. Decoding records which elements were read in a bit mask passed to the
 * ActivityNotification constructor. Encoding always writes the five required elements and writes
 * the two optional ones only when needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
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

public final class ActivityNotificationSerializer implements GeneratedSerializer {
    public static final ActivityNotificationSerializer INSTANCE = new ActivityNotificationSerializer();
    /**
     * Built once when the class loads and shared by every encode and decode. INSTANCE is
     * initialised before the static block runs, so the descriptor can refer to it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(TitleResolutionInfoSerializer.INSTANCE);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullable, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ActivityNotificationSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String str;
        String str2;
        String str3;
        String str4;
        TitleResolutionInfo titleResolutionInfo;
        String str5;
        boolean z;
        int i;
        // Formats that decode sequentially hand back every element in index order, so each is read
        // directly without asking for an index. The mask is then 127, the sum of the seven bits 1
        // through 64.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor, 0);
            str2 = beginStructure.decodeStringElement(descriptor, 1);
            str3 = beginStructure.decodeStringElement(descriptor, 2);
            str4 = beginStructure.decodeStringElement(descriptor, 3);
            z = beginStructure.decodeBooleanElement(descriptor, 4);
            titleResolutionInfo = (TitleResolutionInfo) beginStructure.decodeNullableSerializableElement(descriptor, 5, TitleResolutionInfoSerializer.INSTANCE, null);
            str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            // all seven elements present
            i = 127;
        } else {
            // Elements may arrive in any order or be absent, so every local starts empty and is
            // filled only when its index appears.
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            titleResolutionInfo = null;
            str5 = null;
            z = false;
            i = 0;
            boolean z2 = true;
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // An index of -1 means no more elements and ends the loop.
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        // Each element sets bit 1 << index. For example, input with only the five
                        // required elements yields 1+2+4+8+16 = 31, leaving the title and trace-id
                        // bits clear.
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str4 = beginStructure.decodeStringElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        z = beginStructure.decodeBooleanElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available to the library.
                        titleResolutionInfo = (TitleResolutionInfo) beginStructure.decodeNullableSerializableElement(descriptor, 5, TitleResolutionInfoSerializer.INSTANCE, titleResolutionInfo);
                        i |= 32;
                        break;
                    case 6:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str5);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to throwUnknownField; the return after it
                        // is reached only if that call returns.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must come after the last read, so the decoder finishes the structure before
        // the object is built.
        beginStructure.endStructure(descriptor);
        // The constructor receives the mask along with the values, so it can tell elements that
        // were read from elements that were absent.
        return new ActivityNotification(i, str, str2, str3, str4, z, titleResolutionInfo, str5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements in index order with the same descriptor that decoding uses.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivityNotification value = (ActivityNotification) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = ActivityNotificationSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, value.activityId);
        beginStructure.encodeStringElement(descriptor, 1, value.conversationId);
        beginStructure.encodeStringElement(descriptor, 2, value.action);
        beginStructure.encodeStringElement(descriptor, 3, value.notificationId);
        beginStructure.encodeBooleanElement(descriptor, 4, value.silent);
        // A null title is written only when the format asks to encode default values. Otherwise it
        // is left out, and decoding then finds that element absent.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.title != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, TitleResolutionInfoSerializer.INSTANCE, value.title);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.pushTraceId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.pushTraceId);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        // The element count, 7, matches the length of childSerializers and the width of the decode
        // mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.AlertNotificationPayload.ActivityNotification", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("conversationId", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("notificationId", false);
        pluginGeneratedSerialDescriptor.addElement("silent", false);
        // true marks title and pushTraceId as optional, so input without them still decodes.
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("pushTraceId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
