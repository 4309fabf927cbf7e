package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

import java.util.LinkedHashMap;

public final class OrderedMapBuilder {
    public final LinkedHashMap entries;

    /**
     * The argument does not change the result: both branches create an empty insertion-ordered
     * map.
     */
    public OrderedMapBuilder(int i) {
        switch (i) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    public CustomScalarAdapters build() {
        return new CustomScalarAdapters(this.entries, null, null, null);
    }
}
