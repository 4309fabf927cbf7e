/*
 * Holds every argument of one PainterImage call and replays that call when invoked with a
 * composer. It is a two-argument Kotlin function that returns Unit. The first argument must be a
 * DisplayModel and is passed through as the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposableLambda implements Function2 {
    public final androidx.compose.ui.graphics.painter.a painter;
    public final String contentDescription;
    public final ComposeModifier modifier;
    public final PositionCalculator alignment;
    public final LongCombiner contentScale;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    public final int changed;
    public final int defaults;

    public ImageComposableLambda(androidx.compose.ui.graphics.painter.a painter, String contentDescription, ComposeModifier modifier, PositionCalculator alignment, LongCombiner contentScale, float alpha, ColorFilter2 colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DisplayModel composer = (DisplayModel)composerArg;
        ((Integer)changedArg).getClass();
        // The second argument is only cast to Integer and null-checked above. The call uses the
        // stored changed flags with the lowest bit set (changed | 1, so 4 becomes 5) before
        // mixBits, plus the stored defaults.
        Logger6.PainterImage(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
