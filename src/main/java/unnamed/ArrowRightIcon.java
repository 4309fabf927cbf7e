/*
 * Stateless separator icon for the right-arrow drawable: any two instances are equal, and both the
 * hash and the text come from that drawable id.
 */
package unnamed;

import com.telmelia.R;

public final class ArrowRightIcon implements SeparatorIcon {
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other && !(other instanceof ArrowRightIcon)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Constant, so it agrees with equals treating all instances alike.
        return Integer.hashCode(R.drawable.ic_arrow_right);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(R.drawable.ic_arrow_right, "Icon(icon=", ")");
    }
}
