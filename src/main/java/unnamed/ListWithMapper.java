package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListWithMapper {
    public final List items;
    public final Function1 mapper;

    /**
     * items must be non-null. mapper is stored unchecked and may be null.
     */
    public ListWithMapper(List items, Function1 mapper) {
        items.getClass();
        this.items = items;
        this.mapper = mapper;
    }
}
