/*
 * Concrete BaseUuidState that passes its UUID, record and set unchanged to the superclass.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TaggedUuidSetState extends BaseUuidState {
    public TaggedUuidSetState(UUID uuid, WorkInfoRecord workSpec, Set set) {
        super(uuid, workSpec, set);
    }
}
