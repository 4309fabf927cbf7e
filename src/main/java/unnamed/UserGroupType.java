package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's UserGroup object type (the items of `me.userGroups`, each holding a `group`), as the compiled
 * selections name it.
 */
public abstract class UserGroupType {
    public static final ObjectType type = new ObjectType("UserGroup", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name GraphQlFieldDefinitions reads it by. */
    public static final ObjectType instance = type;
}
