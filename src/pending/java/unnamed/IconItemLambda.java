/*
 * Stores every argument of one FilterSelector.IconItem call, including its scope, texts, icon,
 * tint, click handler, slot content and change flags, so that invoke can repeat the call with a
 * given Composer.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconItemLambda implements Function2 {
    public final ContentScopeImpl scope;
    public final long tint;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final Function3 content;
    /**
     * Flag words handed back to IconItem on each repeat; changed gains bit 0 first.
     */
    public final int changed;
    public final Icon icon;
    public final int changedExtra;

    public IconItemLambda(ContentScopeImpl scope, String title, String subtitle, String description, Function0 onClick, ComposeModifier modifier, Function3 content, Icon icon, long tint, int changed, int changedExtra) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.icon = icon;
        this.tint = tint;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument is only null-checked; bit 0 is set on the stored flags before
        // ComposeHelpers2.mixBits, while changedExtra passes through as stored.
        int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
        FilterSelector.IconItem(this.scope, title, subtitle, description, onClick, modifier, content, icon, this.tint, composer, updatedChanged, changedExtra);
        return Unit.INSTANCE;
    }
}
