/*
 * A Compose lambda that draws one line of footnote text in the theme's gray_1 colour. Kind 0 shows
 * the owner's formatted date, and any other kind shows its formatted time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrayTextComposable implements Function2 {
    public final int kind;

    public final CustomSchedule owner;

    public GrayTextComposable(CustomSchedule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The second argument holds the Compose change flags for this call.
                int changed = (Integer) second;

                // If the low two bits equal 2 (nothing changed), the composer may skip. Then the
                // text is not recomposed and the group is skipped whole. Otherwise the text is
                // emitted again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposable.show(this.owner.formattedDate, null, ColorResources.getThemeColor(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.footnoteMedium12, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                // Same skip test as kind 0. Only the string shown differs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposable.show(this.owner.formattedTime, null, ColorResources.getThemeColor(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.footnoteMedium12, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

        }

    }
}
