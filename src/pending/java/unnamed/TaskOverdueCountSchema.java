package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class TaskOverdueCountSchema {
    public static final GraphQLObjectType taskOverdueCount;

    static {
        // Created once, with both lists empty.
        taskOverdueCount = new GraphQLObjectType("TaskOverdueCount", CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
