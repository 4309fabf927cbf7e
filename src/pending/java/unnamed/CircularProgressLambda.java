/*
 * Holds the arguments of one CircularProgress call so the call can be repeated: invoke takes a
 * Composer and an Integer and calls CircularProgress again with the stored modifier, colors,
 * stroke width, start angle and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final long color;
    public final int changed;
    public final ComposeModifier modifier;
    public final int changedExtra;
    public final float strokeWidth;
    public final long trackColor;
    public final int startAngle;

    public CircularProgressLambda(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int startAngle, int changed, int changedExtra) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.startAngle = startAngle;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 of the stored flags is set before ComposeHelpers2.mixBits, and changedExtra passes
        // through as stored; the Integer argument is only null-checked and otherwise unused.
        int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
        CircularProgressKt.CircularProgress(this.modifier, color, strokeWidth, trackColor, startAngle, composer, updatedChanged, changedExtra);
        return Unit.INSTANCE;
    }
}
