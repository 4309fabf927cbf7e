/*
 * Hands out the single shared serializer object for ChatFilters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer<ChatFilters> serializer() {
        return CompanyChatFiltersSerializer.INSTANCE;
    }
}
