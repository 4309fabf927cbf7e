/*
 * Holds a zero constant. Loading the class passes an empty list to ModelUtils.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class Constants {
   public static final int ZERO;

   static {
      ZERO = 0;
      ModelUtils.ensureEmptyList(CollectionsKt.emptyList());
   }
}
