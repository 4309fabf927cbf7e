/*
 * Data binding for an incoming file item in a conversation list: it holds the item's views and
 * copies values into them from an IncomingFileActivityItemViewModel and two StateFlows, one for
 * participants and reactions and one for size and upload colours. The r method stores the view
 * model, and onFieldChange reacts when a registered flow emits; both only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views that depend on them. The constructor sets the initial-bind bit, so the
 * first pass runs every group.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telmelia.R;
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout;
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingFileActivityItemViewModel;
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class ActivityReactionsItemBinding extends ViewDataBinding implements Binding, VisibilityFilter2 {
    public final OneParticipantView participantsView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;
    public final ActivityReactionsFlexboxLayout reactionsLayout;
    public final LinearProgressIndicator progressIndicator;
    public final PageSelectClickListener rootTouchListener;
    public final LongClickListener longClickListener;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View dividerView;
    public final View bottomRightView;
    /**
     * Bit set of changes not yet applied to the views; it is read, set and cleared only inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Set by r; while it is null, every bound value falls back to zero, false or null.
     */
    public IncomingFileActivityItemViewModel viewModel;
    /**
     * Holds layout ids of views that have no binding expressions, each paired with its slot in the
     * view array the constructor reads (slots 9 to 13).
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void onRowClick(int sourceId) {
        IncomingFileActivityItemViewModel viewModel = this.viewModel;
        // With no view model bound, the click is ignored.
        if (viewModel != null) {
            Function1 function1 = viewModel.onFileClicked;
            String url = viewModel.url;
            String fileName = viewModel.fileName;
            String fileType = viewModel.fileType;
            // MediaItem2 is built with url, then type, then name, which is a different order from
            // the reads above.
            function1.invoke(new MediaItem2(url, fileType, fileName));
        }
    }

    @Override
    public final boolean matchesFilter(int sourceId) {
        IncomingFileActivityItemViewModel viewModel = this.viewModel;
        // Returns true only after the info provider has been asked to refresh; it returns false
        // when either the view model or its provider is null.
        if (viewModel != null) {
            ItemInfoProvider itemInfoProvider = viewModel.getItemInfoProvider();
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
        // The flags are copied and cleared under the same lock that onFieldChange and r use, so a
        // change that arrives during this pass sets a new bit and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IncomingFileActivityItemViewModel viewModel = this.viewModel;
        int fileIconResId;
        String fileName;
        int verticalSpacing;
        List reactions;
        boolean useInvisibleAvatar;
        boolean showAvatar;
        List participants;
        int subtitleColor;
        int backgroundColor;
        int titleColor;
        int backgroundRes;
        boolean isProgressVisible;
        int bottomLeftViewSize;
        String fileSize;
        // Flag bits: 1 = size state, 2 = participants state, 4 = view model, 8 = initial bind
        bindValues: {
            // 0xF covers all four bits; if none is set, every value takes its default and none of
            // the update blocks below runs.
            if ((0xFL & dirtyFlags) != 0L) {
                // 0xC means the view model (4) or initial bind (8) is dirty; only then are the
                // icon and file name read from the view model.
                long viewModelFlags = dirtyFlags & 0xCL;
                if (viewModelFlags != 0L && viewModel != null) {
                    fileIconResId = viewModel.fileIconResId;
                    fileName = viewModel.fileName;
                } else {
                    fileIconResId = 0;
                    fileName = null;
                }
                // 0xE means participants (2), view model (4) or initial bind (8). The provider is
                // fetched again in each of these cases because a new view model may bring a
                // different provider and flow.
                if ((dirtyFlags & 0xEL) != 0L) {
                    ItemInfoProvider itemInfoProvider;
                    if (viewModel != null) {
                        itemInfoProvider = viewModel.getItemInfoProvider();
                    } else {
                        itemInfoProvider = null;
                    }
                    // Spacing is read only when the view model bits are set. For example, a
                    // participants-only change (flags = 2) leaves it at 0, which is harmless
                    // because the margin is applied only under 0xC.
                    verticalSpacing = viewModelFlags != 0L && itemInfoProvider != null ? itemInfoProvider.getVerticalSpacing() : 0;
                    StateFlow participantsState;
                    if (itemInfoProvider != null) {
                        participantsState = itemInfoProvider.getParticipantsState();
                    } else {
                        participantsState = null;
                    }
                    // The flow is registered under local field id 1, which onFieldChange turns
                    // into dirty bit 2 when the flow emits.
                    BindingHelper.registerStateFlow(this, 1, participantsState);
                    State4 state4;
                    if (participantsState != null) {
                        // Only the current value is read here; later values arrive through
                        // onFieldChange and another pass.
                        state4 = (State4) participantsState.getValue();
                    } else {
                        state4 = null;
                    }
                    if (state4 != null) {
                        reactions = state4.reactions;
                        useInvisibleAvatar = state4.useInvisibleAvatar;
                        showAvatar = state4.showAvatar;
                        participants = state4.participants;
                    } else {
                        useInvisibleAvatar = false;
                        showAvatar = false;
                        participants = null;
                        reactions = null;
                    }
                } else {
                    verticalSpacing = 0;
                    useInvisibleAvatar = false;
                    showAvatar = false;
                    participants = null;
                    reactions = null;
                }
                // 0xD means size state (1), view model (4) or initial bind (8).
                if ((dirtyFlags & 0xDL) != 0L) {
                    StateFlow sizeState;
                    if (viewModel != null) {
                        sizeState = (StateFlow) viewModel.sizeLazy.getValue();
                    } else {
                        sizeState = null;
                    }
                    // The flow is registered under local field id 0, which onFieldChange turns
                    // into dirty bit 1.
                    BindingHelper.registerStateFlow(this, 0, sizeState);
                    UploadItemState uploadItemState;
                    if (sizeState != null) {
                        uploadItemState = (UploadItemState) sizeState.getValue();
                    } else {
                        uploadItemState = null;
                    }
                    if (uploadItemState != null) {
                        subtitleColor = uploadItemState.subtitleColor;
                        backgroundColor = uploadItemState.backgroundColor;
                        titleColor = uploadItemState.titleColor;
                        backgroundRes = uploadItemState.backgroundRes;
                        isProgressVisible = uploadItemState.isProgressVisible;
                        bottomLeftViewSize = uploadItemState.bottomLeftViewSize;
                        fileSize = uploadItemState.fileSize;
                        // Leaves the labelled block so the zero defaults that follow are skipped;
                        // those defaults apply only when the size bits are clear or no upload
                        // state exists.
                        break bindValues;
                    }
                }
                fileSize = null;
                bottomLeftViewSize = 0;
                subtitleColor = 0;
                backgroundColor = 0;
                titleColor = 0;
                backgroundRes = 0;
                isProgressVisible = false;
            } else {
                fileSize = null;
                bottomLeftViewSize = 0;
                fileName = null;
                participants = null;
                verticalSpacing = 0;
                reactions = null;
                useInvisibleAvatar = false;
                showAvatar = false;
                subtitleColor = 0;
                backgroundColor = 0;
                titleColor = 0;
                backgroundRes = 0;
                isProgressVisible = false;
                fileIconResId = 0;
            }
        }
        // This runs under the same mask that loaded participants and reactions, so the views get
        // exactly the values read in this pass.
        if ((dirtyFlags & 0xEL) != 0L) {
            this.participantsView.setParticipants(participants);
            ViewUtils2.setVisible(this.participantsView, showAvatar, useInvisibleAvatar);
            ViewUtils2.setReactions(this.reactionsLayout, reactions);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            // A resource id of 0 is treated as none, so the current background is kept; the tint
            // is still applied even when its value is 0.
            if (backgroundRes != 0) {
                this.rootLayout.setBackgroundResource(backgroundRes);
            }
            ViewUtils2.setBackgroundTintRes(backgroundColor, this.rootLayout);
            // Progress is reset to 0 on every size-state pass before the indicator's visibility is
            // set.
            this.progressIndicator.setProgress(0);
            ViewUtils2.setVisible(this.progressIndicator, isProgressVisible, null);
            ViewUtils2.setTextColorRes(this.primaryText, titleColor);
            HttpMethod2.setTextIfChanged(this.secondaryText, fileSize);
            ViewUtils2.setTextColorRes(this.secondaryText, subtitleColor);
            // The same size is used for width and height, so a value of 24 gives a 24 by 24 view.
            ViewUtils2.setViewSize(this.dividerView, bottomLeftViewSize, bottomLeftViewSize);
        }
        // Bit 8 is set only by the constructor, so the listeners are attached once, on the first
        // pass.
        if ((dirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnLongClickListener(this.longClickListener);
            ViewUtils2.setDebouncedClickListener(this.rootLayout, this.rootTouchListener);
        }
        // The icon, the start and end margin from verticalSpacing, and the title depend only on
        // the view model, so they are updated only under 0xC.
        if ((dirtyFlags & 0xCL) != 0L) {
            ViewUtils2.setImageResourceIfSet(this.avatarView, fileIconResId);
            ViewUtils2.setMarginStartEndRes(verticalSpacing, this.contentLayout);
            HttpMethod2.setTextIfChanged(this.primaryText, fileName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // Any bit that has not been applied counts as pending, including the initial-bind bit
            // before the first pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.view_activity_bottomRight, 9);
        sparseIntArray.put(R.id.space_activity, 10);
        sparseIntArray.put(R.id.barrier_activity_contentBottom, 11);
        sparseIntArray.put(R.id.barrier_activity_contentStart, 12);
        sparseIntArray.put(R.id.barrier_activity_thread, 13);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id given at registration: 1 is the participants flow (dirty bit 2)
        // and 0 is the size flow (dirty bit 1). Only fieldId 0 is handled; any other fieldId
        // breaks out of the switch and returns false.
        switch (localFieldId) {
            case 1: {
                StateFlow participantsState = (StateFlow) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            case 0: {
                StateFlow sizeState = (StateFlow) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean r(AbstractEntity abstractEntity) {
        // The cast requires an IncomingFileActivityItemViewModel. Bit 4 is included in 0xC, 0xD
        // and 0xE, so the next pass rereads every value that depends on the view model and
        // registers the flows again.
        this.viewModel = (IncomingFileActivityItemViewModel) abstractEntity;
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        // Always reports the variable as accepted.
        return true;
    }

    public ActivityReactionsItemBinding(View view) {
        this(view, ViewDataBinding.j(view, 14, null, sViewsWithIds));
    }

    private ActivityReactionsItemBinding(View view, Object[] objectArray) {
        super(2, view, null);
        OneParticipantView oneParticipantView = (OneParticipantView) objectArray[1];
        Barrier barrier = (Barrier) objectArray[11];
        Barrier barrier2 = (Barrier) objectArray[12];
        Barrier barrier3 = (Barrier) objectArray[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[2];
        ActivityReactionsFlexboxLayout activityReactionsFlexboxLayout = (ActivityReactionsFlexboxLayout) objectArray[8];
        ImageView imageView = (ImageView) objectArray[3];
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) objectArray[6];
        Space space = (Space) objectArray[10];
        TextView textView = (TextView) objectArray[4];
        TextView textView2 = (TextView) objectArray[5];
        View view2 = (View) objectArray[7];
        View view3 = (View) objectArray[9];
        this.participantsView = oneParticipantView;
        this.rootLayout = constraintLayout;
        this.reactionsLayout = activityReactionsFlexboxLayout;
        this.avatarView = imageView;
        this.progressIndicator = linearProgressIndicator;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.dividerView = view2;
        this.bottomRightView = view3;
        // All bits are set at first, and the line that sets the initial-bind bit below then
        // replaces this value.
        this.mDirtyFlags = -1L;
        this.participantsView.setTag(null);
        this.rootLayout.setTag(null);
        this.reactionsLayout.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout = (ConstraintLayout) objectArray[0];
        this.contentLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.dividerView.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The listeners hold this binding and are created after the views are assigned; they are
        // attached to rootLayout only during the initial-bind pass.
        this.rootTouchListener = new PageSelectClickListener(this, 1, 1);
        this.longClickListener = new LongClickListener(this, 2);
        synchronized (this) {
            // Only the initial-bind bit is left, but every update mask includes 8, so the first
            // pass still runs all groups using default values until r supplies a view model.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
