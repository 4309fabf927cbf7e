/*
 * Declares a shared Apollo ObjectType constant named ContactItemEmail, built with three empty
 * lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailTypes {
    public static final ObjectType CONTACT_ITEM_EMAIL = new ObjectType("ContactItemEmail", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
