/*
 * Loading the class registers a ListenerWrapper2 that wraps a ListenerWrapper(3) for a default
 * Resource2Lookup in the shared observer registry; sharedLogger is not assigned here.
 */
package unnamed;

public abstract class SharedLoggerHolder {
    public static volatile QuirkRegistry sharedLogger;

    static {
        ObserverRegistryHolder holder = ObserverRegistryHolder.INSTANCE;
        Resource2Lookup resource = ComposableSingletons5.createDefault();
        ListenerWrapper listener = new ListenerWrapper(3);
        holder.registry.register(resource, new ListenerWrapper2(listener, 1));
    }
}
