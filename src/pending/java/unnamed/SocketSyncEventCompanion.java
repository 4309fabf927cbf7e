/*
 * Companion accessor that returns the shared SocketSyncEventSerializer as the serializer for
 * SocketSyncEvent.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SocketSyncEventCompanion {
    public final KSerializer<SocketSyncEvent> serializer() {
        return SocketSyncEventSerializer.INSTANCE;
    }
}
