/*
 * Pairs a list of EventType2 items with a String-to-Object mapper. The list must be non-null and
 * fails fast through getClass; the mapper is not checked and may be null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListWithMapper {
    public final List<EventType2> items;
    public final Function1<String, Object> mapper;

    public ListWithMapper(List<EventType2> items, Function1<String, Object> mapper) {
        items.getClass();
        this.items = items;
        this.mapper = mapper;
    }
}
