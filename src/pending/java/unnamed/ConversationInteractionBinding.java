package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.vanniktech.emoji.EmojiEditText;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ConversationInteractionBinding extends ConversationBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a uiState change, bit 2 a new view model and bit 4 the initial bind. The mask 7
     * covers all three.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editText_activityInteraction, 5);
        sparseIntArray.put(R.id.space_activityInteraction, 6);
    }

    public ConversationInteractionBinding(View view) {
        // There are seven slots: 0 to 4 are the tagged views, and 5 and 6 come from the id table.
        this(view, DataBindingBase.mapBindings(view, 7, null, viewsWithIds));
    }

    private ConversationInteractionBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[2], (EmojiEditText) bindings[5], (RecyclerView) bindings[4], (RecyclerView) bindings[1], (RecyclerView) bindings[3]);
        this.interactionCard.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.participantList.setTag(null);
        this.attachmentList.setTag(null);
        this.suggestionList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityInteractionViewModel activityInteractionViewModel = this.interaction;
        List itemList = null;
        List emojiList = null;
        List actionList = null;
        boolean showCard = false;
        if ((dirtyFlags & 7) != 0) {
            StateFlow stateFlow = activityInteractionViewModel != null ? activityInteractionViewModel.uiState : null;
            // Re-subscribes slot 0 to the current view model's flow; onFieldChange accepts only
            // that slot.
            StateFlowBindings.updateRegistration(this, 0, stateFlow);
            ScreenState screenState = stateFlow != null ? (ScreenState) stateFlow.getValue() : null;
            if (screenState != null) {
                emojiList = screenState.emojiItems;
                actionList = screenState.actionItems;
                itemList = screenState.items;
            }
            // The card shows when emojiItems is non-empty, and also when the view model, its state
            // or the list is null.
            if (emojiList != null) {
                showCard = emojiList.isEmpty();
            }
            showCard = !showCard;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.interactionCard, showCard, null);
            BindingAdapters.setItems(this.participantList, itemList);
            BindingAdapters.setItems(this.attachmentList, actionList);
            BindingAdapters.setItems(this.suggestionList, emojiList);
        }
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only field 0 of slot 0 counts as a state change; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setLifecycleOwner(AbstractEntity abstractEntity) {
        bind((ActivityInteractionViewModel) (Object) abstractEntity);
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
