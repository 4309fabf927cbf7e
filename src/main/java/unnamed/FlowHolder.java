/*
 * Holds a coroutine Flow; the int constructor argument is not stored.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder {
    public final Flow flow;

    public FlowHolder(Flow flow, int i) {
        this.flow = flow;
    }
}
