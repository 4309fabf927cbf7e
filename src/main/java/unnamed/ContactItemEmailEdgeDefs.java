/*
 * Holds one shared Apollo ObjectType constant for the GraphQL type ContactItemEmailEdge, built
 * with three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailEdgeDefs {
   public static final ObjectType CONTACT_ITEM_EMAIL_EDGE = new ObjectType("ContactItemEmailEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
