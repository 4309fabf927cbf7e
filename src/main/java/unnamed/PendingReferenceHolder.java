/*
 * Holds one process-wide AtomicReference, initially null, reachable through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingReferenceHolder {
    public static final AtomicReference sharedReference = new AtomicReference<>(null);
}
