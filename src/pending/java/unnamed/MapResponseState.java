/*
 * A mutable holder for one response's loading flags, item lists, keyed maps, score and metadata,
 * tied to the RequestTracker given at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapResponseState {

    /**
     * Every flag starts false and every other field starts null until a caller sets it.
     */
    public boolean isLoaded;

    public boolean isRefreshing;

    public boolean hasError;

    public List items;
    public List pendingItems;

    public HashMap extras;

    public HashMap valuesByKey;
    public HashMap labelsByKey;
    public Double score;
    public Map metadata;

    public final RequestTracker owner;

    public MapResponseState(final RequestTracker owner) {
        super();

        this.owner = owner;
    }

}
