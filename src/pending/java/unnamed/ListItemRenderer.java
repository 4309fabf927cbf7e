/*
 * Holds every argument of one ConversationRow call so the row can be drawn again later. Each field
 * is set once from the constructor, and invoke calls ConversationRow with the same values in the
 * same order, adding the composer it is given. The return value is always Unit.
 */
package unnamed;

import com.telmelia.designsystem.components.list.TextWeight;
import com.telmelia.designsystem.components.list.TitlePrefix;
import com.telmelia.designsystem.components.list.TrailingContentPlacement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemRenderer implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final ComposeModifier modifier;
    public final CallId callId;
    public final String label;
    public final Function0 onClick;
    public final ListRowStyle style;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onAction;
    public final SwipeAction startSwipeAction;
    public final SwipeAction endSwipeAction;
    public final boolean highlighted;
    public final String title;
    public final String subtitle;
    public final List items;
    public final TitlePrefix titlePrefix;
    public final TextWeight titleWeight;
    public final TextWeight subtitleWeight;
    public final long titleColor;
    public final long subtitleColor;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final TrailingContentPlacement trailingPlacement;
    public final Function2 supportingSlot;
    /**
     * Three changed masks for the row's parameters; invoke ORs 1 into the first one only, then
     * passes each through ComposeHelpers2.mixBits.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Passed to ConversationRow as stored, without mixing.
     */
    public final int defaults;

    /**
     * Stores the arguments without checks; nulls are kept as given.
     */
    public ListItemRenderer(androidx.compose.runtime.internal.a content, ComposeModifier modifier, CallId callId, String label, Function0 onClick, ListRowStyle style, Function0 onLongClick, boolean enabled, boolean selected, Function0 onAction, SwipeAction startSwipeAction, SwipeAction endSwipeAction, boolean highlighted, String title, String subtitle, List items, TitlePrefix titlePrefix, TextWeight titleWeight, TextWeight subtitleWeight, long titleColor, long subtitleColor, Function2 leadingSlot, Function2 trailingSlot, TrailingContentPlacement trailingPlacement, Function2 supportingSlot, int changed, int changed1, int changed2, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.callId = callId;
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.startSwipeAction = startSwipeAction;
        this.endSwipeAction = endSwipeAction;
        this.highlighted = highlighted;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.titlePrefix = titlePrefix;
        this.titleWeight = titleWeight;
        this.subtitleWeight = subtitleWeight;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.trailingPlacement = trailingPlacement;
        this.supportingSlot = supportingSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // For example, a stored changed of 6 becomes 6 | 1 = 7 before mixBits, while a changed1 of
        // 6 goes in as 6.
        ConversationUtils.ConversationRow(this.content, this.modifier, this.callId, this.label, this.onClick, this.style, this.onLongClick, this.enabled, this.selected, this.onAction, this.startSwipeAction, this.endSwipeAction, this.highlighted, this.title, this.subtitle, this.items, this.titlePrefix, this.titleWeight, this.subtitleWeight, this.titleColor, this.subtitleColor, this.leadingSlot, this.trailingSlot, this.trailingPlacement, this.supportingSlot, (ComposerHandle)composer, ComposeHelpers2.mixBits(this.changed | 1), ComposeHelpers2.mixBits(this.changed1), ComposeHelpers2.mixBits(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
