/*
 * Returns the numeric ID of whichever thread calls currentThreadId.
 */
package unnamed;

public abstract class ThreadUtils
{
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
