/*
 * Returns the shared YearMonthSerializer instance as the serializer for kotlinx-datetime YearMonth
 * values.
 */
package unnamed;

import kotlinx.datetime.YearMonth;
import kotlinx.serialization.KSerializer;

public final class YearMonthSerializerProvider {
    public final KSerializer<YearMonth> serializer() {
        return YearMonthSerializer.INSTANCE;
    }
}
