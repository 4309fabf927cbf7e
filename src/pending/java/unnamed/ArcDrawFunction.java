/*
 * Draw lambda for a circular progress ring. Each invocation reads three animated states: progress,
 * and two rotation parts that are summed. It rotates the canvas about the draw area's center and
 * draws two arcs with the same cap style: the remainder of the circle in startColor, then the
 * progress sweep in trackColor. A gap, given in length units and converted to degrees of the
 * circle's circumference, separates the two arcs at each end. The canvas save is paired with a
 * restore step in finally, so drawing state does not leak to later draw calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawFunction implements Function1 {
    public final ValueHolder progressState;
    /**
     * Treated as a flag: any non-zero value enables the extra gap check in invoke.
     */
    public final int mirrored;
    public final float gapAngle;
    public final float sweepAngle;
    public final ValueHolder startState;
    public final ValueHolder endState;
    public final long startColor;
    public final DrawStyle2 strokeCap;
    public final long trackColor;

    public ArcDrawFunction(AnimatedValueState progressState, int mirrored, float gapAngle, float sweepAngle, AnimatedValueState startState, AnimatedValueState endState, long startColor, DrawStyle2 strokeCap, long trackColor) {
        this.progressState = progressState;
        this.mirrored = mirrored;
        this.gapAngle = gapAngle;
        this.sweepAngle = sweepAngle;
        this.startState = startState;
        this.endState = endState;
        this.startColor = startColor;
        this.strokeCap = strokeCap;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object scope) {
        float min;
        long startColor = this.startColor;
        DrawStyle2 strokeCap = this.strokeCap;
        long trackColor = this.trackColor;
        DrawScopeHelper drawScopeHelper = (DrawScopeHelper) scope;
        
        // Progress is a fraction of a full turn; for example 0.25 becomes 90 degrees.
        float progressAngle = 
                ((Number) this.progressState.getValue()).floatValue() * 360.0f;
        float gap = this.gapAngle;
        // Size packs width in the high 32 bits and height in the low 32 bits. When mirrored is set
        // and height is not greater than width, sweepAngle is added to the gap.
        if (this.mirrored != 0 && !(Float.intBitsToFloat((int) (drawScopeHelper.getSize() & 4294967295L)) 
                > Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)))) {
            gap += this.sweepAngle;
        }
        // Gap length converted to degrees of the circle's circumference.
        float gapDegrees = gap
                / (float) (drawScopeHelper.toDp(Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32))) * 3.141592653589793d)
                * 360.0f;
        float startValue = 
                ((Number) this.startState.getValue()).floatValue();
        // Total canvas rotation is the sum of both animated rotation values.
        float rotation = 
                ((Number) this.endState.getValue()).floatValue() + startValue;
        long center = drawScopeHelper.getCenter();
        AppSettings drawContext = drawScopeHelper.getDrawContext();
        // The count is recorded before save so that the finally block can hand it back.
        long saveCount = drawContext.saveCount();
        drawContext.getCanvas().save();
        try {
            CallFlowHolder txn = (CallFlowHolder) drawContext.holder;
            txn.setProgress(center, rotation);
            // Capping the gap at the progress angle keeps small progress from being swallowed. For
            // example, with progress 36 degrees and a gap of 10, the remainder starts at 46 and
            // sweeps 360 - 36 - 20 = 304, ending at 350, which leaves 10 degrees free on each
            // side.
            min = Math.min(progressAngle, gapDegrees);
            ArcRenderer.drawArcSegment(drawScopeHelper, min + progressAngle, 360.0f - progressAngle - min * 2.0f, startColor, strokeCap);
            // The progress sweep starts at 0, meaning the rotated origin, and is drawn after the
            // remainder so it paints on top.
            ArcRenderer.drawArcSegment(drawScopeHelper, 0.0f, progressAngle, trackColor, strokeCap);
            return Unit.INSTANCE;
        } finally {
            // This runs in finally, so the saved count is passed back on both normal return and
            // exception.
            RequestHelpers.updateTimeout(drawContext, saveCount);
        }
    }
}
