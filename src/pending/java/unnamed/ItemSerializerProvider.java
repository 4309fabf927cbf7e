/*
 * Gives the shared kotlinx serializer for ConfirmContactSuggestionRequest values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer<ConfirmContactSuggestionRequest> serializer() {
        return ConfirmContactSuggestionRequestSerializer.INSTANCE;
    }
}
