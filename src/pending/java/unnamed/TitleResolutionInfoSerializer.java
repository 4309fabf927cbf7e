/*
 * Implements a kotlinx serializer for TitleResolutionInfo, a structure with two fields: value, a
 * string, and tokens, a map. Both fields use the serializers that childSerializers returns. The
 * tokens serializer comes lazily from TitleResolutionInfo.childSerializers[1]. deserialize builds
 * a bit mask of the fields it read and passes it to the constructor together with the values.
 * serialize always writes both fields in index order.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TitleResolutionInfoSerializer implements GeneratedSerializer {
    public static final TitleResolutionInfoSerializer INSTANCE = new TitleResolutionInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.TitleResolutionInfo", INSTANCE, 2);
        // The false argument marks the element as not optional; the same applies to tokens.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("tokens", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = TitleResolutionInfo.childSerializers;
        // Index 0 uses the built-in string serializer; index 1 uses the lazily resolved serializer
        // from TitleResolutionInfo.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        Map map;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = TitleResolutionInfo.childSerializers;
        String str2 = null;
        // In sequential mode both elements come in index order, so both are read directly and the
        // mask is set to 3, with bits 1 and 2 both present.
        if (beginStructure.decodeSequentially()) {
            str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
            map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            str = str2;
            i = 3;
        } else {
            boolean z = true;
            int i2 = 0;
            Map map2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the structure has ended. Each element read sets its own
                // bit, so input with only tokens gives a mask of 2.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // The map read earlier is passed as the previous value when tokens appears
                    // more than once.
                    map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), map2);
                    i2 |= 2;
                } else {
                    // An index other than 0, 1 or -1 throws an unknown-field error.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            i = i2;
            str = str2;
            map = map2;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor with the two values; a field that was not read is
        // passed as null.
        return new TitleResolutionInfo(str, i, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TitleResolutionInfo titleResolutionInfo = (TitleResolutionInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = TitleResolutionInfo.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, titleResolutionInfo.value);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), titleResolutionInfo.tokens);
        beginStructure.endStructure(serialDescriptor);
    }
}
