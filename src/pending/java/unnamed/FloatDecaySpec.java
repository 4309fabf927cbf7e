/*
 * Implements an exponential decay curve from two fields, velocityThreshold and decayRate. With the
 * default constants, the decay multiplier is exp(decayRate × seconds). Time arguments are taken as
 * nanoseconds and truncated to whole milliseconds by integer division before the exponent is
 * computed.
 */
package unnamed;

public final class FloatDecaySpec implements AnimationCurve {
    public float velocityThreshold;
    public float decayRate;

    /**
     * With any argument but 4 the fields become max(1e-7, 0.1) = 0.1 and max(1e-4, 1) × -4.2 =
     * -4.2; with 4, and in the no-argument constructor, both stay 0.
     */
    public FloatDecaySpec(int known) {
        switch (known) {
            case 4:
                break;
            default:
                this.velocityThreshold = Math.max(1.0E-7f, Math.abs(0.1f));
                this.decayRate = Math.max(1.0E-4f, 1.0f) * (-4.2f);
                break;
        }
    }

    @Override // unnamed.AnimationCurve
    public long toMillis(float f) {
        // For f = 1: ln(0.1 / 1) ≈ -2.3026, times 1000 gives -2302.6, divided by -4.2 gives 548.2,
        // truncated to 548, then scaled to 548,000,000.
        return 1000000 * ((long) ((((float) Math.log(this.velocityThreshold / Math.abs(f))) * 1000) / this.decayRate));
    }

    @Override // unnamed.AnimationCurve
    public float lerp(float f, float f2) {
        float abs = Math.abs(f2);
        float f3 = this.velocityThreshold;
        if (abs <= f3) {
            return f;
        }
        double log = Math.log(Math.abs(f3 / f2));
        float f4 = this.decayRate;
        return (f2 / f4) * ((float) Math.exp(f4 * (log / f4 * 1000.0) / 1000.0)) + (f - (f2 / f4));
    }

    @Override // unnamed.AnimationCurve
    public float valueAtTime(long j, float f) {
        // For j = 500,000,000: 500 ms, then 0.5 s, times -4.2 gives -2.1, and exp gives about
        // 0.1225 of f; sub-millisecond parts of j are dropped.
        return f * ((float) Math.exp(j / 1000000L / 1000.0f * this.decayRate));
    }

    @Override // unnamed.AnimationCurve
    public float getDuration() {
        return this.velocityThreshold;
    }

    @Override // unnamed.AnimationCurve
    public float velocityAt(float f, float f2, long j) {
        float exp = (float) Math.exp((this.decayRate * ((float) (j / 1000000))) / 1000);
        float f3 = this.decayRate;
        return ((f2 / f3) * exp) + (f - (f2 / f3));
    }

    public FlingInfo computeFling(float f) {
        double computeDecayLog = computeDecayLog(f);
        double d = AnimationConstants.DECAY_RATE;
        return new FlingInfo(f, (float) (this.velocityThreshold * this.decayRate * Math.exp((d / (d - 1.0d)) * computeDecayLog)), (long) (Math.exp(computeDecayLog / (d - 1.0d)) * 1000.0));
    }

    public double computeDecayLog(float f) {
        float[] table = FlingSplineTable.values;
        return Math.log((double) (Math.abs(f) * 0.35f) / (this.velocityThreshold * this.decayRate));
    }

    public FloatDecaySpec() {
    }
}
