package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type `TaskEdge`: the edges of the `tasks` connection (TaskConnection), named as the build's other connections' edges (CallEdge, ContactEdge, ...). TaskConnectionFields names it here. */
public abstract class TaskEdgeType {
    public static final ObjectType INSTANCE = new ObjectType.Builder("TaskEdge").build();
}
