/*
 * Captures the arguments of one ArcRenderer.render call so that it can be re-run as a two-argument
 * function taking a Composer2 and an integer. invoke reads the integer but does not use it, passes
 * the captured values unchanged, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final Function0 content;
    public final ComposeModifier ctaModifier;
    public final long imageUrl;
    public final float ctaHeight;
    public final long title;
    public final int mode;
    public final float imageWidth;
    public final int $changed;
    public final int $default;

    public RecomposeUpdater(Function0 content, ComposeModifier ctaModifier, long imageUrl, float ctaHeight, long title, int mode, float imageWidth, int $changed, int $default) {
        this.content = content;
        this.ctaModifier = ctaModifier;
        this.imageUrl = imageUrl;
        this.ctaHeight = ctaHeight;
        this.title = title;
        this.mode = mode;
        this.imageWidth = imageWidth;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // Bit 1 is set in the $changed flags and the result goes through ComposeHelpers2.mixBits
        // before reaching render; $default is passed as it is.
        ArcRenderer.render(this.content, this.ctaModifier, this.imageUrl, this.ctaHeight, this.title, this.mode, this.imageWidth, (Composer2) p0, ComposeHelpers2.mixBits(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
