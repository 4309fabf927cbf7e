package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of the `reactionGroups` items; the GraphQL name comes from the holder's name. */
public abstract class ReactionGroupType {
    public static final ObjectType TYPE;
    /** The same type, under the names GraphQlFieldSchemas and ReactionSchemaTypes call. */
    public static final ObjectType instance;
    public static final ObjectType INSTANCE;

    static {
        List empty = CollectionsKt.emptyList();
        TYPE = new ObjectType("ReactionGroup", empty, empty, CollectionsKt.emptyList());
        instance = TYPE;
        INSTANCE = TYPE;
    }
}
