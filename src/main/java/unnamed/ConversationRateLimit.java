/*
 * Tag carrying the CONVERSATION_RATE_LIMIT key, with a shared INSTANCE.
 */
package unnamed;

public final class ConversationRateLimit extends TaggedString {
   public static final ConversationRateLimit INSTANCE = new ConversationRateLimit("CONVERSATION_RATE_LIMIT");

   public ConversationRateLimit(String key) {
      super(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationRateLimit)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 63345628;
   }

   @Override
   public final String toString() {
      return "ConversationRateLimit";
   }
}
