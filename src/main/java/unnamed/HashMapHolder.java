/*
 * Holds one raw HashMap, created empty and never reassigned after construction.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap entries;

    public HashMapHolder() {
        this.entries = new HashMap<>();
    }
}
