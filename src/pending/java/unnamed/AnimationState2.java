/*
 * Mutable animation state that keeps the current value in a state holder, plus a velocity vector,
 * frame timestamps and a running flag. typeConverter maps values to FloatSeries vectors and back.
 * getVelocity and toString convert the stored vector back into the value's type.
 */
package unnamed;

public final class AnimationState2 implements ValueProvider8 {
    public final AnimationValue typeConverter;
    public final ValueSetter valueState;
    public FloatSeries animationVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState2(AnimationValue typeConverter, Object initialValue, FloatSeries initialVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = androidx.compose.runtime.f.j(initialValue);
        FloatSeries vector;
        // A supplied vector goes through VectorUtils.copyOf. Without one, the vector is built by
        // converting the initial value, so it has that value's shape, and reset() is applied
        // before it is used as the velocity.
        if (initialVector != null) {
            vector = VectorUtils.copyOf(initialVector);
        } else {
            vector = (FloatSeries) typeConverter.toVector.invoke(initialValue);
            vector.reset();
        }
        this.animationVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Bit 4 of mask drops initialVector. For example, mask 4 passes null and the vector is derived
     * from initialValue, while mask 0 uses the given vector. Both timestamps start at
     * Long.MIN_VALUE and isRunning starts false.
     */
    public AnimationState2(AnimationValue typeConverter, Object initialValue, FloatSeries initialVector, int mask) {
        this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final Object getVelocity() {
        return this.typeConverter.fromVector.invoke(this.animationVector);
    }

    @Override
    public final Object getValue() {
        // valueState must be a MutableState2, or this cast throws.
        return ((MutableState2) this.valueState).getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(((MutableState2) this.valueState).getValue());
        sb.append(", velocity=");
        sb.append(getVelocity());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        // The helper appends finishedTimeNanos and the closing parenthesis and returns the text.
        return RequestHelpers.appendLongAndChar(sb, this.finishedTimeNanos, ')');
    }
}
