/*
 * Returns the shared ContactNoteReactionSerializer as the kotlinx serializer for
 * ContactNoteReaction3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSpec {

    public final KSerializer<ContactNoteReaction3> serializer() {
        return ContactNoteReactionSerializer.INSTANCE;
    }

}
