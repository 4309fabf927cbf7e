package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class AlertResults {
    public static final UnionType alertDeleteAllResult;

    static {
        // Reading these values makes their classes initialise first.
        // Runs only after the two reads above.
        alertDeleteAllResult = new UnionType("AlertDeleteAllResult");
    }
}
