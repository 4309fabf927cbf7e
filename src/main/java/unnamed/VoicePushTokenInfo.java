/*
 * Holds the schema ObjectType for "VoicePushToken", built once in the static initializer with
 * empty key-field, interface and trailing lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicePushTokenInfo {

   public static final ObjectType type;

   static {
      List keyFields = CollectionsKt.emptyList();
      List interfaces = CollectionsKt.emptyList();
      type = new ObjectType("VoicePushToken", keyFields, interfaces, CollectionsKt.emptyList());
   }
}
