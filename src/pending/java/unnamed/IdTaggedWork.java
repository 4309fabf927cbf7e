/*
 * Work request record built from an id, an info record and a tag set, all passed to the parent
 * unchanged.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class IdTaggedWork extends WorkRequestRecord {
    public IdTaggedWork(UUID id, WorkInfoRecord info, Set tags) {
        super(id, info, tags);
    }
}
