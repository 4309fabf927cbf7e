/*
 * Singleton task category with the key "mention-in-activity". equals treats any two instances of
 * this class as equal whatever their key, and hashCode returns one fixed value, which keeps the
 * two consistent. toString gives a name that differs from the key.
 */
package unnamed;

public final class MentionInActivityType extends TaskCategory {
   public static final MentionInActivityType instance = new MentionInActivityType("mention-in-activity");

   public MentionInActivityType(String key) {
      super(key);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MentionInActivityType)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 1662076600;
   }

   @Override
   public String toString() {
      return "MentionInActivity";
   }
}
