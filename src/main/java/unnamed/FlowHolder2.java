/*
 * Holds one Kotlin Flow and rejects null through getClass; both switch branches store the flow the
 * same way, so the int does not change what is kept.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder2 {
    public final Flow flow;

    public FlowHolder2(Flow flow, int i) {
        flow.getClass();
        switch (i) {
            case 1:
                this.flow = flow;
                return;
            default:
                this.flow = flow;
                return;
        }
    }
}
