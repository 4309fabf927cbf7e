/*
 * Data binding for an activity item that shows a participant avatar, reactions and a media grid
 * from an IncomingMediaGalleryActivityItemViewModel. dirtyFlags bits record what changed: 1 for
 * the participants StateFlow, 2 for the items StateFlow, 4 for a new view model, and 8 for a full
 * refresh. setVariable and onFieldChange set bits. executeBindings takes and clears them under the
 * lock, then updates only the views whose masks match: 0xd is 1|4|8, 0xc is 4|8, and 0xe is 2|4|8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout;
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryActivityItemViewModel;
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ActivityReactionsBinding extends ViewDataBinding {
    public final OneParticipantView participantviewActivityReactionsParticipant;
    public final ActivityReactionsFlexboxLayout reactionsActivityReactions;
    public final RecyclerView recyclerviewActivityReactionsContent;
    public final ConstraintLayout viewRoot;
    public IncomingMediaGalleryActivityItemViewModel viewModel;
    /**
     * Maps IDs of views that have no field of their own to their positions in the array from
     * mapBindings; it is filled in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bitmask of pending changes; it is read and written inside synchronized(this).
     */
    public long dirtyFlags;

    public ActivityReactionsBinding(View root) {
        super(2, root, null);
        // Eight positions: 0 to 3 are the tagged views, and 4 to 7 come from viewIds.
        Object[] views = mapBindings(root, 8, null, viewIds);
        this.participantviewActivityReactionsParticipant = (OneParticipantView) views[1];
        Barrier barrierContentBottom = (Barrier) views[5];
        Barrier barrierContentStart = (Barrier) views[6];
        Barrier barrierThread = (Barrier) views[7];
        this.reactionsActivityReactions = (ActivityReactionsFlexboxLayout) views[3];
        this.recyclerviewActivityReactionsContent = (RecyclerView) views[2];
        Space spaceActivity = (Space) views[4];
        this.dirtyFlags = -1;
        this.participantviewActivityReactionsParticipant.setTag(null);
        this.reactionsActivityReactions.setTag(null);
        this.viewRoot = (ConstraintLayout) views[0];
        this.viewRoot.setTag(null);
        this.recyclerviewActivityReactionsContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 8 is in every mask, so the first pass refreshes all views.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncomingMediaGalleryActivityItemViewModel itemViewModel = this.viewModel;
        int spanCount = 1;
        List reactions = null;
        List participants = null;
        boolean showAvatar = false;
        boolean reserveAvatarSpace = false;
        int marginRes = 0;
        ItemsState value = null;
        if ((dirty & 0xfL) != 0) {
            // Runs for bits 1, 4 or 8, meaning the participants flow emitted, the view model
            // changed, or a full refresh was requested.
            if ((dirty & 0xdL) != 0) {
                ItemInfoProvider info;
                if (itemViewModel != null) {
                    info = itemViewModel.getItemInfo();
                } else {
                    info = null;
                }
                StateFlow participantsFlow;
                if (info != null) {
                    participantsFlow = info.getParticipantsState();
                } else {
                    participantsFlow = null;
                }
                // Binds slot 0 to the current participants flow, so its later emissions come back
                // through onFieldChange(0, ...) as bit 1.
                StateFlowBindings.updateRegistration(this, 0, participantsFlow);
                ParticipantsState participantsState;
                if (participantsFlow != null) {
                    participantsState = (ParticipantsState) participantsFlow.getValue();
                } else {
                    participantsState = null;
                }
                // With no view model or no state, participants and reactions stay null and both
                // avatar flags stay false.
                if (participantsState != null) {
                    reserveAvatarSpace = participantsState.reserveAvatarSpace;
                    reactions = participantsState.reactions;
                    showAvatar = participantsState.showAvatar;
                    participants = participantsState.participants;
                }
                // The margin depends only on the view model, so it is read for bits 4 and 8 but
                // not for a participants emission; without info it stays 0.
                if ((dirty & 0xcL) != 0 && info != null) {
                    marginRes = info.getHorizontalMarginRes();
                }
            }
            if ((dirty & 0xeL) != 0) {
                StateFlow items;
                if (itemViewModel != null) {
                    // itemsStateFlow is itself read with getValue to get the StateFlow to observe.
                    items = (StateFlow) itemViewModel.itemsStateFlow.getValue();
                } else {
                    items = null;
                }
                // Binds slot 1 to the items flow, so its emissions set bit 2.
                StateFlowBindings.updateRegistration(this, 1, items);
                if (items != null) {
                    value = (ItemsState) items.getValue();
                }
            }
        }
        if ((dirty & 0xdL) != 0) {
            this.participantviewActivityReactionsParticipant.setParticipants(participants);
            ViewUtils2.setAvatarVisibility(this.participantviewActivityReactionsParticipant, showAvatar, reserveAvatarSpace);
            ViewUtils2.setReactions(this.reactionsActivityReactions, reactions);
        }
        if ((dirty & 0xcL) != 0) {
            ViewUtils2.setMarginStartEndRes(marginRes, this.viewRoot);
        }
        if ((dirty & 0xeL) != 0) {
            RecyclerView recyclerView = this.recyclerviewActivityReactionsContent;
            recyclerView.getClass();
            // This branch needs a non-null ItemsState. With no view model, or no items flow, value
            // is null and getClass throws a NullPointerException.
            value.getClass();
            recyclerView.getClass();
            List itemList = value.items;
            boolean resetAdapter = value.resetAdapter;
            itemList.getClass();
            // One column for a single item, two for two or four items, three otherwise
            int size = itemList.size();
            // Counts outside 1, 2 and 4 fall to three columns: 0 items gives 3, and 5 items gives
            // 3.
            if (size != 1) {
                spanCount = 2;
                if (size != 2 && size != 4) {
                    spanCount = 3;
                }
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            BaseListAdapter galleryAdapter;
            if (adapter instanceof MediaGalleryAdapter) {
                galleryAdapter = (MediaGalleryAdapter) adapter;
            } else {
                galleryAdapter = null;
            }
            // A new grid and adapter are installed when the current adapter is not a
            // MediaGalleryAdapter, or when its item count differs from the new list size. A change
            // in count can change the column count, so the layout manager is rebuilt with it.
            if (galleryAdapter == null || galleryAdapter.getItemCount() != itemList.size()) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
                recyclerView.setAdapter(new MediaGalleryAdapter(null, null, null, null, null, 31));
            }
            // resetAdapter forces a fresh adapter even if one was just installed above; the layout
            // manager is kept.
            if (resetAdapter) {
                recyclerView.setAdapter(new MediaGalleryAdapter(null, null, null, null, null, 31));
            }
            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
            currentAdapter.getClass();
            // The list goes to whichever adapter is installed now, whether it was kept or newly
            // created.
            AdapterUpdates.submitList((MediaGalleryAdapter) currentAdapter, recyclerView, null, itemList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0: {
                StateFlow flow = (StateFlow) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 1: {
                StateFlow flow = (StateFlow) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(BindableViewModel variable) {
        this.viewModel = (IncomingMediaGalleryActivityItemViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    static {
        // Positions 4 to 7 hold views that are looked up only by ID and are not kept as fields.
        viewIds.put(R.id.space_activity, 4);
        viewIds.put(R.id.barrier_activity_contentBottom, 5);
        viewIds.put(R.id.barrier_activity_contentStart, 6);
        viewIds.put(R.id.barrier_activity_thread, 7);
    }
}
