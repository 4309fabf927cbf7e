/*
 * Two process-wide AtomicBoolean flags, both false at start, shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags
{
    public static final AtomicBoolean firstFlag = new AtomicBoolean(false);
    public static final AtomicBoolean secondFlag = new AtomicBoolean(false);
}
