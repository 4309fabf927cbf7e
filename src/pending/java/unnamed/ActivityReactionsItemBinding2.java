/*
 * Binds an incoming-contact activity row to an IncomingContactActivityItemViewModel. It records
 * what changed as bits and applies only the affected views in e(). Bit 1 means the observed
 * item-state flow changed, bit 2 means the participants flow changed, bit 4 means r() stored a new
 * view model, and bit 8 is set once by the constructor for the first full bind. m() turns flow
 * notifications into bits 1 and 2. e() takes the bits and clears them under the lock before it
 * reads the view model. handleCallback and matchesFilter route user actions back to the view
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telmelia.R;
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout;
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingContactActivityItemViewModel;
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ActivityReactionsItemBinding2 extends a3h implements VisibilityFilter2, BindingListener {
    public final OneParticipantView participantView;
    public final ConstraintLayout rootLayout;
    public final ActivityReactionsFlexboxLayout reactionsLayout;
    public final OneParticipantView secondaryParticipantView;
    public final LinearProgressIndicator progressIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View topDivider;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final LongClickListener longClickListener;
    public final PageSelectClickListener clickListener;
    /**
     * Dirty bits consumed by e(). The constructor writes -1 and then replaces it with 8. After
     * construction, every read and update is made inside synchronized (this).
     */
    public long pendingFlags;
    public IncomingContactActivityItemViewModel viewModel;


    /**
     * Maps five layout ids to binding-array slots 9 through 13, where the constructor reads the
     * bottom divider, the space and the three barriers.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    static {
        SPARSE_IDS.put(R.id.view_activity_bottomRight, 9);
        SPARSE_IDS.put(R.id.space_activity, 10);
        SPARSE_IDS.put(R.id.barrier_activity_contentBottom, 11);
        SPARSE_IDS.put(R.id.barrier_activity_contentStart, 12);
        SPARSE_IDS.put(R.id.barrier_activity_thread, 13);

    }

    public ActivityReactionsItemBinding2(View root) {
        super(2, root, null);
        // Collects 14 views into one array indexed by slot. Each cast below depends on its slot
        // holding the named type, so a layout change that moves a view to another slot fails here
        // with ClassCastException.
        Object[] bindings = a3h.j(root, 14, null, SPARSE_IDS);

        OneParticipantView oneParticipantView = (OneParticipantView) bindings[1];
        Barrier barrier = (Barrier) bindings[11];
        Barrier barrier2 = (Barrier) bindings[12];
        Barrier barrier3 = (Barrier) bindings[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];


        ActivityReactionsFlexboxLayout reactionsLayout = (ActivityReactionsFlexboxLayout) bindings[8];

        OneParticipantView oneParticipantView2 = (OneParticipantView) bindings[3];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[6];
        Space space = (Space) bindings[10];
        TextView titleText = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[5];
        View topDivider = (View) bindings[7];
        View view2 = (View) bindings[9];
        this.participantView = oneParticipantView;
        this.rootLayout = constraintLayout;
        this.reactionsLayout = reactionsLayout;
        this.secondaryParticipantView = oneParticipantView2;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = textView2;
        this.topDivider = topDivider;
        this.bottomDivider = view2;
        pendingFlags = -1L;
        this.participantView.setTag(null);
        this.rootLayout.setTag(null);
        this.reactionsLayout.setTag(null);
        // Slot 0 backs contentLayout, whose start and end margins e() sets from the vertical
        // spacing; rootLayout is slot 2.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        this.contentLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.secondaryParticipantView.setTag(null);
        this.progressIndicator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.topDivider.setTag(null);
        // Attaches this binding to the root view under the R.id.dataBinding key, so code that
        // holds only the view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        this.longClickListener = new LongClickListener(this, 2);
        this.clickListener = new PageSelectClickListener(this, 1, 1);
        // Replaces the -1 with bit 8 alone. Every branch in e() tests a mask that includes 8, so
        // the first pass writes all views and also attaches the listeners.
        synchronized (this) {
            pendingFlags = 8L;
        }
        o();
    }

    /**
     * Ignores the id. When a view model is bound, it reads the contact from the current value of
     * avatarFlow, a MutableStateFlow holding a ConversationItemState2, and passes it to
     * onContactClicked. A missing view model or a null contact does nothing.
     */
    @Override
    public final void handleCallback(int i) {
        IncomingContactActivityItemViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            Contact7 contact = ((ConversationItemState2) ((MutableStateFlow) viewModel.avatarFlow.getValue()).getValue()).contact;
            if (contact != null) {
                viewModel.onContactClicked.invoke(contact);
            }
        }
    }

    /**
     * Returns false with no side effects when no view model or no item info provider is bound.
     * Otherwise it refreshes the provider and reports a match for any i.
     */
    @Override
    public final boolean matchesFilter(int i) {
        IncomingContactActivityItemViewModel viewModel;
        ItemInfoProvider itemInfoProvider;
        if ((viewModel = this.viewModel) == null || (itemInfoProvider = viewModel.getItemInfoProvider()) == null) {
            return false;
        }
        itemInfoProvider.refresh();
        return true;
    }

    @Override
    public final void e() {
        long flags;
        String contactName;
        List participantItems;
        int textColorRes;
        int bottomLeftViewSize;
        List activity;
        boolean useInvisibleAvatar;
        boolean showAvatar;
        int backgroundRes;
        Contact7 contact;
        boolean isProgressVisible;
        int backgroundColorRes;
        float contentAlpha;
        int contentSpacing;
        int secondaryTextColorRes;

        // Reading and clearing the bits in one locked step means a change that arrives while this
        // method runs sets a fresh bit, which a later pass applies instead of losing.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        IncomingContactActivityItemViewModel viewModel = this.viewModel;
        // Stays 0 unless an item state supplies contentAlpha. So when the contact flow is null or
        // holds null, the alpha step sets the root alpha to 0.
        contentAlpha = 0.0F;

        // Falls through to the defaults below unless the item state provides the values
        bindValues: {
            // 15 covers all four bits; with none set, every output takes its default.
            if ((flags & 15) != 0) {
                // 14 is bits 2, 4 and 8. Participant data is reread when its flow changed, when
                // the view model changed or on the first bind, but not on an item-state change
                // alone.
                if ((flags & 14) != 0) {
                    ItemInfoProvider itemInfoProvider = null;
                    if (viewModel != null) {
                        itemInfoProvider = viewModel.getItemInfoProvider();
                    }
                    // Spacing is read only for bits 4 or 8. On a participants-only change (flags
                    // == 2) it stays 0, but the margin step at the end is skipped too, so the
                    // current margin is kept.
                    if ((flags & 12) != 0 && itemInfoProvider != null) {
                        contentSpacing = itemInfoProvider.getVerticalSpacing();
                    } else {
                        contentSpacing = 0;
                    }
                    StateFlow participantsFlow = itemInfoProvider != null ? itemInfoProvider.getParticipantsState() : null;
                    // Registers the flow as local field 1, which m() maps to bit 2; a null flow is
                    // passed through as well.
                    BindingHelper.bindFlow(this, 1, participantsFlow);
                    State4 activityList4 = participantsFlow != null ? (State4) participantsFlow.getValue() : null;
                    if (activityList4 != null) {
                        activity = activityList4.activity;
                        useInvisibleAvatar = activityList4.useInvisibleBriefcaseIcon;
                        showAvatar = activityList4.showBriefcaseCount;
                        participantItems = activityList4.participantsLoading;
                    } else {
                        useInvisibleAvatar = false;
                        showAvatar = false;
                        participantItems = null;
                        activity = null;
                    }
                } else {
                    useInvisibleAvatar = false;
                    showAvatar = false;
                    contentSpacing = 0;
                    participantItems = null;
                    activity = null;
                }
                // 13 is bits 1, 4 and 8, so item-state fields are reread on item-state changes, on
                // view-model changes and on the first bind.
                if ((flags & 13) != 0) {
                    StateFlow itemStateFlow = null;
                    if (viewModel != null) {
                        itemStateFlow = (StateFlow) viewModel.contactFlow.getValue();
                    }
                    // Registers the flow as local field 0, which m() maps to bit 1. The
                    // contactFlow value itself holds the StateFlow that is observed.
                    BindingHelper.bindFlow(this, 0, itemStateFlow);
                    ConversationItemState2 state = itemStateFlow != null ? (ConversationItemState2) itemStateFlow.getValue() : null;
                    if (state != null) {
                        secondaryTextColorRes = state.secondaryTextColorRes;
                        backgroundColorRes = state.backgroundColorRes;
                        textColorRes = state.textColorRes;
                        backgroundRes = state.backgroundRes;
                        contactName = state.contactName;
                        isProgressVisible = state.isProgressVisible;
                        contentAlpha = state.contentAlpha;
                        bottomLeftViewSize = state.bottomLeftViewSize;
                        contact = state.contact;
                        // Leaves the labeled block so the defaults below do not overwrite the
                        // values just read; every other path reaches those defaults.
                        break bindValues;
                    }
                }
                contact = null;
            } else {
                contact = null;
                contentSpacing = 0;
                participantItems = null;
                activity = null;
                useInvisibleAvatar = false;
                showAvatar = false;
            }
            // Defaults for the item-state outputs, used whenever no state was read.
            secondaryTextColorRes = 0;
            textColorRes = 0;
            backgroundRes = 0;
            contactName = null;
            isProgressVisible = false;
            backgroundColorRes = 0;
            bottomLeftViewSize = 0;
        }

        if ((flags & 14) != 0) {
            this.participantView.setParticipants(participantItems);
            ViewUtils2.setVisibilityState(this.participantView, showAvatar, useInvisibleAvatar);
            ViewUtils2.setReactions(this.reactionsLayout, activity);
        }
        if ((13 & flags) != 0) {
            if (a3h.m >= 11) {
                this.rootLayout.setAlpha(contentAlpha);
            }
            // A zero resource id skips the background call and keeps whatever background is
            // already there; the tint below is applied either way.
            if (backgroundRes != 0) {
                this.rootLayout.setBackgroundResource(backgroundRes);
            }
            ViewUtils2.setBackgroundTintRes(backgroundColorRes, this.rootLayout);
            this.secondaryParticipantView.setParticipant(contact);
            // Progress is reset to 0 every time this step runs; the state only controls whether
            // the indicator is visible.
            this.progressIndicator.setProgress(0);
            ViewUtils2.setVisibilityState(this.progressIndicator, isProgressVisible, null);
            ScheduleState.setTextIfChanged(this.titleText, contactName);
            ViewUtils2.setTextColorRes(this.titleText, textColorRes);
            ViewUtils2.setTextColorRes(this.subtitleText, secondaryTextColorRes);
            // The same size is used for both the width and the height of topDivider.
            ViewUtils2.setViewSize(this.topDivider, bottomLeftViewSize, bottomLeftViewSize);
        }
        // Only the constructor sets bit 8, so the long-click and debounced click listeners are
        // attached once per binding.
        if ((8 & flags) != 0) {
            this.rootLayout.setOnLongClickListener(this.longClickListener);
            ViewUtils2.setDebouncedClickListener(this.rootLayout, this.clickListener);
        }
        if ((flags & 12) != 0) {
            ViewUtils2.setMarginStartEndRes(contentSpacing, this.contentLayout);
        }
    }

    /**
     * Reports pending work if any bit is set, reading under the same lock that e() uses.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Maps a change on local field 0 to bit 1 and a change on local field 1 to bit 2. Any other
     * field, or a non-zero i2, returns false and marks nothing.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        StateFlow stateFlow2 = (StateFlow) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1L;
        }
        return true;
    }

    /**
     * Casts any list item to IncomingContactActivityItemViewModel, so another type throws
     * ClassCastException. Bit 4 makes the next e() reread both flows and every output except the
     * listeners.
     */
    @Override
    public final boolean r(BaseListItem baseListItem) {
        viewModel = (IncomingContactActivityItemViewModel) baseListItem;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        l(1);
        o();
        return true;
    }

}
