/*
 * Bundles the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function that takes a composer and an int. classId picks the call: 0 and 1 draw a
 * painter with a string label, and any other value draws a surface around composable content with
 * an outline factory. content and label hold whichever objects the chosen call needs, so the casts
 * in invoke depend on classId matching the constructor that was used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterContentLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final long fallbackSize;
    public final Object content;
    public final ComposeModifier modifier;
    public final Object label;
    public final int changed;
    public final int changed1;

    /**
     * This constructor always selects the surface case by fixing classId at 2, and it keeps the
     * outline factory in label.
     */
    public PainterContentLambda(long fallbackSize, androidx.compose.runtime.internal.a content, ComposeModifier modifier, OutlineFactory outlineFactory, int changed, int changed1) {
        classId = 2;
        this.fallbackSize = fallbackSize;
        this.content = content;
        this.modifier = modifier;
        this.label = outlineFactory;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        int changed = this.changed;
        Object label = this.label;
        Object content = this.content;
        switch (classId) {
            case 0:
                {
                    androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) content;
                    String str = (String) label;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Each case passes on the stored changed flags with the lowest bit forced on,
                    // so 6 becomes 7, and passes changed1 as it is.
                    int mixBits = ComposeHelpers2.mixBits(changed | 1);
                    PainterComposables.painterContent(painter, str, modifier, fallbackSize, composer, mixBits, changed1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) content;
                    String str = (String) label;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int mixBits = ComposeHelpers2.mixBits(changed | 1);
                    IconComposables.painterIcon(painter, str, modifier, fallbackSize, composer, mixBits, changed1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) content;
                    OutlineFactory outlineFactory = (OutlineFactory) label;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int mixBits = ComposeHelpers2.mixBits(changed | 1);
                    UiComposables.surfaceWithContent(fallbackSize, composableLambda, modifier, outlineFactory, composer, mixBits, changed1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for the painter cases: content holds the painter and label holds the string, and the
     * caller chooses classId.
     */
    public PainterContentLambda(androidx.compose.ui.graphics.painter.a painter, String str, ComposeModifier composeModifier, long fallbackSize, int changed, int changed1, int classId) {
        this.classId = classId;
        this.content = painter;
        this.label = str;
        this.modifier = composeModifier;
        this.fallbackSize = fallbackSize;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
