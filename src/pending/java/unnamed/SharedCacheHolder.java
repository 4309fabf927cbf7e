/*
 * Holds a lock and an insertion-ordered map shared by all instances, plus a pool and a registry
 * created for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedCacheHolder {
    public static final Object lock = new Object();
    public static final LinkedHashMap cache = new LinkedHashMap();
    public final FieldMetadata pool = new FieldMetadata(21);
    public final CacheKeyDescriptor registry = new CacheKeyDescriptor(7);
}
