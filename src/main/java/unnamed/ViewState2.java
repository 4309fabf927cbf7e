/*
 * Immutable value holding one visibility flag, with equality, hash code and text form all based on
 * that flag alone.
 */
package unnamed;

public final class ViewState2 {
    public final boolean isVisible;

    public ViewState2(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewState2)) {
            return false;
        } else {
            ViewState2 viewState4 = (ViewState2)other;
            if (this.isVisible != viewState4.isVisible) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Equal objects have equal flags, so hashing the boolean keeps the equals and hashCode
        // contract.
        return Boolean.hashCode(this.isVisible);
    }

    public String toString() {
        // Prints as, for example, State(isVisible=true).
        String stringBuilder = "State(isVisible=" + this.isVisible + ')';
        return stringBuilder;
    }
}
