/*
 * A single process-wide lock object beside a shared raw HashMap, both created once when the class
 * loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedCache {
    public static final Object lock = new Object();

    public static final HashMap cache = new HashMap<>();
}
