/*
 * Keeps the settings of one value animation: its start and target values, a converter, and an
 * animation snapshot built from them. It exposes the current value, read from a holder seeded with
 * the start value.
 */
package unnamed;

public final class AnimatedValueState implements ValueProvider8 {
    public final androidx.compose.animation.core.c animationSpec;
    public final AnimationValue typeConverter;
    public boolean isFinishedFlag;
    public boolean isRunningFlag;
    public final ValueSetter valueState;
    public AnimationSnapshot animation;
    public long lastFrameTime;
    public Number targetValue;
    public Number initialValue;

    public AnimatedValueState(androidx.compose.animation.core.c spec, Number initial, Number target, AnimationValue animationValue, AnimationStarter animationStarter) {
        this.animationSpec = spec;
        this.initialValue = initial;
        this.targetValue = target;
        this.typeConverter = animationValue;
        this.valueState = androidx.compose.runtime.f.j(initial);
        this.animation = new AnimationSnapshot(animationStarter, animationValue, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        // valueState is cast to MutableValueState here, so the holder created in the constructor
        // must be of that type or this throws ClassCastException.
        return ((MutableValueState) this.valueState).getValue();
    }
}
