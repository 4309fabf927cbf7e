/*
 * A view model holding a MutableStateFlow of BottomSheetState that starts as
 * BottomSheetState(false, null). stateFlow and state refer to the same flow, so a value written
 * through either one is seen through both.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UiStateViewModel extends CloseableHolder {
    public static final BottomSheetState defaultState = new BottomSheetState(false, null);
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;

    public UiStateViewModel() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new BottomSheetState(false, null));
        this.stateFlow = flow;
        this.state = flow;
    }
}
