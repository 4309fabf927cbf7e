package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's SharedWith object type (the type of a contact's `sharedWithV2`), as the compiled
 * selections name it.
 */
public abstract class SharedWithType {
    public static final ObjectType INSTANCE = new ObjectType("SharedWith", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the other names the selection holders read it by. */
    public static final ObjectType TYPE = INSTANCE;
    public static final ObjectType type = INSTANCE;
}
