package unnamed;

import android.view.MotionEvent;

public final class MotionPointerValidator {
  public static final MotionPointerValidator INSTANCE = new MotionPointerValidator();

  // True when both raw coordinates of the pointer are finite.
  public final boolean isPointerValid(MotionEvent motionEvent, int pointerIndex) {
    // With the sign bit cleared, finite floats lie below 0x7F800000 (2139095040). Infinity and NaN
    // are at or above it.
    return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040
            && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
  }
}
