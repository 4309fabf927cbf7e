/*
 * Single ChannelType constant named "device" with ordinal 0, marked serializable. Any two
 * DeviceSource objects compare equal and share one constant hash, toString gives "Device", and
 * serializer returns a KSerializer built lazily from a LazyFactory2.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceSource extends ChannelType {
    public static final DeviceSource INSTANCE;
    public static final Lazy serializerLazy;

    static {
        DeviceSource instance = new DeviceSource("device", 0);
        INSTANCE = instance;
        // PUBLICATION lets racing first calls each run the factory, but every caller gets the
        // single value that is published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory2(23));
    }

    public DeviceSource(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality, matching the constant hashCode below.
        if (!(obj instanceof DeviceSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -290517919;
    }

    public final KSerializer<DeviceSource> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "Device";
    }
}
