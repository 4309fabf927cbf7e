/*
 * Holds a Digestible resource and a DataFetcher key, with items fixed to the shared empty list.
 * The constructor passes each argument, and items, to AppHelpers.requireNonNullMessage before
 * storing it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResourceEntry {
    public final DataFetcher key;
    public final Digestible resource;
    public final List items = Collections.EMPTY_LIST;

    public ResourceEntry(Digestible digestible, DataFetcher dataFetcher) {
        AppHelpers.requireNonNullMessage(digestible, "Argument must not be null");
        this.resource = digestible;
        AppHelpers.requireNonNullMessage(this.items, "Argument must not be null");
        AppHelpers.requireNonNullMessage(dataFetcher, "Argument must not be null");
        this.key = dataFetcher;
    }
}
