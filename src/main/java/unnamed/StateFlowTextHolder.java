/*
 * Wraps a StateFlow and reads its current value as a String; a non-String value makes getText
 * throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowTextHolder {
   public final StateFlow stateFlow;

   public StateFlowTextHolder(StateFlow stateFlow) {
      this.stateFlow = stateFlow;
   }

   public final String getText() {
      return (String)this.stateFlow.getValue();
   }
}
