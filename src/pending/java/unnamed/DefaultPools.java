/*
 * Creates two static executors on class load, built with 3 and 7.
 */
package unnamed;

public abstract class DefaultPools {
    public static final DispatchingExecutor primaryPool = new DispatchingExecutor(3);
    public static final ExecutorPool secondaryPool = new ExecutorPool(7);
}
