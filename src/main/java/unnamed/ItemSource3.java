/*
 * Paged item source: callers fetch one page's items, then ask whether more pages remain.
 */
package unnamed;

import java.util.List;

public interface ItemSource3 {

    List pageItems(Integer page);

    boolean hasMore();
}
