package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteConnectionType {
    public static final GraphQLObjectType type;

    static {
        // Object type named ContactNoteConnection, with both list arguments empty.
        type = new GraphQLObjectType(
                "ContactNoteConnection",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
    }
}
