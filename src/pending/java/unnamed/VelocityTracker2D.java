/*
 * Splits each packed position into two per-axis trackers. The float in the high 32 bits goes to
 * the x tracker and the float in the low 32 bits to the y tracker, both under the same time j.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class VelocityTracker2D {
    public long timestamp;
    public final AxisVelocityTracker xTracker;
    public final AxisVelocityTracker yTracker;

    public VelocityTracker2D() {
        VelocityTracker1D.Strategy strategy = VelocityTracker1D.Strategy.Lsq2;
        this.xTracker = new AxisVelocityTracker();
        this.yTracker = new AxisVelocityTracker();
    }

    public final void addPosition(long j, long j2) {
        this.xTracker.addDataPoint(j, Float.intBitsToFloat((int) (j2 >> 32)));
        this.yTracker.addDataPoint(j, Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }
}
