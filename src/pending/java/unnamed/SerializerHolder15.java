/*
 * Returns the shared ContactItemSerializer instance as the KSerializer for ContactItem.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer<ContactItem> serializer() {
        return ContactItemSerializer.INSTANCE;
    }
}
