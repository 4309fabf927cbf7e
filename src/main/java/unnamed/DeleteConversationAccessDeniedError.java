/*
 * A TaggedString constant with the tag "AccessDeniedError" that prints as
 * "DeleteConversationAccessDenied". All instances compare equal and share one fixed hash, so
 * INSTANCE can stand for any of them.
 */
package unnamed;

public final class DeleteConversationAccessDeniedError extends TaggedString {
   public static final DeleteConversationAccessDeniedError INSTANCE = new DeleteConversationAccessDeniedError("AccessDeniedError");

   public DeleteConversationAccessDeniedError(String name) {
      super(name);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality ignores the name given to the constructor, so an instance built with another
         // name still equals INSTANCE.
         return other instanceof DeleteConversationAccessDeniedError;
      }
   }

   @Override
   public int hashCode() {
      return -1451060010;
   }

   @Override
   public String toString() {
      return "DeleteConversationAccessDenied";
   }
}
