package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PaginationArgs {
    public static final GraphObjectType activityThreadInfo;
    public static final TaggedLogger afterArg = new TaggedLogger("after", 0);
    public static final TaggedLogger beforeArg = new TaggedLogger("before", 0);
    public static final TaggedLogger firstArg = new TaggedLogger("first", 0);
    public static final TaggedLogger lastArg = new TaggedLogger("last", 0);

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        activityThreadInfo = new GraphObjectType("ActivityThread", emptyList, emptyList2);
    }
}
