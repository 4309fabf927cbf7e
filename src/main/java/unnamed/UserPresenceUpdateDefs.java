/*
 * Holds one shared Apollo ObjectType constant for the GraphQL type UserPresenceUpdate, built with
 * three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class UserPresenceUpdateDefs {
   public static final ObjectType USER_PRESENCE_UPDATE = new ObjectType("UserPresenceUpdate", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
