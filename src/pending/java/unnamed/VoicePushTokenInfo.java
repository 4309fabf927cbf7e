package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicePushTokenInfo {

   /**
    * GraphQL type descriptor for VoicePushToken, with no key fields or interfaces.
    */
   public static final GraphQLObjectType type;

   static {
      List keyFields = CollectionsKt.emptyList();
      List interfaces = CollectionsKt.emptyList();
      type = new GraphQLObjectType("VoicePushToken", keyFields, interfaces);
   }
}
