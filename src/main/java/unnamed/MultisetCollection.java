/*
 * A Collection that can also hand out its distinct elements as a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MultisetCollection<E> extends Collection<E> {
    Set<E> elementSet();
}
