/*
 * One-argument predicate over a stored collection whose test is chosen by kind. Kinds 0, 2 and 3
 * test membership of the element. Kind 1 tests whether the view in a map entry has a transition
 * name found in the collection, and kind 4 delegates to a sequence helper. Any other kind calls
 * retainAll on the element as a List, which removes items from it and returns whether it changed.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class FilterPredicate implements Function1 {
   public final int kind;
   public final Collection collection;

   @Override
   public final Object invoke(Object element) {
      boolean result;
      switch (this.kind) {
         case 0:
            result = this.collection.contains(element);
            break;
         case 1: {
            Map.Entry entry = (Map.Entry)element;
            entry.getClass();
            Iterable names = (Iterable)this.collection;
            View view = (View)entry.getValue();
            WeakHashMap viewMap = ViewCompatState.viewMap;
            // The entry's value must be a View; a view without a transition name matches only if
            // the collection contains null.
            result = CollectionsKt.contains(names, view.getTransitionName());
            break;
         }
         case 2:
            result = this.collection.contains(element);
            break;
         case 3:
            result = this.collection.contains(element);
            break;
         case 4:
            result = SequencesKt___SequencesKt$minus$3.a(this.collection, element);
            break;
         default:
            // This is the only branch that changes its argument.
            result = ((List)element).retainAll(this.collection);
      }

      return result;
   }

   /**
    * Parameters come as the collection first and then the kind.
    */
   public FilterPredicate(Collection collection, int kind) {
      this.kind = kind;
      this.collection = collection;
   }
}
