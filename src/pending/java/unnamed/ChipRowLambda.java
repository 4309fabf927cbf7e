/*
 * Composable content lambda that captures its slots and colours at construction. When invoked, it
 * renders ChipRowLayout with a remembered inner lambda built from footer and body. The composer
 * and the changed mask arrive as invoke's two arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipRowLambda implements Function2 {
    public final Function2 content;
    public final Function2 header;
    public final OutlineFactory modifier;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final Function2 footer;
    public final androidx.compose.runtime.internal.a body;

    public ChipRowLambda(final Function2 content, final Function2 header, final OutlineFactory modifier, final long colorA, final long colorB, final long colorC, final long colorD, final Function2 footer, final androidx.compose.runtime.internal.a body) {
        this.content = content;
        this.header = header;
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.footer = footer;
        this.body = body;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // The second argument is false only when the mask's low two bits equal 2; for example,
        // mask 6 gives 6&3=2 and false, while mask 7 gives 3 and true. When shouldExecute returns
        // false, the group is skipped.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // The inner lambda gets a fixed key and wraps footer and body; the colour after
            // modifier is resolved from the theme on each run rather than captured.
            final androidx.compose.runtime.internal.a rememberComposableLambda = ConversationUiUtils.rememberComposableLambda(1367541877, new SlotContentLambda(this.footer, this.body, 1), composer);
            ChipRowLayout.render(rememberComposableLambda, null, this.content, this.header, this.modifier, this.colorA, ThemeColorResolver.resolveColor(ColorTokens.defaultColor, composer), this.colorB, this.colorC, this.colorD, composer, 0x6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
