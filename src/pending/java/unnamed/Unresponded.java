/*
 * Serializable singleton state whose instances all compare equal and share one constant hash. Its
 * KSerializer comes from a lazy value built by SerializerFactory(16) in PUBLICATION mode. In that
 * mode, concurrent first calls may each run the factory, but only one result is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Unresponded implements SerializableState {
    public static final Unresponded INSTANCE = new Unresponded();

    public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unresponded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2104476814;
    }

    public final KSerializer<Unresponded> serializer() {
        return (KSerializer)Unresponded.serializerLazy$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Unresponded";
    }
}
