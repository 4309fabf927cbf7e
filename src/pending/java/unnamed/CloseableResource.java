/*
 * An AutoCloseable base that holds a SynchronizedResource, a private lock object, a
 * CacheKeyDescriptor built with 8, and two volatile slots whose writes become visible to other
 * threads. close only null-checks the driver and does nothing else.
 */
package unnamed;

public abstract class CloseableResource implements AutoCloseable {
    public final SynchronizedResource driver;
    public final Object lock;
    public final CacheKeyDescriptor pool;
    public volatile RegistrySlot property0Values;
    public volatile MultiTypeComponent property1Values;

    public CloseableResource(SynchronizedResource synchronizedResource, long ignored) {
        this.driver = synchronizedResource;
        this.lock = new Object();
        this.pool = new CacheKeyDescriptor(8);
    }

    @Override
    public final void close() {
        this.driver.getClass();
    }
}
