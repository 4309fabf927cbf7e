/*
 * Immutable value with a single flag for whether the update button is enabled; equality, hash code
 * and text form depend only on that flag.
 */
package unnamed;

public final class UpdateButtonState {
    public final boolean isUpdateButtonEnabled;

    public UpdateButtonState(boolean z) {
        this.isUpdateButtonEnabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateButtonState)) {
            return false;
        }
        return this.isUpdateButtonEnabled == ((UpdateButtonState) other).isUpdateButtonEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isUpdateButtonEnabled);
    }

    @Override
    public final String toString() {
        // The printed label is State rather than the class name.
        return "State(isUpdateButtonEnabled=" + this.isUpdateButtonEnabled + ")";
    }
}
