/*
 * Returns MonthsSerializer.INSTANCE as the KSerializer for Months values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider2 {
    public final KSerializer<Months> serializer() {
        return MonthsSerializer.INSTANCE;
    }
}
