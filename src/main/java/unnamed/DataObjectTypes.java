package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema's `Task` object type (`... on Task` in the documents): the node of a TaskEdge. TaskConnectionFields names it here. */
public abstract class DataObjectTypes {
    public static final ObjectType task = new ObjectType.Builder("Task").build();
    /** The same type under the name DataFeature (the fragment on Task of id and dueDate) gives it. */
    public static final ObjectType TYPE = task;
}
