package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type `Call`: the node of a call edge (`... on Call` in the activity documents). CallFieldDefinitions names it here. */
public abstract class CallNodeHolder {
    public static final ObjectType INSTANCE = new ObjectType.Builder("Call").build();
}
