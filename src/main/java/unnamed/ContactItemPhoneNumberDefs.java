/*
 * Builds a shared Apollo ObjectType named ContactItemPhoneNumber once, at class load, with all
 * three of its list arguments empty, for other code to reference.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemPhoneNumberDefs {
    public static final ObjectType contactItemPhoneNumber;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        contactItemPhoneNumber = new ObjectType("ContactItemPhoneNumber", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
