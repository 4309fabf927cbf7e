/*
 * Defines, once at class load, the GraphQL interface type named ConversationActivity, which
 * implements ActivityInterface and has empty key-field and embedded-field lists.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationActivityConfig {
   public static final InterfaceType CONVERSATION_ACTIVITY;

   static {
      List keyFields = CollectionsKt.emptyList();
      List embeddedFields = CollectionsKt.emptyList();
      List implementedTypes = CollectionsKt.listOf(ActivityInterface.INSTANCE);
      CONVERSATION_ACTIVITY = new InterfaceType("ConversationActivity", keyFields, implementedTypes, embeddedFields);
   }
}
