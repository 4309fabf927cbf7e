/*
 * Composable text lambda whose kind picks the owner's concrete type: kind 0 treats it as a
 * HeaderItem and any other kind as a SectionItem. Either way it draws the owner's text in the
 * gray_1 theme color with the captionRegular13 style. If the owner is not of the matching type,
 * the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int kind;
    public final CallLabelsType owner;

    public TextContentLambda(CallLabelsType callLabelsType, int n) {
        this.kind = n;
        this.owner = callLabelsType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        CallLabelsType callLabelsType = this.owner;
        boolean execute = false;
        switch (kind) {
            default: {
                Composer2 composer = (Composer2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 0 or 3 gives true. When shouldExecute
                // returns false, the group is skipped without drawing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int color = com.telmelia.R.color.gray_1;
                    String label = ((SectionItem) callLabelsType).text;
                    TextStyle2 textStyle = TypographyStyles.captionRegular13;
                    TextComposable.Text(label, null, ComposeUiHelpersKt.getThemeColor(color, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int skipFlag = changed & 1;
        execute = true;
        if (composer.shouldExecute(skipFlag, (changed & 3) != 2 ? execute : false)) {
            int color = com.telmelia.R.color.gray_1;
            String label = ((HeaderItem) callLabelsType).text;
            TextStyle2 textStyle = TypographyStyles.captionRegular13;
            TextComposable.Text(label, null, ComposeUiHelpersKt.getThemeColor(color, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
