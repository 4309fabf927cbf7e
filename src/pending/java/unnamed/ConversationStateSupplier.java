/*
 * A Function0 whose id picks what it supplies from an incoming text item view model. Id 0 gives
 * the current item info value. Id 1 gives a new MutableStateFlow seeded with an item view state.
 * Any other id gives a read-only view of the labelProvider flow.
 */
package unnamed;

import com.telmelia.feature.conversation.single.itemviewmodels.IncomingTextActivityItemViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConversationStateSupplier implements Function0 {
    public final int id;
    public final IncomingTextActivityItemViewModel viewModel;

    public ConversationStateSupplier(IncomingTextActivityItemViewModel incomingTextActivityItemViewModel, int i) {
        this.id = i;
        this.viewModel = incomingTextActivityItemViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        IncomingTextActivityItemViewModel incomingTextActivityItemViewModel = this.viewModel;
        switch (i) {
            case 0:
                return incomingTextActivityItemViewModel.getItemInfoProvider().value;
            case 1:
                // Each call with id 1 makes a new flow whose initial state is the item info
                // provider, false and its background resource.
                MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ItemViewState2(incomingTextActivityItemViewModel.getItemInfoProvider(), false, incomingTextActivityItemViewModel.getItemInfoProvider().getBackgroundRes()));
                return stateFlow;
            default:
                // The cast assumes labelProvider holds a MutableStateFlow, and asStateFlow hands
                // callers a view they cannot write to.
                return FlowKt.asStateFlow((MutableStateFlow) incomingTextActivityItemViewModel.labelProvider.getValue());
        }
    }
}
