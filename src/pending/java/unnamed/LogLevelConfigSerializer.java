/*
 * A kotlinx.serialization serializer for a feature flag that holds five nullable integer log
 * levels. The static descriptor fixes each field's name and index, and childSerializers,
 * deserialize and serialize all rely on that same order, 0 to 4. deserialize records which indices
 * it actually read in a bit mask and passes the mask to the flag's constructor along with the
 * values.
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

public final class LogLevelConfigSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final LogLevelConfigSerializer instance = new LogLevelConfigSerializer();

    static {
        // Static initializers run in textual order, so this block runs after instance is assigned;
        // moving it above that field would register a null serializer. The 5 is the element count
        // and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.featureflag.jsonflags.LogLevelConfigurationFeatureFlag", instance, 5);
        // false marks each element as not optional, and the order of these calls defines indices 0
        // to 4.
        pluginDescriptor.addElement("minimumRemoteLogLevel", false);
        pluginDescriptor.addElement("defaultContextLogLevel", false);
        pluginDescriptor.addElement("coroutineUseCaseLogLevel", false);
        pluginDescriptor.addElement("flowUseCaseLogLevel", false);
        pluginDescriptor.addElement("useCaseLogLevel", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableInt2 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableInt3 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableInt4 = BuiltinSerializersKt.getNullable(intSerializer);
        // One nullable int serializer per element, in descriptor order, so a null is accepted for
        // any level.
        return new KSerializer[]{nullableInt, nullableInt2, nullableInt3, nullableInt4, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer minRemoteLogLevel;
        Integer defaultContextLogLevel;
        Integer coroutineUseCaseLogLevel;
        Integer flowUseCaseLogLevel;
        Integer useCaseLogLevel;
        int fieldsMask;

        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        // When the format promises elements in order, all five are read straight through and every
        // mask bit is set: 31 is binary 11111.
        if (decoder2.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            minRemoteLogLevel = decoder2.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            defaultContextLogLevel = decoder2.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            coroutineUseCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 2, intSerializer, null);
            flowUseCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 3, intSerializer, null);
            useCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 4, intSerializer, null);
            fieldsMask = 31;
        } else {
            minRemoteLogLevel = null;
            defaultContextLogLevel = null;
            int field = 1;
            coroutineUseCaseLogLevel = null;
            flowUseCaseLogLevel = null;
            useCaseLogLevel = null;
            fieldsMask = 0;
            // Otherwise elements may arrive in any order and any may be missing;
            // decodeElementIndex returns -1 once the structure is done. Each read sets bit 1 <<
            // index, so reading only indices 0 and 3 gives a mask of 1 | 8 = 9, and the unread
            // levels stay null.
            while (field != 0) {
                int index = decoder2.decodeElementIndex(desc);
                if (index == -1) {
                    field = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The earlier value is passed in as the prior value, so a
                                    // repeated element is decoded against it.
                                    useCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, useCaseLogLevel);
                                    fieldsMask |= 16;
                                } else {
                                    // An index outside 0 to 4 goes to throwUnknownField; the null
                                    // return is reached only if that call returns.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                flowUseCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, flowUseCaseLogLevel);
                                fieldsMask |= 8;
                            }
                        } else {
                            coroutineUseCaseLogLevel = decoder2.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, coroutineUseCaseLogLevel);
                            fieldsMask |= 4;
                        }
                    } else {
                        defaultContextLogLevel = decoder2.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, defaultContextLogLevel);
                        fieldsMask |= 2;
                    }
                } else {
                    minRemoteLogLevel = decoder2.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, minRemoteLogLevel);
                    fieldsMask |= 1;
                }
            }
        }
        // On both paths, endStructure must come after the reads and before the result is built.
        decoder2.endStructure(desc);
        return new LogLevelConfigurationFeatureFlag(fieldsMask, minRemoteLogLevel, defaultContextLogLevel, coroutineUseCaseLogLevel, flowUseCaseLogLevel, useCaseLogLevel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        LogLevelConfigurationFeatureFlag uc = (LogLevelConfigurationFeatureFlag) value;
        uc.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // All five levels are written in index order, null ones included; none is skipped as a
        // default.
        encoder2.encodeNullableSerializableElement(desc, 0, intSerializer, uc.minimumRemoteLogLevel);
        encoder2.encodeNullableSerializableElement(desc, 1, intSerializer, uc.defaultContextLogLevel);
        encoder2.encodeNullableSerializableElement(desc, 2, intSerializer, uc.coroutineUseCaseLogLevel);
        encoder2.encodeNullableSerializableElement(desc, 3, intSerializer, uc.flowUseCaseLogLevel);
        encoder2.encodeNullableSerializableElement(desc, 4, intSerializer, uc.useCaseLogLevel);
        encoder2.endStructure(desc);
    }
}
