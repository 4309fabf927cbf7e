package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ContactItemPhoneNumberConnection object type (the type of a contact's
 * `phoneNumbers` connection, beside `emails`' ContactItemEmailConnection).
 */
public abstract class PictureUrlType {
    public static final ObjectType type = new ObjectType("ContactItemPhoneNumberConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name the selection holders also read it by. */
    public static final ObjectType TYPE = type;
    public static final ObjectType pictureUrlType = type;
}
