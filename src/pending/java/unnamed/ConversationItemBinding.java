/*
 * Data binding for a conversation search result row. The constructor looks up twelve views from
 * the root, keeps eight of them, and marks the binding dirty so a first pass runs. mDirtyFlags
 * records work: value 1 when a new item is set, value 2 for attaching the click listeners.
 * executeBindings takes and clears the flags, copies the item's uiState into the views, and
 * attaches listeners when their bit is set. Clicks and long presses call the bound item's
 * callbacks with its conversation.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;

public final class ConversationItemBinding extends DataBindingBase implements VisibilityFilter2, Binding {
    /**
     * Gives four view ids their slots 8 to 11 in the array mapBindings returns; slots 0 to 7 are
     * the views kept in fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout container;
    public final LongClickListener longClickListener;
    public final PageSelectClickListener clickListener;
    public ConversationSearchResultItemViewModel item;
    /**
     * Bit 1: item changed; bit 2: listeners not yet attached. After construction it is changed
     * only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView supportingView;
    public final ComposeView composeView;
    public final TextView badgeView;
    public final ImageView startIcon;
    public final ImageView endIcon;

    static {
        sViewsWithIds.put(R.id.conversation_item_image, 8);
        sViewsWithIds.put(R.id.constraintLayout_conversation_item_icons, 9);
        sViewsWithIds.put(R.id.conversation_item_viewers, 10);
        sViewsWithIds.put(R.id.conversation_item_barrier_end, 11);
    }

    public ConversationItemBinding(View view) {
        super(0, view, null);
        // 12 is the slot count, so indices 0 to 11 are valid below.
        Object[] bindings = DataBindingBase.mapBindings(view, 12, null, sViewsWithIds);
        ConstraintLayout iconsLayout = (ConstraintLayout)bindings[9];
        Barrier barrierEnd = (Barrier)bindings[11];
        ComposeView itemImage = (ComposeView)bindings[8];
        ComposeView viewers = (ComposeView)bindings[10];
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout)bindings[0];
        // Each kept view's tag is cleared after lookup; the root then carries this binding under
        // R.id.dataBinding so it can be fetched from the view.
        this.container.setTag((Object)null);
        this.subtitleView = (TextView)bindings[4];
        this.subtitleView.setTag((Object)null);
        this.supportingView = (TextView)bindings[3];
        this.supportingView.setTag((Object)null);
        this.composeView = (ComposeView)bindings[5];
        this.composeView.setTag((Object)null);
        this.badgeView = (TextView)bindings[7];
        this.badgeView.setTag((Object)null);
        this.startIcon = (ImageView)bindings[1];
        this.startIcon.setTag((Object)null);
        this.endIcon = (ImageView)bindings[2];
        this.endIcon.setTag((Object)null);
        this.titleView = (TextView)bindings[6];
        this.titleView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // The numbers passed here come back as sourceId, which both handlers below ignore.
        this.longClickListener = new LongClickListener(this, 1);
        this.clickListener = new PageSelectClickListener(this, 2, 1);
        synchronized(this) {
            // Only bit 2 is set, yet executeBindings masks the item check with 3, so the first
            // pass both resets the views to the empty state and attaches the listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Read once so the null check and the call use the same item; with no item the click does
        // nothing.
        ConversationSearchResultItemViewModel item = this.item;
        if (item != null) {
            item.onSelected.invoke(item.conversation);
        }
    }

    @Override
    public final boolean onItemLongClick(int sourceId) {
        ConversationSearchResultItemViewModel item = this.item;
        if (item != null) {
            item.onLongPressed.invoke(item.conversation);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setVariable during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConversationSearchResultItemViewModel item = this.item;
        // Mask 3 covers both bits: flags 1 (new item) and flags 2 (first pass) each give a nonzero
        // value and refresh the views.
        long itemDirty = 3L & dirtyFlags;
        int subtitleIconTintRes;
        int subtitleFontRes;
        boolean badgeVisible;
        boolean endIconVisible;
        boolean startIconVisible;
        CharSequence supportingText;
        int subtitleIconRes;
        String title;
        String badgeText;
        CharSequence subtitle;
        boolean subtitleVisible;
        int subtitleColorRes;
        // With no item or no uiState every value falls back to null, false or 0, which empties the
        // texts and hides the toggled views.
        if (itemDirty != 0L) {
            ConversationItemUiState uiState;
            if (item != null) {
                uiState = item.uiState;
            } else {
                uiState = null;
            }

            ViewModelConfig subtitleColor;
            if (uiState != null) {
                subtitleIconTintRes = uiState.subtitleIconTintRes;
                subtitleFontRes = uiState.subtitleFontRes;
                subtitleColor = uiState.subtitleColor;
                badgeVisible = uiState.badgeVisible;
                endIconVisible = uiState.endIconVisible;
                startIconVisible = uiState.startIconVisible;
                supportingText = uiState.supportingText;
                subtitleIconRes = uiState.subtitleIconRes;
                title = uiState.title;
                badgeText = uiState.badgeText;
                subtitle = uiState.subtitle;
                subtitleVisible = uiState.subtitleVisible;
            } else {
                subtitleVisible = false;
                subtitleIconRes = 0;
                title = null;
                subtitle = null;
                badgeText = null;
                subtitleIconTintRes = 0;
                subtitleFontRes = 0;
                subtitleColor = null;
                badgeVisible = false;
                endIconVisible = false;
                startIconVisible = false;
                supportingText = null;
            }

            subtitleColorRes = subtitleColor != null ? subtitleColor.colorRes : 0;
        } else {
            subtitleVisible = false;
            subtitleIconRes = 0;
            title = null;
            subtitle = null;
            badgeText = null;
            subtitleIconTintRes = 0;
            subtitleFontRes = 0;
            subtitleColorRes = 0;
            badgeVisible = false;
            endIconVisible = false;
            startIconVisible = false;
            supportingText = null;
        }

        if (itemDirty != 0L) {
            ScheduleState.setTextIfChanged(this.titleView, title);
            TextView subtitleView = this.subtitleView;
            // A font is loaded only for a nonzero resource; with 0 the current typeface stays. The
            // icon tint below follows the same rule.
            if (subtitleFontRes != 0) {
                subtitleView.setTypeface(FontLoader.loadFont(subtitleFontRes, subtitleView.getContext()));
            }

            ScheduleState.setTextIfChanged(this.subtitleView, subtitle);
            this.subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(subtitleIconRes, 0, 0, 0);
            TextView tintedView = this.subtitleView;
            if (subtitleIconTintRes != 0) {
                tintedView.setCompoundDrawableTintList(ColorStateList.valueOf(tintedView.getContext().getColor(subtitleIconTintRes)));
            }

            ViewUtils2.setTextColorRes(this.subtitleView, subtitleColorRes);
            ViewUtils2.setVisibility(this.subtitleView, subtitleVisible, Boolean.TRUE);
            ScheduleState.setTextIfChanged(this.supportingView, supportingText);
            // The compose view is hidden here whatever the state holds.
            ViewUtils2.setVisibility(this.composeView, false, (Boolean)null);
            ScheduleState.setTextIfChanged(this.badgeView, badgeText);
            ViewUtils2.setVisibility(this.badgeView, badgeVisible, (Boolean)null);
            ViewUtils2.setVisibility(this.startIcon, startIconVisible, (Boolean)null);
            ViewUtils2.setVisibility(this.endIcon, endIconVisible, (Boolean)null);
        }

        // Only the constructor sets bit 2; setVariable sets bit 1 alone, so flags 1 refreshes the
        // views but does not reattach listeners.
        if ((dirtyFlags & 2L) != 0L) {
            this.container.setOnLongClickListener(this.longClickListener);
            ViewUtils2.setDebouncedClickListener(this.container, this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(BindableItem variable) {
        this.item = (ConversationSearchResultItemViewModel)variable;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }
}
