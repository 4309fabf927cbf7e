package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's PhoneNumber object type (the type of the `phoneNumber` fields), as the compiled
 * selections name it.
 */
public abstract class PhoneNumberType2 {
    public static final ObjectType type = new ObjectType("PhoneNumber", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the names the selection holders also read it by. */
    public static final ObjectType INSTANCE = type;
    public static final ObjectType TYPE = type;
    public static final ObjectType instance = type;
    public static final ObjectType phoneNumberType = type;
}
