/*
 * Fixes defaultValue at 0 and, when the class loads, calls ModelUtils2.fromList on an empty list,
 * ignoring its result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyDefaults4 {
   public static final int defaultValue;

   static {
      defaultValue = 0;
      ModelUtils2.fromList(CollectionsKt.emptyList());
   }
}
