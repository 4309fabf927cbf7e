/*
 * Supplies the shared SessionRecord serializer; every call returns the same
 * SessionRecordSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {

    public KSerializer<SessionRecord> serializer() {
        return SessionRecordSerializer.INSTANCE;
    }
}
