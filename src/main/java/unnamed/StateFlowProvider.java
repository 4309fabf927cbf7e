/*
 * Single-method contract for any object that exposes a StateFlow to read from.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowProvider {

    StateFlow getStateFlow();
}
