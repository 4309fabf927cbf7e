/*
 * Stateless singleton of ComposeComponents3 whose equality, hash and string form are fixed, so
 * every instance compares equal and prints as "ConditionalVoicemail".
 */
package unnamed;

public final class ConditionalVoicemail extends ComposeComponents3 {

   public static final ConditionalVoicemail instance = new ConditionalVoicemail();

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConditionalVoicemail)) {
         // Any other ConditionalVoicemail counts as equal, since the class has no fields.
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1475792429;
   }

   @Override
   public final String toString() {
      return "ConditionalVoicemail";
   }
}
