/*
 * Keeps the who-reacted dialog's two lists in step with its view model's view state through dirty
 * bits. Binding a view model, an emission of the observed flow or a full invalidation sets bits
 * and asks for a rebind; executeBindings then takes and clears the bits under the lock,
 * re-registers the view-state flow as field 0 and hands reactions and participants to the lists.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The who-reacted dialog's binding (dialog_reaction_participants): the view model's reaction tabs
 * and participants go to the two lists' adapters on every view-state change, as
 * ConversationInteractionBinding does.
 */
public final class ReactionParticipantsBinding extends ReactionParticipantsViewHolder {
    /** Bit 1 marks a view-state change, bit 2 a new view model, bit 4 the initial bind. */
    public long mDirtyFlags = -1L;

    public ReactionParticipantsBinding(View view) {
        // The views are found by their ids (the layout has no binding tags; it has no overlay view).
        super(null, view, view.findViewById(R.id.recyclerView_reactionParticipants_reactions),
                view.findViewById(R.id.recyclerView_reactionParticipants_participants), view.findViewById(R.id.scrollContainer_reactionParticipants), null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting from bit 4 alone lets the first pass run even before any view model is
            // bound.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 7 covers all three bits, so a pass whose bits another pass already took does nothing.
        if ((dirtyFlags & 7) == 0) return;
        ReactionParticipantsViewModel viewModel = this.reactionParticipants;
        StateFlow stateFlow = viewModel != null ? viewModel.getViewState() : null;
        // Registering on every pass, even with a null flow, moves observation to the current view
        // model's flow, so only its emissions reach onFieldChange as field 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
        ViewState viewState = stateFlow != null ? (ViewState) stateFlow.getValue() : null;
        if (viewState != null) {
            setItems(this.reactionsRecyclerView, viewState.getReactions());
            setItems(this.participantsRecyclerView, viewState.getParticipants());
        }
    }

    private static void setItems(RecyclerView list, java.util.List items) {
        // A list with no ListAdapter set ignores the items.
        if (list.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) list.getAdapter()).submitList(items);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variable exists, so every id is refused; the view model arrives only through
        // bindReactionParticipants.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the flow registered as field 0 marks the binding dirty; returning false schedules
        // no rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void bindReactionParticipants(ReactionParticipantsViewModel viewModel) {
        this.reactionParticipants = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
