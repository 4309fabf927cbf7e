/*
 * Holds a zero flags default; loading the class also passes an empty list to ModelUtils2.fromList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ModuleDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;

      ModelUtils2.fromList(CollectionsKt.emptyList());
   }
}
