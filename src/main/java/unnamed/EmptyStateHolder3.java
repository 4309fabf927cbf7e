/*
 * Holds a constant zero index, and its static initializer passes an empty Kotlin list to
 * ModelUtils2.acceptList once, when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyStateHolder3 {
   public static final int DEFAULT_INDEX;

   static {
      List emptyList = CollectionsKt.emptyList();
      DEFAULT_INDEX = 0;
      ModelUtils2.acceptList(emptyList);
   }
}
