/*
 * Declares a multimap contract: get returns a collection for each key, and put and remove act on a
 * single key-value pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface KeyValueMultimap {
    Map asMap();

    Collection entries();

    Collection get(Object obj);

    boolean put(Object obj, Object obj2);

    boolean remove(Object obj, Object obj2);

    int size();

    Collection values();
}
