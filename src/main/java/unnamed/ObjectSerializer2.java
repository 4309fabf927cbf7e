/*
 * Represents a serializable singleton of PolymorphicModel with no fields of its own, whose kotlinx
 * ObjectSerializer is bound to INSTANCE, created on first request and reused afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ObjectSerializer2 extends PolymorphicModel {
    public static final ObjectSerializer2 INSTANCE = new ObjectSerializer2();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller then
     * gets the single value that was stored first.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.OneTimeVariation", INSTANCE));

    public final KSerializer<ObjectSerializer2> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
