/*
 * Holds ZERO, set to 0 during class initialization, which also builds one TextStyle2.
 */
package unnamed;

public abstract class DefaultValues5 {
   public static final int ZERO;

   static {
      ZERO = 0;
      new TextStyle2(0L, 0L, null, null, null, null, 0L, null, 0, 0L, 16777215);
   }
}
