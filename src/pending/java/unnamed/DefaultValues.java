package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValues {
    public static final int defaultIndex;
    public static final int DEFAULT_INDEX;

    static {
        defaultIndex = 0;
        DEFAULT_INDEX = 0;
        // The wrapped empty list is discarded here.
        ListWrappers.wrap(CollectionsKt.emptyList());
        ModelListUtils.ensureEmptyList(CollectionsKt.emptyList());
    }
}
