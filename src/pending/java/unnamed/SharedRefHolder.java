/*
 * Holds one process-wide atomic reference, starting at the default helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefHolder {
    public static final AtomicReference sharedRef = new AtomicReference(UniversalAdapter.DEFAULT_HELPER);
}
