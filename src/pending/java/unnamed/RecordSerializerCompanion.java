/*
 * Returns the shared serializer instance for AccountResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerCompanion {
    public final KSerializer<AccountResponse> serializer() {
        return AccountResponseSerializer.INSTANCE;
    }
}
