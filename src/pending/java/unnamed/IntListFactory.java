/*
 * Builds IntList2 values: a shared empty list, and a factory that creates a list with room for the
 * given ints and copies them in.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Factories for int lists.
 */
public abstract class IntListFactory {
   public static final IntList2 EMPTY;

   static {
      IntList2 intList = new IntList2(0);
      EMPTY = intList;
   }

   public static final IntList2 of(int... elements) {
      IntList2 intList = new IntList2(elements.length);
      int oldSize = intList.size;
      if (oldSize >= 0) {
         // An empty varargs call returns a new empty list, not the shared EMPTY instance.
         if (elements.length == 0) {
            return intList;
         } else {
            intList.ensureCapacity(elements.length + oldSize);
            int[] content = intList.values;
            int currentSize = intList.size;
            if (oldSize != currentSize) {
               ArraysKt.k(elements.length + oldSize, oldSize, currentSize, content, content);
            }

            ArraysKt.s(oldSize, 0, 12, elements, content);
            // The size grows by the number of elements copied; for example, of(4, 5, 6) gives a
            // list of size 3.
            intList.size += elements.length;
            return intList;
         }
      } else {
         ImageHelper.throwIndexOutOfBounds("");
         return null;
      }
   }
}
