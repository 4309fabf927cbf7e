/*
 * A singleton PolymorphicModel variant serialized by kotlinx.serialization's ObjectSerializer
 * under a fixed serial name, so it decodes back to INSTANCE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SerializableObject extends PolymorphicModel {
    public static final SerializableObject INSTANCE = new SerializableObject();

    /**
     * PUBLICATION mode lets racing first calls each build a serializer, but only one result is
     * kept and returned afterwards.
     */
    public static final Lazy serializerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.UnknownVariation", INSTANCE));

    public final KSerializer<SerializableObject> serializer() {
        return (KSerializer) serializerLazy2.getValue();
    }
}
