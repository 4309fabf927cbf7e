/*
 * Returns the shared TitleResolutionInfoSerializer instance as the serializer for
 * TitleResolutionInfo.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer<TitleResolutionInfo> serializer() {
        return TitleResolutionInfoSerializer.INSTANCE;
    }
}
