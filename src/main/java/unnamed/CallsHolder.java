package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type `CallConnection`: the `calls` connection of a phone channel (`phoneChannel { calls(...) { pageInfo edges } }`), as ContactSelections2 types the same field. CallFieldDefinitions names it here. */
public abstract class CallsHolder {
    public static final ObjectType INSTANCE = new ObjectType.Builder("CallConnection").build();
}
