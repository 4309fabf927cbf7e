/*
 * Supplies the serializer for LocalDate values: the shared LocalDateSerializer instance.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;

public final class LocalDateCompanion {
    public final KSerializer<LocalDate> serializer() {
        return LocalDateSerializer.INSTANCE;
    }
}
