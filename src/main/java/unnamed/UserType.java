package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's User object type (the type of `me`), as the compiled selections name it.
 */
public abstract class UserType {
    public static final ObjectType type = new ObjectType("User", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name WorkspaceSelectionSets reads it by. */
    public static final ObjectType USER = type;
    /** The same type, under the names the selection holders also read it by. */
    public static final ObjectType INSTANCE = type;
    public static final ObjectType TYPE = type;
    public static final ObjectType USER_TYPE = type;
    public static final ObjectType userType = type;
    public static final ObjectType ME = type;
    public static final ObjectType instance = type;
}
