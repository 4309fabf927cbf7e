/*
 * Binds one of five list-item layouts, picked by kind, to its item: kind 0 an IconLabelItem, 1 a
 * ContactItemViewModel, 2 a MemberItemViewModel, 3 a NewConversationContactItemViewHolder, 4 a
 * ReactionParticipantItemViewModel. The constructor maps the inflated views into the shared
 * fields, stores this binding on the root view, sets a first-bind dirty bit and requests a rebind.
 * bindVariable stores the item and sets its bit, and executeBindings takes and clears dirtyFlags
 * under the lock and copies item values into the views. Kind 4 also observes the item's StateFlow,
 * which onFieldChange turns into a dirty bit, and runCallback forwards clicks to item handlers.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;
import com.telmelia.feature.call.transfer.ItemClickListener;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class ParticipantViewBinding extends ViewDataBinding implements Binding {
    /**
     * Selects the branch in every switch. The constructor, bindVariable, executeBindings and
     * runCallback must agree on which slot each kind uses.
     */
    public final int kind;
    /**
     * Per kind this holds the icon (0), the photo (1), the check mark (2), the participant view
     * (3) or the remove button (4).
     */
    public final View primaryImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * Bit set of pending changes, read and written only under this object's lock. For kinds 0 to
     * 3, bit 1 means the bound item changed and bit 2 marks the first bind. For kind 4, bit 1 is a
     * StateFlow emission, bit 2 a new item and bit 4 the first bind.
     */
    public long dirtyFlags;
    // Depending on the layout kind, these slots hold the root layout, another view,
    // the bound item or the click listener.
    public Object container;
    /**
     * Holds the click listener for kinds 0, 3 and 4, and the bound item for kinds 1 and 2.
     */
    public Object extra;
    /**
     * Holds the bound item for kinds 0 and 3, the check view for kind 1, and the participant view
     * for kinds 2 and 4.
     */
    public Object content;

    public ParticipantViewBinding(View view, int i) {
        // Kind 4, the only layout that registers an observed StateFlow in executeBindings, passes
        // 1 here; every other kind passes 0.
        super(i == 4 ? 1 : 0, view, null);
        this.kind = i;
        switch (i) {
            case 1: {
                // mapBindings returns the layout's views by index. The casts below fix the
                // position each kind expects, so a layout change must keep these positions.
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
                View rootLayout = (ConstraintLayout) bindings[0];
                View photoView = (ImageView) bindings[1];
                View checkView = (ImageView) bindings[4];
                TextView headerView = (TextView) bindings[2];
                TextView subHeaderView = (TextView) bindings[3];
                this.container = rootLayout;
                this.primaryImage = photoView;
                this.content = checkView;
                this.primaryText = headerView;
                this.secondaryText = subHeaderView;
                this.dirtyFlags = -1L;
                rootLayout.setTag(null);
                photoView.setTag(null);
                checkView.setTag(null);
                headerView.setTag(null);
                subHeaderView.setTag(null);
                // After the bound views' tags are cleared, the root view carries this binding
                // under R.id.dataBinding.
                view.setTag(R.id.dataBinding, this);
                synchronized (this) {
                    // This replaces the -1 written above with bit 2 alone. The first pass then
                    // takes the changed branch (mask 3) even before an item is bound, so the views
                    // get their empty defaults.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
            case 2: {
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
                View participantView = (OneParticipantView) bindings[1];
                View checkView = (ImageView) bindings[4];
                // Kind 2 reads the header from index 3 and the subheader from index 2, the reverse
                // of kind 1.
                TextView headerView = (TextView) bindings[3];
                TextView subHeaderView = (TextView) bindings[2];
                this.content = participantView;
                this.primaryImage = checkView;
                this.primaryText = headerView;
                this.secondaryText = subHeaderView;
                this.dirtyFlags = -1L;
                participantView.setTag(null);
                checkView.setTag(null);
                View rootLayout = (ConstraintLayout) bindings[0];
                this.container = rootLayout;
                rootLayout.setTag(null);
                headerView.setTag(null);
                subHeaderView.setTag(null);
                view.setTag(R.id.dataBinding, this);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
            case 3: {
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                View participantView = (OneParticipantView) bindings[1];
                TextView titleView = (TextView) bindings[2];
                TextView subtitleView = (TextView) bindings[3];
                this.primaryImage = participantView;
                this.primaryText = titleView;
                this.secondaryText = subtitleView;
                this.dirtyFlags = -1L;
                participantView.setTag(null);
                View rootLayout = (ConstraintLayout) bindings[0];
                this.container = rootLayout;
                rootLayout.setTag(null);
                titleView.setTag(null);
                subtitleView.setTag(null);
                view.setTag(R.id.dataBinding, this);
                // The listener is created once here and attached only when executeBindings sees
                // the first-bind bit.
                this.extra = new CallbackClickListener(this, 1, 1);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
            case 4: {
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
                View participantView = (OneParticipantView) bindings[1];
                View removeView = (ImageView) bindings[4];
                TextView nameView = (TextView) bindings[2];
                TextView subtitleView = (TextView) bindings[3];
                this.content = participantView;
                this.primaryImage = removeView;
                this.primaryText = nameView;
                this.secondaryText = subtitleView;
                this.dirtyFlags = -1L;
                participantView.setTag(null);
                removeView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                nameView.setTag(null);
                subtitleView.setTag(null);
                view.setTag(R.id.dataBinding, this);
                this.extra = new CallbackClickListener(this, 1, 1);
                synchronized (this) {
                    // Kind 4 uses bit 4 for the first bind because bits 1 and 2 already mean a
                    // StateFlow emission and a new item.
                    this.dirtyFlags = 4L;
                }
                requestRebind();
                return;
            }
            default: {
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                View iconView = (ImageView) bindings[1];
                TextView titleView = (TextView) bindings[3];
                // For kind 0 the title comes from index 3 and the label from index 2.
                TextView labelView = (TextView) bindings[2];
                this.primaryImage = iconView;
                this.primaryText = titleView;
                this.secondaryText = labelView;
                this.dirtyFlags = -1L;
                iconView.setTag(null);
                View rootLayout = (ConstraintLayout) bindings[0];
                this.container = rootLayout;
                rootLayout.setTag(null);
                titleView.setTag(null);
                labelView.setTag(null);
                view.setTag(R.id.dataBinding, this);
                this.extra = new CallbackClickListener(this, 1, 1);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
        }
    }

    @Override
    public void runCallback(int i) {
        // The kind alone decides which item handler runs. Nothing happens when no item is bound or
        // its handler is null.
        switch (this.kind) {
            case 0: {
                IconLabelItem item = (IconLabelItem) this.content;
                if (item != null) {
                    Function0 onClick = item.onClick;
                    if (onClick != null) {
                        onClick.invoke();
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 passes the item itself to its onClick function.
                NewConversationItem item = (NewConversationContactItemViewHolder) this.content;
                if (item != null) {
                    Function1 onClick = item.getOnClick();
                    if (onClick != null) {
                        onClick.invoke(item);
                    }
                }
                return;
            }
            default: {
                // Of the kinds that create a listener, kind 4 is the one that reaches this branch,
                // and its item lives in container.
                ReactionParticipantItemViewModel item = (ReactionParticipantItemViewModel) this.container;
                if (item != null) {
                    Function0 onRemoveClick = item.onRemoveClick;
                    if (onRemoveClick != null) {
                        onRemoveClick.invoke();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        int kind = this.kind;
        int i = 0;
        List list = null;
        switch (kind) {
            case 0: {
                long dirty;
                // The flags are read and cleared in one synchronized block. A change flagged
                // during this pass is therefore kept for the next pass rather than lost.
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                IconLabelItem item = (IconLabelItem) this.content;
                // Bits 1 and 2 both count as a change, so values are reapplied after bindVariable
                // and on the first pass.
                long changed = 3L & dirty;
                int textColorRes;
                String text;
                boolean isIconVisible;
                boolean isTitleVisible;
                int iconTint;
                if (changed != 0L) {
                    Integer iconRes;
                    if (item != null) {
                        textColorRes = item.textColorRes;
                        text = item.text;
                        isIconVisible = item.isIconVisible;
                        isTitleVisible = item.isTitleVisible;
                        iconTint = item.iconTint;
                        iconRes = item.iconRes;
                    } else {
                        textColorRes = 0;
                        isIconVisible = false;
                        isTitleVisible = false;
                        iconTint = 0;
                        iconRes = null;
                        text = null;
                    }
                    // A null iconRes leaves 0 in i, and that 0 is what goes to setImageResource.
                    if (iconRes != null) {
                        i = iconRes;
                    }
                } else {
                    textColorRes = 0;
                    isIconVisible = false;
                    isTitleVisible = false;
                    iconTint = 0;
                    text = null;
                }
                if (changed != 0L) {
                    BindingAdapters.setImageResource((ImageView) this.primaryImage, i);
                    BindingAdapters.setTint((ImageView) this.primaryImage, iconTint);
                    BindingAdapters.setVisible((ImageView) this.primaryImage, isIconVisible, null);
                    // The title view always receives null text here; only its visibility follows
                    // the item.
                    TextBindings.setText(this.primaryText, null);
                    BindingAdapters.setVisible(this.primaryText, isTitleVisible, null);
                    TextBindings.setText(this.secondaryText, text);
                    BindingAdapters.setTextColorRes(this.secondaryText, textColorRes);
                }
                // The click listener never changes, so it is attached only when bit 2, the
                // first-bind bit, is set.
                if ((2L & dirty) != 0L) {
                    BindingAdapters.setOnClick((ConstraintLayout) this.container, (CallbackClickListener) this.extra);
                }
                return;
            }
            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                ContactItemViewModel item = (ContactItemViewModel) this.extra;
                long changed = dirty & 3L;
                boolean hasSubHeader;
                ArrayList contextMenuItems;
                boolean isSelected;
                boolean shouldShowErrorMessageOnClick;
                boolean showsCheckmark;
                int textColorRes;
                ItemClickListener clickListener;
                ContactModel contact;
                int iconColorRes;
                int noNumbersMessageRes;
                int errorMessageRes;
                CharSequence subHeader;
                SpannableString header;
                // With no item every value falls back to false, 0 or null, which clears the views,
                // and i keeps 0 for the background.
                if (changed != 0L && item != null) {
                    textColorRes = item.textColorRes;
                    contact = item.contact;
                    showsCheckmark = item.showsCheckmark;
                    header = item.header;
                    errorMessageRes = item.errorMessageRes;
                    clickListener = item.clickListener;
                    // Here i carries the background color resource.
                    i = item.backgroundColorRes;
                    shouldShowErrorMessageOnClick = item.shouldShowErrorMessageOnClick;
                    iconColorRes = item.iconColorRes;
                    isSelected = item.isSelected;
                    noNumbersMessageRes = item.noNumbersMessageRes;
                    subHeader = item.subHeader;
                    hasSubHeader = item.hasSubHeader;
                    contextMenuItems = item.contextMenuItems;
                } else {
                    isSelected = false;
                    iconColorRes = 0;
                    textColorRes = 0;
                    showsCheckmark = false;
                    noNumbersMessageRes = 0;
                    shouldShowErrorMessageOnClick = false;
                    errorMessageRes = 0;
                    hasSubHeader = false;
                    contact = null;
                    subHeader = null;
                    contextMenuItems = null;
                    clickListener = null;
                    header = null;
                }
                if (changed != 0L) {
                    BindingAdapters.setBackgroundRes(i, (ConstraintLayout) this.container);
                    BindingAdapters.setItemClickBehavior((ConstraintLayout) this.container, contextMenuItems, clickListener, showsCheckmark, noNumbersMessageRes, shouldShowErrorMessageOnClick, errorMessageRes);
                    ImageView photoView = (ImageView) this.primaryImage;
                    AvatarBindings.setContact(photoView, contact);
                    BindingAdapters.setVisible((ImageView) this.content, isSelected, Boolean.TRUE);
                    TextBindings.setText(this.primaryText, header);
                    // The header text color comes from iconColorRes, while textColorRes colors the
                    // subheader.
                    BindingAdapters.setTextColorRes(this.primaryText, iconColorRes);
                    TextBindings.setText(this.secondaryText, subHeader);
                    BindingAdapters.setTextColorRes(this.secondaryText, textColorRes);
                    BindingAdapters.setVisible(this.secondaryText, hasSubHeader, null);
                }
                return;
            }
            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                MemberItemViewModel item = (MemberItemViewModel) this.extra;
                long changed = dirty & 3L;
                int backgroundColorRes;
                String header;
                List memberAvatars;
                boolean showsHeader;
                int textColorRes;
                SpannableString subHeadline;
                List contextMenuItems;
                ItemClickListener onClickListener;
                boolean shouldShowErrorMessageOnClick;
                int primaryTextColorRes;
                int errorMessageRes;
                boolean showsCheckmark;
                int noNumbersMessageRes;
                if (changed != 0L && item != null) {
                    primaryTextColorRes = item.primaryTextColorRes;
                    onClickListener = item.onClickListener;
                    backgroundColorRes = item.backgroundColorRes;
                    shouldShowErrorMessageOnClick = item.shouldShowErrorMessageOnClick;
                    showsCheckmark = item.showsCheckmark;
                    header = item.header;
                    memberAvatars = item.memberAvatars;
                    showsHeader = item.showsHeader;
                    // Here i holds the selection as 1 or 0 and drives the check view's visibility.
                    i = item.isSelected ? 1 : 0;
                    noNumbersMessageRes = item.noNumbersMessageRes;
                    textColorRes = item.textColorRes;
                    subHeadline = item.subHeadline;
                    errorMessageRes = item.errorMessageRes;
                    contextMenuItems = item.contextMenuItems;
                } else {
                    primaryTextColorRes = 0;
                    backgroundColorRes = 0;
                    showsHeader = false;
                    textColorRes = 0;
                    showsCheckmark = false;
                    noNumbersMessageRes = 0;
                    shouldShowErrorMessageOnClick = false;
                    errorMessageRes = 0;
                    header = null;
                    memberAvatars = null;
                    subHeadline = null;
                    contextMenuItems = null;
                    onClickListener = null;
                }
                if (changed != 0L) {
                    ((OneParticipantView) this.content).setParticipants(memberAvatars);
                    BindingAdapters.setVisible((ImageView) this.primaryImage, i != 0, Boolean.TRUE);
                    BindingAdapters.setBackgroundRes(backgroundColorRes, (ConstraintLayout) this.container);
                    BindingAdapters.setItemClickBehavior((ConstraintLayout) this.container, contextMenuItems, onClickListener, showsCheckmark, noNumbersMessageRes, shouldShowErrorMessageOnClick, errorMessageRes);
                    TextBindings.setText(this.primaryText, header);
                    BindingAdapters.setTextColorRes(this.primaryText, primaryTextColorRes);
                    BindingAdapters.setVisible(this.primaryText, showsHeader, null);
                    TextBindings.setText(this.secondaryText, subHeadline);
                    BindingAdapters.setTextColorRes(this.secondaryText, textColorRes);
                }
                return;
            }
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                NewConversationContactItemViewHolder item = (NewConversationContactItemViewHolder) this.content;
                long changed = 3L & dirty;
                Spanned title;
                Spanned subtitle;
                if (changed != 0L && item != null) {
                    subtitle = item.getSubtitle();
                    // The participants value is read once per pass. No observer is registered for
                    // it in this method, so a new value shows only on a later pass.
                    list = (List) item.participants.getValue();
                    title = item.getTitle();
                } else {
                    title = null;
                    subtitle = null;
                }
                if (changed != 0L) {
                    ((OneParticipantView) this.primaryImage).setParticipants(list);
                    TextBindings.setText(this.primaryText, title);
                    TextBindings.setText(this.secondaryText, subtitle);
                }
                if ((2L & dirty) != 0L) {
                    BindingAdapters.setOnClick((ConstraintLayout) this.container, (CallbackClickListener) this.extra);
                }
                return;
            }
            default: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                ReactionParticipantItemViewModel item = (ReactionParticipantItemViewModel) this.container;
                // Mask 7 covers a StateFlow emission (1), a new item (2) and the first bind (4).
                long changed = 7L & dirty;
                List participants;
                String subtitle;
                String displayName;
                boolean hasSubtitle;
                readState: {
                    if (changed != 0L) {
                        StateFlow state;
                        if (item != null) {
                            state = item.state;
                        } else {
                            state = null;
                        }
                        // Registers the state as observed field 0, which onFieldChange matches in
                        // order to set bit 1 on emissions.
                        StateFlowBindings.register(this, 0, state);
                        ParticipantState2 value;
                        if (state != null) {
                            value = (ParticipantState2) state.getValue();
                        } else {
                            value = null;
                        }
                        // A present value breaks out of the labeled block and skips the defaults.
                        // A missing state or value falls through to the null and false defaults
                        // below.
                        if (value != null) {
                            participants = value.participants;
                            displayName = value.displayName;
                            hasSubtitle = value.hasSubtitle;
                            // Here i carries whether the remove button shows.
                            i = value.isRemoveVisible ? 1 : 0;
                            subtitle = value.subtitle;
                            break readState;
                        }
                    }
                    hasSubtitle = false;
                    subtitle = null;
                    participants = null;
                    displayName = null;
                }
                if (changed != 0L) {
                    ((OneParticipantView) this.content).setParticipants(participants);
                    BindingAdapters.setVisible((ImageView) this.primaryImage, i != 0, Boolean.TRUE);
                    TextBindings.setText(this.primaryText, displayName);
                    TextBindings.setText(this.secondaryText, subtitle);
                    BindingAdapters.setVisible(this.secondaryText, hasSubtitle, null);
                }
                // The remove button's click listener is attached only on the first bind.
                if ((dirty & 4L) != 0L) {
                    BindingAdapters.setOnClick((ImageView) this.primaryImage, (CallbackClickListener) this.extra);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every kind answers the same way: bindings are pending while any dirty bit is set.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 1:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 2:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 3:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only kind 4 observes anything. When field 0 reports change id 0 it sets bit 1 and
        // returns true; every other combination returns false.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            default:
                if (i == 0) {
                    StateFlow state = (StateFlow) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean bindVariable(AbstractEntity entity) {
        // Each kind casts the entity to its own item type, so a mismatched entity throws
        // ClassCastException. Otherwise the result is always true.
        switch (this.kind) {
            case 0:
                this.content = (IconLabelItem) entity;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            case 1:
                this.extra = (ContactItemViewModel) entity;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            case 2:
                this.extra = (MemberItemViewModel) entity;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            case 3:
                this.content = (NewConversationContactItemViewHolder) entity;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            default:
                // Kind 4 marks bit 2, because bit 1 is taken by StateFlow emissions.
                this.container = (ReactionParticipantItemViewModel) entity;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
        }
    }
}
