/*
 * Its static initializer sets ZERO to 0 and passes an empty list to ModelUtils.ensureEmptyList
 * once, when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListDefaults {
   public static final int ZERO;

   static {
      ZERO = 0;
      ModelUtils.ensureEmptyList(CollectionsKt.emptyList());
   }
}
