/*
 * Error value tied to the generic error string resource. All instances are equal, and toString and
 * hashCode both derive from that resource id.
 */
package unnamed;

import com.telmelia.R;

public final class ErrorState {

    @Override
    public final String toString() {
        return IntStrings.surround(R.string.error_something_went_wrong, "Error(message=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.error_something_went_wrong);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ErrorState;
    }
}
