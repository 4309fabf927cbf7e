/*
 * Source built on SizedItemCollection that fetches one item for a PollAction, or all items,
 * through Kotlin Continuation-style calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncDataSource extends SizedItemCollection {
   Object fetchItem(PollAction action, Continuation continuation);

   Object fetchAll(Continuation continuation);
}
