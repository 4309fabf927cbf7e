/*
 * Companion accessor that returns the shared BlocklistResponseSerializer as the serializer for
 * BlocklistResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BlocklistResponseCompanion {
    public final KSerializer<BlocklistResponse> serializer() {
        return BlocklistResponseSerializer.INSTANCE;
    }
}
