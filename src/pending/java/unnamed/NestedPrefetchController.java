/*
 * Holds prefetch bookkeeping for an owner: one queue slot per state, plus pending, index and done
 * fields.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final ErrorPayload owner;
    public final List states;
    public final List[] prefetchQueues;
    public int pending;
    public int index;

    public boolean done;

    public NestedPrefetchController(ErrorPayload owner, List states) {
        this.owner = owner;
        this.states = states;
        this.prefetchQueues = new List[states.size()];

        // An empty state list is handed to Preconditions5.fail, after the zero-length array has
        // already been allocated.
        if (states.isEmpty()) {
            Preconditions5.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
