/*
 * Stateless singleton state value with kotlinx serialization support. Every Missed instance
 * compares equal to any other and shares one fixed hash. The serializer is created lazily on first
 * use and reused afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Missed implements SerializableState {

    public static final Missed INSTANCE = new Missed();

    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and returned from then on.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, since the class has no fields.
        if (!(obj instanceof Missed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -186398808;
    }

    public final KSerializer<Missed> serializer() {
        return (KSerializer)lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Missed";
    }
}
