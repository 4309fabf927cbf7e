/*
 * Snapshots a builder's filter state: the lists and the value map are copied with toList and
 * toMap, so later edits to the builder are not seen here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SearchFilterState {
    public final List items;
    public final List groups;
    public final androidx.compose.runtime.internal.a content;
    public final Map values;
    public final FilterCache cache;
    public final boolean expanded;
    public final List extras;

    public SearchFilterState(DatabaseCallback stateBuilder) {
        // items and groups must be ArrayList instances and values a LinkedHashMap; any other type
        // throws ClassCastException.
        this.items = CollectionsKt.toList((ArrayList) stateBuilder.items);
        this.groups = CollectionsKt.toList((ArrayList) stateBuilder.groups);
        this.content = (androidx.compose.runtime.internal.a) stateBuilder.content;
        this.values = MapsKt.toMap((LinkedHashMap) stateBuilder.values);
        // Built from the copied map rather than the builder's map, so cache and values agree.
        this.cache = new FilterCache(values, (PolymorphicAdapter) stateBuilder.adapter);
        this.expanded = stateBuilder.expanded;
        this.extras = CollectionsKt.toList((List) stateBuilder.extras);
    }
}
