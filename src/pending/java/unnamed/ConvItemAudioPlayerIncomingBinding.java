/*
 * Data binding for an incoming audio row in a conversation. It fills the avatar, two text views,
 * the expiry time, reactions and colours from an IncomingAudioActivityItemViewModel, and hands an
 * audio item to a nested AudioPlayerPresenter. Two StateFlows feed it: a participants state from
 * the item info provider, and an item view state reached through the view model's durationState.
 * dirtyFlags records what changed: 0x1 for the view-state flow, 0x2 for the participants flow, 0x4
 * for a new view model and 0x8 for the first bind. setVariable and onFieldChange only set bits;
 * executeBindings reads and clears them and updates just the views those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout;
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingAudioActivityItemViewModel;
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ConvItemAudioPlayerIncomingBinding extends ViewDataBinding implements VisibilityFilter2, Binding {
    /**
     * Slot 5 of this 14-entry include table lists one included layout with binding index 8; that
     * binding becomes contentAudioView.
     */
    public static final ReusableHolder INCLUDES = new ReusableHolder(14);
    public static final SparseIntArray VIEW_ID_MAP;

    public IncomingAudioActivityItemViewModel viewModel;
    public final OneParticipantView participantView;
    public final ConstraintLayout root;
    public final ActivityReactionsFlexboxLayout reactionsLayout;
    public final TextView convItemExpiredAt;
    public final TextView convItemSenderName;
    public final TextView convItemText;
    /**
     * Bit set of pending work, always read and written under this object's lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout audioPlayerIncoming;
    public final ConstraintLayout convItemActivity;
    public final AudioPlayerPresenter contentAudioView;
    /**
     * Long-click listener put on root during the first bind.
     */
    public final LongClickListener tmp;
    public final PageSelectClickListener clickHandler;

    static {
        String[] layouts = {"conv_item_audio_player_incoming"};
        int[] indexes = {8};
        int[] layoutIds = {R.layout.conv_item_audio_player_incoming};
        ((String[][]) INCLUDES.layouts)[5] = layouts;
        ((int[][]) INCLUDES.indexes)[5] = indexes;
        ((int[][]) INCLUDES.layoutIds)[5] = layoutIds;
        // Views found by id rather than by position; they fill slots 9 to 13 of the bindings
        // array.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imageView_audio, 9);
        VIEW_ID_MAP.put(R.id.space_activity, 10);
        VIEW_ID_MAP.put(R.id.barrier_activity_contentBottom, 11);
        VIEW_ID_MAP.put(R.id.barrier_activity_contentStart, 12);
        VIEW_ID_MAP.put(R.id.barrier_activity_thread, 13);
    }

    public ConvItemAudioPlayerIncomingBinding(View view) {
        super(2, view, null);
        // Slots 0 to 8 are read below as the row's views and the included audio binding; slots 9
        // to 13 correspond to VIEW_ID_MAP.
        final Object[] views = ViewDataBinding.mapBindings(view, 14, INCLUDES, VIEW_ID_MAP);
        Barrier contentBottomBarrier = (Barrier) views[11];
        Barrier contentStartBarrier = (Barrier) views[12];
        Barrier threadBarrier = (Barrier) views[13];
        ImageView audioImageView = (ImageView) views[9];
        Space activitySpace = (Space) views[10];
        this.participantView = (OneParticipantView) views[1];
        this.root = (ConstraintLayout) views[2];
        this.reactionsLayout = (ActivityReactionsFlexboxLayout) views[6];
        this.convItemExpiredAt = (TextView) views[7];
        this.convItemSenderName = (TextView) views[3];
        this.convItemText = (TextView) views[4];
        this.dirtyFlags = -1L;
        this.participantView.setTag(null);
        this.root.setTag(null);
        this.reactionsLayout.setTag(null);
        this.audioPlayerIncoming = (ConstraintLayout) views[0];
        this.audioPlayerIncoming.setTag(null);
        this.convItemActivity = (ConstraintLayout) views[5];
        this.convItemActivity.setTag(null);
        this.contentAudioView = (AudioPlayerPresenter) views[8];
        // The nested presenter gets a back-reference to this row binding.
        if (this.contentAudioView != null) {
            this.contentAudioView.containingBinding = this;
        }
        this.convItemExpiredAt.setTag(null);
        this.convItemSenderName.setTag(null);
        this.convItemText.setTag(null);
        // The root view carries this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.tmp = new LongClickListener(this, 1);
        this.clickHandler = new PageSelectClickListener(this, 2, 1);
        // Only 0x8 is set, but it passes every mask in executeBindings (0xE, 0xD, 0xC and 0x8).
        // The first pass therefore fills all views and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.contentAudioView.start();
        this.requestRebind();
    }

    /**
     * Sends the provider's own item view model to its item filter. Nothing happens without a view
     * model or provider, and the int argument is ignored.
     */
    @Override
    public final void onClick(final int n) {
        final IncomingAudioActivityItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final ItemInfoProvider itemInfoProvider = viewModel.getItemInfoProvider();
            if (itemInfoProvider != null) {
                itemInfoProvider.getItemFilter().invoke(itemInfoProvider.getItemViewModel());
            }
        }
    }

    /**
     * Refreshes the provider and returns true when one exists, otherwise false. The argument is
     * ignored.
     */
    @Override
    public final boolean matchesFilter(final int n) {
        final IncomingAudioActivityItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final ItemInfoProvider itemInfoProvider = viewModel.getItemInfoProvider();
            if (itemInfoProvider != null) {
                itemInfoProvider.refresh();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // updating sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IncomingAudioActivityItemViewModel viewModel = this.viewModel;
        boolean showAvatar = false;
        int verticalSpacing;
        List reactions;
        boolean useInvisibleAvatar;
        String formattedTime;
        List participants;
        int subtitleColor;
        int backgroundColor;
        int titleColor;
        IncomingAudioPlayerItemViewModel audioItem;
        int backgroundRes;
        String title;
        String subtitle;
        boolean isSmsExpirationVisible;
        int overlayColor;
        // The labelled block resolves every value before any view is touched. Breaking out keeps
        // the values read from a non-null item view state; falling through resets the view-state
        // values to defaults.
        resolved: {
            // 0xE covers the participants flow, the view model and the first bind, and drives the
            // participant values. 0xD covers the view-state flow, the view model and the first
            // bind, and drives colours and texts. 0xC covers only the view model and the first
            // bind, and drives spacing and expiry visibility.
            if ((dirtyFlags & 0xFL) != 0L) {
                if ((dirtyFlags & 0xEL) != 0L) {
                    ItemInfoProvider itemInfoProvider;
                    if (viewModel != null) {
                        itemInfoProvider = viewModel.getItemInfoProvider();
                    } else {
                        itemInfoProvider = null;
                    }
                    // Spacing and expiry visibility are re-read only for a new view model or the
                    // first bind, not when a flow emits. Without a provider they fall back to 0
                    // and false.
                    if ((dirtyFlags & 0xCL) != 0L && itemInfoProvider != null) {
                        verticalSpacing = itemInfoProvider.getVerticalSpacing();
                        // The mapper's result is unboxed as a Boolean, so it must not be null.
                        isSmsExpirationVisible = (Boolean) itemInfoProvider.getMessageMapper().invoke(itemInfoProvider.getItemViewModel());
                    } else {
                        isSmsExpirationVisible = false;
                        verticalSpacing = 0;
                    }
                    StateFlow state;
                    if (itemInfoProvider != null) {
                        state = itemInfoProvider.getParticipantsState();
                    } else {
                        state = null;
                    }
                    // Local id 1 ties this flow to onFieldChange case 1, which sets bit 0x2.
                    FlowBindings.registerStateFlow(this, 1, state);
                    State4 state2;
                    // The current value is read now; later emissions come back through
                    // onFieldChange.
                    if (state != null) {
                        state2 = (State4) state.getValue();
                    } else {
                        state2 = null;
                    }
                    if (state2 != null) {
                        reactions = state2.reactions;
                        useInvisibleAvatar = state2.useInvisibleAvatar;
                        showAvatar = state2.showAvatar;
                        formattedTime = state2.formattedTime;
                        participants = state2.participants;
                    } else {
                        useInvisibleAvatar = false;
                        showAvatar = false;
                        participants = null;
                        reactions = null;
                        formattedTime = null;
                    }
                } else {
                    isSmsExpirationVisible = false;
                    useInvisibleAvatar = false;
                    showAvatar = false;
                    verticalSpacing = 0;
                    participants = null;
                    reactions = null;
                    formattedTime = null;
                }
                if ((dirtyFlags & 0xDL) != 0L) {
                    StateFlow state3;
                    if (viewModel != null) {
                        // durationState holds a StateFlow rather than the view state itself, so
                        // two getValue calls are needed. The flow is registered under local id 0,
                        // which matches bit 0x1.
                        state3 = (StateFlow) viewModel.durationState.getValue();
                    } else {
                        state3 = null;
                    }
                    FlowBindings.registerStateFlow(this, 0, state3);
                    ItemViewState itemViewState;
                    if (state3 != null) {
                        itemViewState = (ItemViewState) state3.getValue();
                    } else {
                        itemViewState = null;
                    }
                    if (itemViewState != null) {
                        overlayColor = itemViewState.overlayColor;
                        subtitleColor = itemViewState.subtitleColor;
                        backgroundColor = itemViewState.backgroundColor;
                        titleColor = itemViewState.titleColor;
                        audioItem = itemViewState.audioItem;
                        backgroundRes = itemViewState.backgroundRes;
                        title = itemViewState.title;
                        subtitle = itemViewState.subtitle;
                        break resolved;
                    }
                }
                // Reached when the 0xD bits are clear or the item view state is null. In the null
                // case these defaults are applied, giving zero colours and null texts; otherwise
                // they are never used.
                backgroundRes = 0;
                subtitleColor = 0;
                backgroundColor = 0;
                titleColor = 0;
                subtitle = null;
                title = null;
                audioItem = null;
                overlayColor = 0;
            } else {
                // No bit in 0xF is set, so none of the blocks below runs and these defaults are
                // never applied.
                backgroundRes = 0;
                overlayColor = 0;
                useInvisibleAvatar = false;
                isSmsExpirationVisible = false;
                subtitleColor = 0;
                backgroundColor = 0;
                titleColor = 0;
                verticalSpacing = 0;
                subtitle = null;
                title = null;
                participants = null;
                reactions = null;
                formattedTime = null;
                audioItem = null;
            }
        }
        // Example: a participants emission gives flags 0x2, so only this block runs. A new view
        // model (0x4) runs this block and the 0xD and 0xC blocks, but not the 0x8 listener block.
        if ((dirtyFlags & 0xEL) != 0L) {
            this.participantView.setParticipants(participants);
            ViewUtils2.setVisibility(this.participantView, showAvatar, useInvisibleAvatar);
            ViewUtils2.setReactions(this.reactionsLayout, reactions);
            HttpMethod2.setTextIfChanged(this.convItemExpiredAt, formattedTime);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            final View root = this.root;
            root.getClass();
            // A zero resource id keeps the current background instead of clearing it.
            if (backgroundRes != 0) {
                root.setBackgroundResource(backgroundRes);
            }
            ViewUtils2.applyBackgroundColor(backgroundColor, this.root);
            ViewUtils2.applyBackgroundColor(overlayColor, this.convItemActivity);
            this.contentAudioView.setViewModel(audioItem);
            HttpMethod2.setTextIfChanged(this.convItemSenderName, title);
            ViewUtils2.applyTextColor(this.convItemSenderName, titleColor);
            HttpMethod2.setTextIfChanged(this.convItemText, subtitle);
            ViewUtils2.applyTextColor(this.convItemText, subtitleColor);
        }
        // Within this class only the constructor sets 0x8, so the listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.root.setOnLongClickListener(this.tmp);
            ViewUtils2.setDebouncedClickListener(this.root, this.clickHandler);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            ViewUtils2.applyVerticalSpacing(verticalSpacing, this.audioPlayerIncoming);
            ViewUtils2.setVisibility(this.convItemExpiredAt, isSmsExpirationVisible, null);
        }
        // The nested audio binding is flushed on every pass, even when no bit was set.
        this.contentAudioView.flushChanges();
    }

    /**
     * Pending bits here or pending work in the nested audio view both count as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentAudioView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only fieldId 0 from either registered flow marks work. Unknown local ids and other field
        // ids return false and change nothing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * The nested audio view receives the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleProvider lifecycleProvider) {
        super.setLifecycleOwner(lifecycleProvider);
        this.contentAudioView.setLifecycleOwner(lifecycleProvider);
    }

    /**
     * The item is cast without a check, so another BindableViewModel type throws
     * ClassCastException. A null item is allowed and leads to default values on the next bind.
     * Setting it marks 0x4 and notifies property 1 before the rebind is requested.
     */
    @Override
    public final boolean setVariable(final BindableViewModel item) {
        this.viewModel = (IncomingAudioActivityItemViewModel) item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }
}
