/*
 * Exposes the shared DefaultLocalTimeSerializer instance as the serializer for LocalTime values.
 */
package unnamed;

import kotlinx.datetime.LocalTime;
import kotlinx.serialization.KSerializer;

public final class LocalTimeSerializerHolder {
    public final KSerializer<LocalTime> serializer() {
        return DefaultLocalTimeSerializer.instance;
    }
}
