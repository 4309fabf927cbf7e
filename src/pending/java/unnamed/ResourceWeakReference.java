/*
 * Weakly references a CachedResource under a key, and registers the reference with a queue so that
 * it is enqueued once the resource is collected. The key and the cacheable flag are copied into
 * strong fields, so they can still be read after the resource itself is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final ResourceKey key;
    public SizedHolder resource;
    public final boolean isCacheable;

    public ResourceWeakReference(ResourceKey key, CachedResource resource, ReferenceQueue referenceQueue) {
        super(resource, referenceQueue);
        AppHelpers.requireNonNullMessage(key, "Argument must not be null");
        this.key = key;
        boolean cacheable = resource.isCacheable;
        // The constructor stores no strong reference to the resource; only the weak referent
        // points to it.
        this.resource = null;
        this.isCacheable = cacheable;
    }
}
