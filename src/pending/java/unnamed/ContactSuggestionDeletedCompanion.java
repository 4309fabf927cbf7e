/*
 * Supplies the singleton kotlinx serializer used for ContactSuggestionDeleted values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSuggestionDeletedCompanion {
    public final KSerializer<ContactSuggestionDeleted> serializer() {
        return ContactSuggestionDeletedSerializer.INSTANCE;
    }
}
