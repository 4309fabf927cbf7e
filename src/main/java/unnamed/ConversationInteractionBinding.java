/*
 * Binds an activity-interaction screen to its view model by watching the view model's uiState
 * StateFlow. On each rebind it shows the card unless the emoji list is empty, and hands the
 * action, item and emoji lists of the current ScreenState to the three RecyclerViews. The view
 * model arrives only through bind, and state changes arrive through onFieldChange. Both set bits
 * in mDirtyFlags and request a rebind, and executeBindings later consumes those bits under the
 * object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.vanniktech.emoji.EmojiEditText;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ConversationInteractionBinding extends ConversationBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the uiState flow emitted, bit 2 that a view model was bound and bit 4 a full
     * invalidation; every access holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editText_activityInteraction, 5);
        sparseIntArray.put(R.id.space_activityInteraction, 6);
    }

    public ConversationInteractionBinding(View view) {
        // The views are found by their ids (the layout has no binding tags).
        super(null, view, view.findViewById(R.id.card_activityInteraction), view.findViewById(R.id.editText_activityInteraction),
                view.findViewById(R.id.recyclerView_activityInteraction_actions), view.findViewById(R.id.recyclerView_activityInteraction_activities),
                view.findViewById(R.id.recyclerView_activityInteraction_emojiActions));
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with the full-invalidation bit makes the first executeBindings pass bind
            // everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that lands during binding
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityInteractionViewModel activityInteractionViewModel = this.interaction;
        List itemList = null;
        List emojiList = null;
        List actionList = null;
        boolean showCard = false;
        // The mask 7 covers all three bits, so any change rebinds the whole view.
        if ((dirtyFlags & 7) != 0) {
            StateFlow stateFlow = activityInteractionViewModel != null ? activityInteractionViewModel.uiState : null;
            // Re-registers local field 0 on the current flow, or on null when there is no view
            // model, so later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            ScreenState screenState = stateFlow != null ? (ScreenState) stateFlow.getValue() : null;
            if (screenState != null) {
                emojiList = screenState.emojiItems;
                actionList = screenState.actionItems;
                itemList = screenState.items;
            }
            // With no state or no emoji list, showCard stays false before the negation, so the
            // card shows; an empty emoji list hides it, and three emojis show it.
            if (emojiList != null) {
                showCard = emojiList.isEmpty();
            }
            showCard = !showCard;
        }
        if ((dirtyFlags & 7) != 0) {
            this.cardView.setVisibility(showCard ? View.VISIBLE : View.GONE);
            // participantList is the actions list (the dialog gives it the actions adapter) and
            // attachmentList the activity's items, so each gets its own list of the state.
            setItems(this.participantList, actionList);
            setItems(this.attachmentList, itemList);
            setItems(this.suggestionList, emojiList);
        }
    }

    // Hands the list to the list's adapter; a list without one (its adapter waits) shows nothing.
    private static void setItems(RecyclerView list, List items) {
        if (list.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) list.getAdapter()).submitList(items);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model can only be set through bind.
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the registered uiState flow, with fieldId 0 marks the binding dirty;
        // returning true signals that a rebind is needed.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void bind(ActivityInteractionViewModel activityInteractionViewModel) {
        this.interaction = activityInteractionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
