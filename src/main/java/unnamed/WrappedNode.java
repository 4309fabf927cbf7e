package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** Schema type of the edges of a conversation's `activities` connection (ActivityEdgeType). */
public abstract class WrappedNode {
    public static final ObjectType type = ActivityEdgeType.TYPE;
}
