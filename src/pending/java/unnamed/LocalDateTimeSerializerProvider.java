/*
 * Returns the single LocalDateTimeIsoSerializer instance as the kotlinx serializer for
 * LocalDateTime.
 */
package unnamed;

import kotlinx.datetime.LocalDateTime;
import kotlinx.serialization.KSerializer;

public final class LocalDateTimeSerializerProvider {
    public final KSerializer<LocalDateTime> serializer() {
        return LocalDateTimeIsoSerializer.INSTANCE;
    }
}
