/*
 * Returns the shared ResponseBaseSerializer instance as the KSerializer used for ResponseBase
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RangeSerializerProvider {
    public final KSerializer<ResponseBase> serializer() {
        return ResponseBaseSerializer.INSTANCE;
    }
}
