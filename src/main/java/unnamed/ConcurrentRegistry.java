/*
 * Holds one process-wide raw ConcurrentHashMap, shared through a public static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
