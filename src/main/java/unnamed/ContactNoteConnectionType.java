/*
 * Holds one shared GraphQL ObjectType named ContactNoteConnection, built once when the class
 * loads, with all three list arguments empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteConnectionType {
    public static final ObjectType type;

    static {
        type = new ObjectType(
                "ContactNoteConnection",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        , CollectionsKt.emptyList());
    }
}
