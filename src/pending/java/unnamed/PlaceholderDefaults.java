package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PlaceholderDefaults {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
        // The result is discarded.
        ListUtils.toReadOnlyList(CollectionsKt.emptyList());
    }
}
