/*
 * Forwards a float value change to a target object whose expected type depends on kind, set at
 * construction. Kinds 2 and 3 pass the value on boxed as a Float, and the other kinds hand the
 * float itself to the target.
 */
package unnamed;

public final class SliderValueCallback {

    /**
     * The target must have the type its kind casts to. A mismatch fails with ClassCastException
     * when a value arrives, not at construction.
     */
    public final int kind;
    public final Object target;

    public SliderValueCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onValueChange(float f) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                androidx.compose.material3.internal.d state = (androidx.compose.material3.internal.d) obj;
                SliderStateHolder.setStartFraction(state.n, state.f(f));
                break;
            }
            case 1: {
                androidx.compose.material.d state = (androidx.compose.material.d) obj;
                AnchoredDragScope scope = state.n;
                float offset = state.f(f);
                androidx.compose.material.d owner = scope.owner;
                owner.j.j(offset);
                owner.k.j(0.0f);
                break;
            }
            case 2: {
                androidx.compose.foundation.gestures.g draggable = (androidx.compose.foundation.gestures.g) obj;
                draggable.a.invoke(Float.valueOf(f));
                break;
            }
            case 3: {
                androidx.compose.material.h slider = (androidx.compose.material.h) obj;
                slider.a.invoke(Float.valueOf(f));
                break;
            }
            default:
                ((androidx.compose.material3.g0) obj).b(f);
                break;
        }
    }
}
