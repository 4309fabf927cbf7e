/*
 * Binds one of two list-row layouts to a view model, chosen by variant. One is a call-participant
 * row with an avatar view, an icon badge, a connection progress indicator, a name and a subtitle.
 * The other is a shared-inbox row with a selection image, a tinted root, a header, a subheader and
 * a number-symbol badge. The constructor maps the child views into shared fields, sets dirty bit 2
 * and requests a rebind; setViewModel stores the model, sets bit 1 and requests another.
 * executeBindings snapshots and clears dirtyFlags, copies model fields into the views while bit 1
 * or 2 is set, and attaches the debounced click callback only while bit 2 is set. handleClick
 * hands a click to the model's lambdas.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telmelia.R;
import com.telmelia.feature.call.ongoing.CallAvatarView;

public final class CallAvatarBindingImpl extends ViewDataBinding implements BindingListener {
    /**
     * Fixed at construction: 1 selects the shared-inbox row and 0 the participant row, and every
     * later method switches on this value to cast the shared fields correctly.
     */
    public final int variant;
    /**
     * The CallAvatarView in the participant row and the selection ImageView in the shared-inbox
     * row, so callers must cast it according to variant.
     */
    public final View leadingView;
    /**
     * The ShapeableImageView icon badge in the participant row and the TextView showing the number
     * symbol in the shared-inbox row.
     */
    public final View badgeView;
    // Progress indicator in variant 0, bound item in variant 1.
    public Object progressOrItem;
    /**
     * Shows the participant name in one row and the header in the other.
     */
    public final TextView primaryText;
    /**
     * Shows the subtitle in the participant row and the subheader in the shared-inbox row.
     */
    public final TextView secondaryText;
    /**
     * Pending-work bits, read and written only under this object's monitor. Value 1 means a new
     * view model was set, and value 2 marks the first pass, which also installs the click
     * listener. The constructor's -1 is replaced by 2 before the first rebind.
     */
    public long dirtyFlags;
    /**
     * Built once per binding around this instance, and attached to the clickable view only on the
     * first bind.
     */
    public final PageSelectClickListener callback;
    // Bound item in variant 0, root layout in variant 1.
    public Object itemOrRoot;

    /**
     * mapBindings collects the root's tagged children into an array by index: 5 entries for
     * variant 1 and 6 for any other value. The casts below throw ClassCastException if the
     * inflated layout does not have these view types at these indexes.
     */
    public CallAvatarBindingImpl(View view, int i) {
        super(0, view, null);
        this.variant = i;
        switch (i) {
            case 1: {
                Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, null, null);
                ImageView imageView = (ImageView) mapBindings[4];
                TextView textView = (TextView) mapBindings[3];
                TextView textView2 = (TextView) mapBindings[2];
                TextView textView3 = (TextView) mapBindings[1];
                this.leadingView = imageView;
                this.primaryText = textView;
                this.secondaryText = textView2;
                this.badgeView = textView3;
                this.dirtyFlags = -1L;
                imageView.setTag(null);
                ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
                this.itemOrRoot = constraintLayout;
                constraintLayout.setTag(null);
                textView.setTag(null);
                textView2.setTag(null);
                textView3.setTag(null);
                view.setTag(R.id.dataBinding, this);
                this.callback = new PageSelectClickListener(this, 1, 1);
                // Only bit 2 is set before the first rebind, so that pass applies the no-model
                // defaults and installs the click listener. setViewModel adds bit 1 later.
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
            default: {
                Object[] mapBindings2 = ViewDataBinding.mapBindings(view, 6, null, null);
                CallAvatarView callAvatarView = (CallAvatarView) mapBindings2[1];
                ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings2[2];
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) mapBindings2[3];
                TextView textView4 = (TextView) mapBindings2[5];
                TextView textView5 = (TextView) mapBindings2[4];
                this.leadingView = callAvatarView;
                this.badgeView = shapeableImageView;
                this.progressOrItem = circularProgressIndicator;
                this.primaryText = textView4;
                this.secondaryText = textView5;
                this.dirtyFlags = -1L;
                callAvatarView.setTag(null);
                shapeableImageView.setTag(null);
                ((ConstraintLayout) mapBindings2[0]).setTag(null);
                circularProgressIndicator.setTag(null);
                textView4.setTag(null);
                textView5.setTag(null);
                view.setTag(R.id.dataBinding, this);
                this.callback = new PageSelectClickListener(this, 1, 1);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
        }
    }

    @Override // unnamed.BindingListener
    public final void handleClick(int i) {
        // A participant click passes the model's participant to its onClick, and does nothing when
        // either the model or that lambda is null.
        switch (this.variant) {
            case 0: {
                CallParticipantItemViewModel callParticipantItemViewModel = (CallParticipantItemViewModel) this.itemOrRoot;
                if (callParticipantItemViewModel != null && callParticipantItemViewModel.onClick != null) {
                    callParticipantItemViewModel.onClick.invoke(callParticipantItemViewModel.participant);
                    return;
                }
                return;
            }
            default: {
                // For the shared-inbox row the model lives in progressOrItem, because setViewModel
                // stores it there for this variant.
                SharedInboxItemViewModel sharedInboxItemViewModel = (SharedInboxItemViewModel) this.progressOrItem;
                if (sharedInboxItemViewModel != null) {
                    // When shouldShowErrorMessageOnClick is set, onErrorClick receives the
                    // transfer_already_on_call_shared_inbox string resource id. Otherwise onClick
                    // gets the identifier and a new SharedInbox built from the formatted and raw
                    // number.
                    if (sharedInboxItemViewModel.shouldShowErrorMessageOnClick) {
                        sharedInboxItemViewModel.onErrorClick.invoke(Integer.valueOf(R.string.transfer_already_on_call_shared_inbox));
                        return;
                    } else {
                        sharedInboxItemViewModel.onClick.invoke(sharedInboxItemViewModel.identifier, new SharedInbox(sharedInboxItemViewModel.formattedNumber, sharedInboxItemViewModel.number));
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void executeBindings() {
        switch (this.variant) {
            case 0: {
                long dirtyFlags;
                // Reading and zeroing the flags under the lock means a setViewModel that runs at
                // the same time either lands in this snapshot, or leaves bit 1 set and requests
                // its own rebind, so no update is lost.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                CallParticipantItemViewModel callParticipantItemViewModel = (CallParticipantItemViewModel) this.itemOrRoot;
                // Nonzero when a model was set (1) or this is the first pass (2). For example,
                // flags of 2 after construction give changed = 2, and flags of 1 after
                // setViewModel give changed = 1; both push model fields to the views.
                long changed = 3L & dirtyFlags;
                float alpha = 0.0f;
                boolean isNotSharedInbox;
                String avatarUrl;
                String displayName;
                AvatarSource avatar;
                String subtitle;
                boolean isActive;
                boolean hasIcon;
                int backgroundColorRes;
                int iconRes;
                boolean isConnected;
                if (changed != 0L) {
                    Integer iconResValue;
                    if (callParticipantItemViewModel != null) {
                        avatar = callParticipantItemViewModel.avatar;
                        isActive = callParticipantItemViewModel.isActive;
                        subtitle = callParticipantItemViewModel.subtitle;
                        isConnected = callParticipantItemViewModel.isConnected;
                        alpha = callParticipantItemViewModel.alpha;
                        isNotSharedInbox = callParticipantItemViewModel.isNotSharedInbox;
                        avatarUrl = callParticipantItemViewModel.avatarUrl;
                        backgroundColorRes = callParticipantItemViewModel.backgroundColorRes;
                        iconResValue = callParticipantItemViewModel.iconRes;
                        hasIcon = callParticipantItemViewModel.hasIcon;
                        displayName = callParticipantItemViewModel.participantName;
                    } else {
                        displayName = null;
                        avatar = null;
                        iconResValue = null;
                        subtitle = null;
                        avatarUrl = null;
                        backgroundColorRes = 0;
                        hasIcon = false;
                        isActive = false;
                        isConnected = false;
                        isNotSharedInbox = false;
                    }
                    // A missing icon resource becomes 0 before it reaches the badge.
                    iconRes = iconResValue == null ? 0 : iconResValue.intValue();
                } else {
                    displayName = null;
                    avatar = null;
                    subtitle = null;
                    avatarUrl = null;
                    iconRes = 0;
                    backgroundColorRes = 0;
                    hasIcon = false;
                    isActive = false;
                    isNotSharedInbox = false;
                    isConnected = false;
                }
                if (changed != 0L) {
                    // Alpha is applied only when ViewDataBinding.SDK_INT reports level 11 or
                    // higher.
                    if (ViewDataBinding.SDK_INT >= 11) {
                        ((CallAvatarView) this.leadingView).setAlpha(alpha);
                    }
                    ((CallAvatarView) this.leadingView).setAvatarParticipant(avatar);
                    ((CallAvatarView) this.leadingView).setEmoji(avatarUrl);
                    ((CallAvatarView) this.leadingView).setIsAvatarVisible(isNotSharedInbox);
                    ((CallAvatarView) this.leadingView).setIsSpeaking(isActive);
                    ViewUtils2.setImageResourceIfSet((ShapeableImageView) this.badgeView, iconRes);
                    ViewUtils2.setVisibleOrGone((ShapeableImageView) this.badgeView, hasIcon, null);
                    ViewUtils2.setVisibleOrGone((CircularProgressIndicator) this.progressOrItem, isConnected, null);
                    ScheduleState.setTextIfChanged(this.primaryText, displayName);
                    // Both the name and the subtitle take their text color from the model's
                    // backgroundColorRes.
                    ViewUtils2.setTextColorResAlt(this.primaryText, backgroundColorRes);
                    ScheduleState.setTextIfChanged(this.secondaryText, subtitle);
                    ViewUtils2.setTextColorResAlt(this.secondaryText, backgroundColorRes);
                }
                // The listener is set only in the pass that still carries bit 2, which is the
                // first pass after construction, so model changes do not reinstall it.
                if ((dirtyFlags & 2L) != 0L) {
                    ViewUtils2.setDebouncedClickListener((CallAvatarView) this.leadingView, this.callback);
                }
                return;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                SharedInboxItemViewModel sharedInboxItemViewModel = (SharedInboxItemViewModel) this.progressOrItem;
                long changed = 3L & dirtyFlags;
                int accentColor;
                String header;
                boolean isSubHeaderVisible;
                SpannableString subHeader;
                String symbol;
                int subHeaderColor;
                int backgroundColor;
                boolean isSelected;
                if (changed != 0L) {
                    PhoneNumber5 phoneNumber5;
                    if (sharedInboxItemViewModel != null) {
                        backgroundColor = sharedInboxItemViewModel.backgroundColor;
                        isSelected = sharedInboxItemViewModel.isSelected;
                        accentColor = sharedInboxItemViewModel.accentColor;
                        header = sharedInboxItemViewModel.header;
                        isSubHeaderVisible = sharedInboxItemViewModel.isSubHeaderVisible;
                        phoneNumber5 = sharedInboxItemViewModel.number;
                        subHeader = sharedInboxItemViewModel.subHeader;
                        subHeaderColor = sharedInboxItemViewModel.subHeaderColor;
                    } else {
                        subHeader = null;
                        header = null;
                        phoneNumber5 = null;
                        subHeaderColor = 0;
                        isSelected = false;
                        backgroundColor = 0;
                        accentColor = 0;
                        isSubHeaderVisible = false;
                    }
                    // The badge symbol comes from the model's number, and a null number leaves the
                    // badge without a symbol.
                    if (phoneNumber5 != null) {
                        symbol = phoneNumber5.symbol;
                    } else {
                        symbol = null;
                    }
                } else {
                    // As in the participant branch, these defaults are used only to satisfy
                    // definite assignment, because the view updates also require changed to be
                    // nonzero.
                    subHeader = null;
                    symbol = null;
                    header = null;
                    backgroundColor = 0;
                    subHeaderColor = 0;
                    isSelected = false;
                    accentColor = 0;
                    isSubHeaderVisible = false;
                }
                if (changed != 0L) {
                    ViewUtils2.setVisibleOrGone((ImageView) this.leadingView, isSelected, Boolean.TRUE);
                    // The root tint follows backgroundColor, the subheader text uses accentColor,
                    // and the symbol badge is tinted with subHeaderColor.
                    ViewUtils2.setBackgroundTintRes(backgroundColor, (ConstraintLayout) this.itemOrRoot);
                    ScheduleState.setTextIfChanged(this.primaryText, header);
                    ViewUtils2.setVisibleOrGone(this.secondaryText, isSubHeaderVisible, null);
                    ScheduleState.setTextIfChanged(this.secondaryText, subHeader);
                    ViewUtils2.setTextColorRes(this.secondaryText, accentColor);
                    ScheduleState.setTextIfChanged((TextView) this.badgeView, symbol);
                    ViewUtils2.setBackgroundTintRes(subHeaderColor, (TextView) this.badgeView);
                }
                if ((dirtyFlags & 2L) != 0L) {
                    // In this row the whole root layout receives the click listener, not an inner
                    // view.
                    ViewUtils2.setDebouncedClickListener((ConstraintLayout) this.itemOrRoot, this.callback);
                }
                return;
            }
        }
    }

    /**
     * True while any dirty bit is still set, from construction or setViewModel until
     * executeBindings clears the flags; both variants behave the same.
     */
    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean z;
        switch (this.variant) {
            case 0:
                synchronized (this) {
                    z = this.dirtyFlags != 0;
                }
                return z;
            default:
                synchronized (this) {
                    z = this.dirtyFlags != 0;
                }
                return z;
        }
    }

    /**
     * Neither variant reports a field change as handled.
     */
    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * Stores the model in this variant's model field: itemOrRoot for 0, progressOrItem otherwise.
     * A model of the other type throws ClassCastException. Bit 1 is ORed in, so a pending bit 2
     * from construction survives. Then property 1 is notified, a rebind is requested, and the
     * method always returns true.
     */
    @Override // unnamed.ViewDataBinding
    public final boolean setViewModel(AbstractEntity abstractEntity) {
        switch (this.variant) {
            case 0:
                this.itemOrRoot = (CallParticipantItemViewModel) abstractEntity;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            default:
                this.progressOrItem = (SharedInboxItemViewModel) abstractEntity;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
        }
    }
}
