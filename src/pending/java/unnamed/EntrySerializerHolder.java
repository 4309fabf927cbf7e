/*
 * Returns the shared EntrySerializer singleton as the KSerializer for Entry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntrySerializerHolder {
    public final KSerializer<Entry> serializer() {
        return EntrySerializer.INSTANCE;
    }
}
