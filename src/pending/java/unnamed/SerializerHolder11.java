/*
 * Returns the shared ResourceSerializer instance as the KSerializer for Resource3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer<Resource3> serializer() {
        return ResourceSerializer.instance;
    }
}
