package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandles {
    public static final SemanticsPropertyKey SELECTION_HANDLE_INFO_KEY = new SemanticsPropertyKey("SelectionHandleInfo");

    // Takes an offset packed as two float bit patterns (x high, y low) and returns it with y lowered by 1.
    public static final long shiftUpByOne(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        // Masking y stops a negative y's sign-extended bits from overwriting x in the high word.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
