/*
 * Supplies StringListSerializer.INSTANCE as the kotlinx serializer for SuggestedFields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EbSerializerProvider {
    public final KSerializer<SuggestedFields> serializer() {
        return StringListSerializer.INSTANCE;
    }
}
