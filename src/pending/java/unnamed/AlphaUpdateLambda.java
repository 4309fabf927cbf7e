/*
 * Drawing callback that, when invoked with a DrawScopeHelper, draws a rounded rectangle through
 * drawRoundRectDefaults. It passes startTime as the first long and the current progress value as
 * alpha. Both switch branches run the same code, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AlphaUpdateLambda implements Function1 {
    public final int kind;
    public final long startTime;
    public final ValueHolder progress;

    public AlphaUpdateLambda(long startTime, ValueHolder progress, int kind) {
        this.kind = kind;
        this.startTime = startTime;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long startTime = this.startTime;
        switch (kind) {
            case 0:
                DrawScopeHelper drawRectSafe = (DrawScopeHelper) obj;
                // progress is read again on each invocation and clamped to 0..1, so 1.4 draws with
                // alpha 1.0 and -0.2 with alpha 0.0. The two zero longs, the null and 118 are
                // passed through unchanged.
                float alpha = RangesKt.coerceIn(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScopeHelper.drawRoundRectDefaults(drawRectSafe, startTime, 0L, 0L, alpha, null, 118);
                return Unit.INSTANCE;
            default:
                DrawScopeHelper drawRoundRectSafe = (DrawScopeHelper) obj;
                float alpha2 = RangesKt.coerceIn(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScopeHelper.drawRoundRectDefaults(drawRoundRectSafe, startTime, 0L, 0L, alpha2, null, 118);
                return Unit.INSTANCE;
        }
    }
}
