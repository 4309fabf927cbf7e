/*
 * Maps a circular index, wrapped by a mask, to an element offset within a reference array.
 */
package unnamed;

public abstract class RefArrayOffsets {

   public static long modifiedCalcCircularRefElementOffset(long index, long mask) {
      return nlg.REF_ARRAY_BASE + ((index & mask) << nlg.REF_ELEMENT_SHIFT - 1);
   }
}
