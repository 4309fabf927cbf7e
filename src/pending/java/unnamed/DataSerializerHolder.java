/*
 * Returns the shared kotlinx serializer object for MentionLists.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerHolder {

    public final KSerializer<MentionLists> serializer() {
        return MentionListsSerializer.INSTANCE;
    }
}
