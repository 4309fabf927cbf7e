/*
 * Holds one Apollo ObjectType named TaskEventLogConnection, built with three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class TaskEventLogConnections {
    public static final ObjectType taskEventLogConnection = new ObjectType("TaskEventLogConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
