/*
 * A stateless action tied to one fixed error string resource. Every instance equals every other,
 * and hashing and the text form both use that resource id.
 */
package unnamed;

import com.telmelia.R;

public final class ShowErrorState implements ContactAction {

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.error_something_went_wrong);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(R.string.error_something_went_wrong, "ShowError(message=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowErrorState);
    }
}
