/*
 * A polymorphic serializer for ResponseBase that delegates both lookups and its descriptor to a
 * sealed-class serializer built lazily on first use. One shared INSTANCE is exposed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class SealedPolymorphicSerializer extends AbstractPolymorphicSerializer {
    public static final SealedPolymorphicSerializer INSTANCE = new SealedPolymorphicSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls each run the supplier, but all readers then see
     * the single value that was published.
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchSupplier(14));

    @Override
    public final DeserializationStrategy findPolymorphicSerializerOrNull(final CompositeDecoder decoder, final String klassName) {
        // A null decoder fails here before the lazy serializer is touched.
        decoder.getClass();
        return ((SealedClassSerializer)SealedPolymorphicSerializer.serializer.getValue()).findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public final SerializationStrategy findPolymorphicSerializerOrNull(final Encoder encoder, final Object value) {
        // The cast throws ClassCastException for any non-null value that is not a ResponseBase. A
        // null value passes the cast and then fails at getClass.
        final ResponseBase originClass = (ResponseBase)value;
        encoder.getClass();
        originClass.getClass();
        return ((SealedClassSerializer) SealedPolymorphicSerializer.serializer.getValue()).findPolymorphicSerializerOrNull(encoder, originClass);
    }

    @Override
    public final KClass getBaseClass() {
        // The base class reported is always ResponseBase, matching the cast in the encoder lookup.
        return Reflection.getOrCreateKotlinClass(ResponseBase.class);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SealedClassSerializer)SealedPolymorphicSerializer.serializer.getValue()).getDescriptor();
    }
}
