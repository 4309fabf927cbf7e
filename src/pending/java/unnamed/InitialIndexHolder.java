/*
 * Holds a zero index constant, and builds a collection from an empty list when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class InitialIndexHolder {
   public static final int INITIAL_INDEX = 0;

   static {
      CollectionFactories.fromList(CollectionsKt.emptyList());
   }
}
