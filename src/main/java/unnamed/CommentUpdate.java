/*
 * Event type for comment updates, shared as COMMENT_UPDATE; equality depends on class alone, so
 * every CommentUpdate equals every other and all share one fixed hash code.
 */
package unnamed;

public final class CommentUpdate extends EventType2 {
   public static final CommentUpdate COMMENT_UPDATE = new CommentUpdate("comment-update");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof CommentUpdate) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1423355384;
   }

   @Override
   public final String toString() {
      return "CommentUpdate";
   }

   public CommentUpdate(String value) {
      super(value);
   }
}
