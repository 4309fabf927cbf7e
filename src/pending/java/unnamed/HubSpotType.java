/*
 * Serializable singleton channel type INSTANCE, created with the key "hubspot" and 0. Any two
 * instances are equal and share one constant hash, and toString gives "HubSpot" rather than the
 * key.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HubSpotType extends ChannelType {
    public static final HubSpotType INSTANCE = new HubSpotType("hubspot", 0);
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
     * receives the first value stored.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory2(24));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubSpotType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -722119956;
    }

    /**
     * Returns the lazily built serializer, cast because the delegate is untyped.
     */
    public final KSerializer<HubSpotType> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HubSpot";
    }

    public HubSpotType(String str, int i) {
        super(str, i);
    }
}
