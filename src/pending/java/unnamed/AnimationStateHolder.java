/*
 * Groups a motion spec, a value converter, an observable float progress and a mutable velocity for
 * one animation.
 */
package unnamed;

public final class AnimationStateHolder {

    public final MotionSpec spec;

    public final ValueConverter typeConverter;

    public final MutableFloatStateImpl progress;

    public VelocityState velocity;

    public AnimationStateHolder(MotionSpec spec, ValueConverter typeConverter, float progress, VelocityState velocity) {
        this.spec = spec;
        this.typeConverter = typeConverter;
        // Progress is kept as a MutableFloatStateImpl built from the float, not as the raw float.
        this.progress = androidx.compose.runtime.f.f(progress);
        this.velocity = velocity;
    }

    public AnimationStateHolder(MotionSpec spec, ValueConverter typeConverter) {
        // This shorter form starts progress at 0.
        this(spec, typeConverter, 0.0f, androidx.compose.animation.a.k(null, 3));
    }
}
