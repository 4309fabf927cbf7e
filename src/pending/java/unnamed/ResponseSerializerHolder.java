/*
 * Returns the shared ShardSerializer instance as the KSerializer for ShardPathOperation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {
    public final KSerializer<ShardPathOperation> serializer() {
        return ShardSerializer.INSTANCE;
    }
}
