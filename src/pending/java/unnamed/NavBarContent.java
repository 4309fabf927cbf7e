/*
 * Two composable bodies for a navigation bar, chosen by kind: a title text, or a back icon drawn
 * with the given text and color. Both take text and color from the constructor, while the composer
 * and change flags arrive as invoke's arguments.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarContent implements Function2 {
    public final int kind;
    public final String text;
    public final long color;

    public NavBarContent(String text, long color) {
        this.kind = 1;
        this.text = text;
        this.color = color;
    }

    /**
     * The int parameter only separates this overload from the other one and is never stored. This
     * constructor sets kind 0.
     */
    public NavBarContent(int unused, String text, long color) {
        this.kind = 0;
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // The flags were only unboxed above. This branch never calls shouldExecute, so the
                // title is emitted on every call.
                int mixedBits = ComposeHelpers2.mixBits(1);
                ComposeComponents3.TitleText(
                    text,
                    color,
                    composer,
                    mixedBits
                );
                return Unit.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) p1;
                final int flags = (Integer) p2;
                // The icon is drawn only when shouldExecute allows it. Otherwise the composer
                // skips to the group end.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    final IconModel icon = Icon.NavBack.painter(composer);
                    IconButtons.drawIcon(
                        icon,
                        text,
                        null,
                        color,
                        composer,
                        8,
                        4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
