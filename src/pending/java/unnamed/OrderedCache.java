/*
 * CloseableHolder with a LinkedHashMap of entries that iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache extends CloseableHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
