/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message and never return normally.
 */
package unnamed;

public abstract class Preconditions2 {
   public static final void failArgument(String msg) {
      throw new IllegalArgumentException(msg);
   }

   public static final void failState(String msg) {
      throw new IllegalStateException(msg);
   }
}
