package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class TaskEventLogConnections {
    /**
     * Built with two empty lists; only the type name carries a value.
     */
    public static final GraphQLObjectType taskEventLogConnection = new GraphQLObjectType("TaskEventLogConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
