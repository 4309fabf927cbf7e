/*
 * Returns the KSerializer for WireBase, taken from the lazily held serializer value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WireBaseCompanion {
    public final KSerializer<WireBase> serializer() {
        return (KSerializer) WireBase.serializerLazy.getValue();
    }
}
