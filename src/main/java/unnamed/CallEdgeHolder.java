package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type `CallEdge`: the edges of the `calls` connection (CallConnection), named as the build's other connections' edges (ContactEdge, LabelEdge, ...). CallFieldDefinitions names it here. */
public abstract class CallEdgeHolder {
    public static final ObjectType INSTANCE = new ObjectType.Builder("CallEdge").build();
}
