package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationActivityConfig {
   public static final InterfaceType CONVERSATION_ACTIVITY;

   static {
      List keyFields = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List implementedTypes = CollectionsKt.listOf(ActivityType.TYPE);
      // This interface type has no key fields, and ActivityType is the only type it implements.
      CONVERSATION_ACTIVITY = new InterfaceType("ConversationActivity", keyFields, implementedTypes);
   }
}
