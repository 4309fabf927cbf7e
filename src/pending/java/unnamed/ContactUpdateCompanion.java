/*
 * Returns the ContactUpdate serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactUpdateCompanion {
    public final KSerializer<ContactUpdate> serializer() {
        return ContactUpdateSerializer.INSTANCE;
    }
}
