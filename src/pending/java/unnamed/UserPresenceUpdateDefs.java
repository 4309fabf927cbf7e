package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class UserPresenceUpdateDefs {
   /**
    * Built once when the class loads and then shared; both lists are empty.
    */
   public static final GraphQLObjectType USER_PRESENCE_UPDATE = new GraphQLObjectType("UserPresenceUpdate", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
