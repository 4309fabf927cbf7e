package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserConnectionType {
   public static final GraphQLObjectType USER_CONNECTION_TYPE;

   static {
      List implementations = CollectionsKt.emptyList();
      List keyFields = CollectionsKt.emptyList();
      // A type with no implemented interfaces and no key fields.
      USER_CONNECTION_TYPE = new GraphQLObjectType("UserConnection", implementations, keyFields);
   }
}
