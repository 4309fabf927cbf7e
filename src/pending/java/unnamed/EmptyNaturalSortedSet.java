/*
 * Shared empty sorted collection with natural ordering that registers itself in an element context
 * under ContextKeys.sortedSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class EmptyNaturalSortedSet extends SortedArrayCollection implements ContextElement {
   /**
    * EMPTY starts from a zero-length array, so it holds no elements.
    */
   public static final EmptyNaturalSortedSet EMPTY = new EmptyNaturalSortedSet(new ArrayList().toArray(), Comparator.naturalOrder());

   @Override
   public ElementContext mergeInto(ElementContext context) {
      return context.with(ContextKeys.sortedSet, this);
   }

   public EmptyNaturalSortedSet(Object[] elements, Comparator comparator) {
      super(elements, comparator);
   }
}
