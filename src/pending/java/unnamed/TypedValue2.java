/*
 * Pairs a Float value, stored as an Object, with its AnimationState2.
 */
package unnamed;

public final class TypedValue2 {
    public final Object value;
    public final AnimationState2 animationState;

    public TypedValue2(Float f, AnimationState2 animationState) {
        this.value = f;
        this.animationState = animationState;
    }
}
