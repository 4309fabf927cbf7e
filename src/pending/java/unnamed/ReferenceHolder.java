/*
 * Pairs a ReferenceSource with an AtomicReference that starts out null and can be replaced
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final ReferenceSource source;
    public final AtomicReference pending;

    public ReferenceHolder(ReferenceSource source) {
        this.source = source;
        pending = new AtomicReference(null);
    }
}
