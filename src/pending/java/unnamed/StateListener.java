/*
 * Callbacks for a transition between state nodes and for a value being set.
 */
package unnamed;

import java.util.ArrayList;

public interface StateListener {
    void onTransition(StateNode from, int index, ArrayList nodes, StateNode to);

    void onValueSet(DelegatingHolder holder, Object value);
}
