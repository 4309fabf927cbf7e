/*
 * Stores the arguments of one of three composable calls, which are an icon button, a section
 * container and a swipe action box, and replays that call when invoked as a two-argument function.
 * Each constructor fixes variant and fills the same shared fields, but the meaning of those fields
 * depends on the variant. invoke switches on variant, casts the shared fields back to the types
 * that constructor stored, sets bit 0 of the stored changed value and forwards everything with the
 * composer it receives.
 */
package unnamed;

import com.telmelia.designsystem.components.swipe.SwipeActionBoxKt;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 for the icon button, 1 for the section container, 2 for the
     * swipe box; invoke sends any value other than 0 and 1 to the swipe box branch.
     */
    public final int variant;
    public final ComposeModifier modifier;
    /**
     * Holds the tint in variant 0, the fill color in variant 1 and the action icon size in variant
     * 2, despite its name.
     */
    public final long durationMillis;
    public final Function action;
    /**
     * first and second hold the icon and content description, the outline factory and border, or
     * the start and end swipe actions, and invoke casts them back by variant.
     */
    public final Object first;
    public final Object second;
    /**
     * Means enabled in variants 0 and 2 and showOutline in variant 1.
     */
    public final boolean enabled;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of each call, while changed is passed through
     * mixBits first.
     */
    public final int changedFlags2;

    public ComposeCallWrapper(com.telmelia.designsystem.theme.Icon icon, String contentDescription, long tint, Function0 onClick, ComposeModifier modifier, boolean enabled, int changed, int changedFlags) {
        this.variant = 0;
        this.first = icon;
        this.second = contentDescription;
        this.durationMillis = tint;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags2 = changedFlags;
    }

    public ComposeCallWrapper(ComposeModifier modifier, OutlineFactory outline, boolean showOutline, long fillColor, BorderStroke border, androidx.compose.runtime.internal.a content, int changed, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = outline;
        this.enabled = showOutline;
        this.durationMillis = fillColor;
        this.second = border;
        this.action = content;
        this.changed = changed;
        this.changedFlags2 = changedFlags;
    }

    public ComposeCallWrapper(ComposeModifier modifier, long actionIconSize, SwipeAction startAction, SwipeAction endAction, boolean enabled, androidx.compose.runtime.internal.a content, int changed, int changedFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.durationMillis = actionIconSize;
        this.first = startAction;
        this.second = endAction;
        this.enabled = enabled;
        this.action = content;
        this.changed = changed;
        this.changedFlags2 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        int type = this.variant;
        int changed = this.changed;
        Function content = this.action;
        Object mixBits2 = this.second;
        Object obj = this.first;
        switch (type) {
            case 0:
                Icon icon = (Icon) obj;
                ((Integer) changedFlags).getClass();
                // Bit 0 is forced on before mixing, so a stored changed of 4 enters mixBits as 5
                // and a stored 5 also stays 5.
                int iconChanged = ComposeHelpers2.mixBits(changed | 1);
                Composer iconComposer = (Composer) composer;
                Units.IconButton(icon, (String) mixBits2, this.durationMillis, (Function0) content, this.modifier, this.enabled, iconComposer, iconChanged, this.changedFlags2);
                return Unit.INSTANCE;
            case 1:
                OutlineFactory outlineFactory = (OutlineFactory) obj;
                ((Integer) changedFlags).getClass();
                int sectionChanged = ComposeHelpers2.mixBits(changed | 1);
                Composer sectionComposer = (Composer) composer;
                UiHelpers6.SectionContainer(this.modifier, outlineFactory, this.enabled, this.durationMillis, (BorderStroke) mixBits2, (androidx.compose.runtime.internal.a) content, sectionComposer, sectionChanged, this.changedFlags2);
                return Unit.INSTANCE;
            default:
                SwipeAction swipeAction = (SwipeAction) obj;
                ((Integer) changedFlags).getClass();
                int swipeChanged = ComposeHelpers2.mixBits(changed | 1);
                Composer swipeComposer = (Composer) composer;
                SwipeActionBoxKt.SwipeActionBoxWithAnchors(this.modifier, this.durationMillis, swipeAction, (SwipeAction) mixBits2, this.enabled, (androidx.compose.runtime.internal.a) content, swipeComposer, swipeChanged, this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
