/*
 * Returns the shared singleton serializer for ContactSettingsResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSettingsResponseCompanion
{
    public final KSerializer<ContactSettingsResponse> serializer() {
        return ContactSettingsResponseSerializer.INSTANCE;
    }
}
