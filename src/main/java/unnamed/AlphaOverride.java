/*
 * Wraps a FloatProvider and overrides its value in two ways. value() returns 1 while disabledFlag
 * holds true, and getPressedAlpha() returns 0 while pressedFlag holds true. Otherwise both defer
 * to the delegate, and both flags are read from Compose MutableState on every call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AlphaOverride implements FloatProvider {
    public final MutableState disabledFlag;
    public final MutableState pressedFlag;
    public final FloatProvider delegate;

    public AlphaOverride(FloatProvider delegate, MutableState disabledFlag, MutableState pressedFlag) {
        delegate.getClass();
        pressedFlag.getClass();
        this.delegate = delegate;
        this.disabledFlag = disabledFlag;
        this.pressedFlag = pressedFlag;
    }

    @Override
    public final float value() {
        if ((Boolean) this.disabledFlag.getValue()) {
            return 1.0f;
        }
        return this.delegate.value();
    }

    public final float getPressedAlpha() {
        if ((Boolean) this.pressedFlag.getValue()) {
            return 0.0f;
        }
        return this.delegate.value();
    }
}
