package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's PhoneChannel object type (the type of the `phoneChannel` fields), as the compiled
 * selections name it.
 */
public abstract class PhoneChannelType {
    public static final ObjectType type = new ObjectType("PhoneChannel", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the names the selection holders also read it by. */
    public static final ObjectType TYPE = type;
    public static final ObjectType phoneChannel = type;
}
