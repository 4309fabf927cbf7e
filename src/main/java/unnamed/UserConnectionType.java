/*
 * Builds once, at class load, the Apollo ObjectType for the schema type UserConnection; every list
 * given to its constructor is empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserConnectionType {
   public static final ObjectType USER_CONNECTION_TYPE;

   static {
      List implementations = CollectionsKt.emptyList();
      List keyFields = CollectionsKt.emptyList();
      USER_CONNECTION_TYPE = new ObjectType("UserConnection", implementations, keyFields, CollectionsKt.emptyList());
   }
}
