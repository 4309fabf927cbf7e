package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ContactConnection object type (the type of `contactsV2`, as ContactsV2Query
 * selects it), as the compiled selections name it.
 */
public abstract class ContactConnectionType {
    public static final ObjectType TYPE = new ObjectType("ContactConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
