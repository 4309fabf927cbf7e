/*
 * Wraps one of three composable icon bodies as a Kotlin Function2 that takes a Composer and change
 * flags, with the body chosen by classId. The choices are a filter icon, a chevron sized 24 with
 * no content description, and a close icon, each drawn with the tint fixed at construction. Every
 * branch draws only when the composer says the group must execute, skips the group otherwise, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * 0 selects the filter icon, 1 the chevron, and any other value the close icon.
     */
    public final int classId;
    /**
     * Passed unchanged as the tint argument in every branch.
     */
    public final long tint;

    /**
     * The tint comes first and the selector second, the reverse of the field order.
     */
    public IconLambda(long j, int i) {
        this.classId = i;
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The content is emitted only when composer.shouldExecute returns true; otherwise
                // skipToGroupEnd is called. The second argument is false only when the low two bits equal 2:
                // flags 2 gives false, flags 3 gives true.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Passes a null modifier and the flag values 8 and 4, as the close-icon branch
                    // also does.
                    IconComposables.icon(PainterResources_androidKt.painterResource(com.telmelia.R.drawable.ic_filter, composer, 0), StringResources.stringResource(com.telmelia.R.string.content_description_filters, composer), null, this.tint, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // This branch passes a size modifier and no content description, with flag
                    // values 440 and 0 where the other branches pass 8 and 4.
                    IconComposables.icon(PainterResources_androidKt.painterResource(com.telmelia.R.drawable.stripe_ic_chevron_down, composer2, 0), null, SizeModifiers.size(Modifier.Companion, 24.0f), this.tint, composer2, 440, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // The painter comes from the design-system Icon set rather than a drawable
                    // resource id.
                    IconComposables.icon(Icon.NavCancel.painter(composer3), StringResources.stringResource(com.telmelia.R.string.close, composer3), null, this.tint, composer3, 8, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
