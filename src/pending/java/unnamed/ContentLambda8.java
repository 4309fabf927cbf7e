/*
 * Stores the arguments of a call to androidx.compose.material3.b.b and replays it: invoke takes
 * the Composer and an Integer it only null-checks, adjusts the stored changed bits and passes
 * every captured field in constructor order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda8 implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final ComposeModifier modifier;
    public final Function2 bodyContent;
    public final Function3 rowContent;
    public final float width;
    public final float height;
    public final eeh shape;
    public final ColorSchemeValues colors;
    public final ScreenState2 typography;
    /**
     * The caller's change-tracking bits, reused unchanged as the base on every invoke.
     */
    public final int changed;

    public ContentLambda8(androidx.compose.runtime.internal.a content, ComposeModifier modifier, Function2 bodyContent, Function3 rowContent, float width, float height, eeh shape, ColorSchemeValues colors, ScreenState2 typography, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.bodyContent = bodyContent;
        this.rowContent = rowContent;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing in 1 sets the lowest bit before mixBits; a stored changed of 4 goes in as 5.
        int mixed = ComposeHelpers2.mixBits(this.changed | 1);
        androidx.compose.material3.b.b(this.content, this.modifier, this.bodyContent,
                this.rowContent, this.width, this.height, this.shape, this.colors, this.typography, composer2, mixed);
        return Unit.INSTANCE;
    }
}
