/*
 * kotlinx.serialization polymorphic serializer for DurationValue that forwards subtype lookup and
 * the descriptor to a SealedClassSerializer supplied lazily by DeferredTask(18). Every override
 * except getBaseClass reads serializerLazy first, so the sealed serializer is built on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class DurationValueSealedSerializer extends AbstractPolymorphicSerializer {
    public static final DurationValueSealedSerializer INSTANCE = new DurationValueSealedSerializer();
    public static final Lazy serializerLazy;

    static {
        DeferredTask deferredTask = new DeferredTask(18);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all callers
        // then see the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, deferredTask);
    }

    @Override
    public KClass getBaseClass() {
        KClass classVar = Reflection.getOrCreateKotlinClass(DurationValue.class);
        return classVar;
    }

    /**
     * Picks the subtype serializer from the runtime class of value; a null result lets
     * AbstractPolymorphicSerializer report the type as unregistered.
     */
    @Override
    public SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object obj) {
        DurationValue value = (DurationValue) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        Object serializer = serializerLazy.getValue();
        return ((SealedClassSerializer) serializer).findPolymorphicSerializerOrNull(encoder, value);
    }

    /**
     * Picks the subtype serializer by the class name read from the input; serializedClassName may
     * be null and is passed on without a check.
     */
    @Override
    public DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder decoder, String serializedClassName) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object serializer = serializerLazy.getValue();
        return ((SealedClassSerializer) serializer).findPolymorphicSerializerOrNull(decoder, serializedClassName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        Object serializer = serializerLazy.getValue();
        return ((SealedClassSerializer) serializer).getDescriptor();
    }
}
