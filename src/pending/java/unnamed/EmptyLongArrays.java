/*
 * Provides one shared zero-length long array, created when the class first loads.
 */
package unnamed;

public abstract class EmptyLongArrays {
   public static final long[] emptyLongs;

   static {
      new MutableLongArray(0);
      emptyLongs = new long[0];
   }
}
