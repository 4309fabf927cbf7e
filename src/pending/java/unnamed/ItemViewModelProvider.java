/*
 * Lazily computes one of three values for an incoming contact activity item, chosen by the kind
 * given at construction. Each call reads the owner's current item info at invoke time rather than
 * caching it here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemViewModelProvider implements Function0 {
    public final int kind;
    public final com.telmelia.feature.conversation.single.itemviewmodels.IncomingContactActivityItemViewModel owner;

    public ItemViewModelProvider(com.telmelia.feature.conversation.single.itemviewmodels.IncomingContactActivityItemViewModel incomingContactActivityItemViewModel, int i) {
        this.kind = i;
        this.owner = incomingContactActivityItemViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        com.telmelia.feature.conversation.single.itemviewmodels.IncomingContactActivityItemViewModel incomingContactActivityItemViewModel = this.owner;
        // Kind 0 returns the item key. Kind 1 builds a fresh mutable state seeded from the item
        // info. Any other kind returns a read-only view of the owner's avatar state.
        switch (i) {
            case 0:
                return incomingContactActivityItemViewModel.getItemInfoProvider().key;
            case 1: {
                com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider itemInfoProvider = incomingContactActivityItemViewModel.getItemInfoProvider();
                int backgroundResId = incomingContactActivityItemViewModel.getItemInfoProvider().getBackgroundResId();
                // The flags depend only on whether the item is at the bottom of a group. For
                // example, a bottom item gets 18 and any other item gets 4.
                int flags = incomingContactActivityItemViewModel.getItemInfoProvider().isBottom() ? 18 : 4;
                // Each invocation of kind 1 creates a new MutableStateFlow, so separate calls do
                // not share state.
                return StateFlowKt.MutableStateFlow(new ConversationItemState2(itemInfoProvider, null, flags, false, backgroundResId));
            }
            default:
                // asStateFlow exposes the same underlying flow without its setter, so callers can
                // observe but not change the avatar state.
                return FlowKt.asStateFlow((MutableStateFlow) incomingContactActivityItemViewModel.avatarFlow.getValue());
        }
    }
}
