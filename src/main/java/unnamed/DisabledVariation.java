/*
 * A serializable singleton whose serializer is an ObjectSerializer over INSTANCE, so decoding
 * always yields that same object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The flexible-update flag's disabled variation: no prompt shows.
 */
@Serializable
public final class DisabledVariation extends PolymorphicModel {
    public static final DisabledVariation INSTANCE = new DisabledVariation();
    /**
     * In PUBLICATION mode, threads racing on first use may each build a serializer, but all get
     * the first one stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.DisabledVariation", INSTANCE));

    public final KSerializer<DisabledVariation> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
