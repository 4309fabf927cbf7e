/*
 * Holds one process-wide atomic flag that starts as false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
