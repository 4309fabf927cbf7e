/*
 * Compose content lambda that draws a check-mark icon, tinted with iconTint, when showIcon is
 * true, and otherwise emits an empty replaceable group so both branches leave a group in the same
 * place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckIconContent implements Function2 {
    public final boolean showIcon;
    public final long iconTint;

    public CheckIconContent(long iconTint, boolean showIcon) {
        super();

        this.showIcon = showIcon;
        this.iconTint = iconTint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;

        // The low two bits of $changed equal 2 when no parameter changed; only then may the
        // composer skip the body and keep the content it already has.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (showIcon) {
            // Each branch opens a replace group with its own key, so flipping showIcon swaps the
            // emitted content instead of merging it with the other branch.
            $composer.startReplaceGroup(72260602);

            // The content description comes from a string resource read through the composer, so
            // it follows the current locale.
            IconComposables.TintedIcon(Icon.CheckMark.painter($composer), StringResources.stringResource(com.telmelia.R.string.icon_check_description, $composer), null, iconTint, $composer, 8, 4);

            $composer.endReplaceGroup();
        } else {
            // The empty branch still opens and closes a group, which keeps the group nesting
            // balanced when showIcon is false.
            $composer.startReplaceGroup(72496047);
            $composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }

}
