/*
 * Immutable value holding an int reason code; equals and hashCode depend only on that reason, so
 * instances with the same reason are interchangeable as map keys, and toString hands the reason
 * and a closing parenthesis to a helper after a ConstraintsNotMet(reason= prefix.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConstraintsNotMet(reason=");
        return StringBuilderUtils.appendAndClose(sb, this.reason, ')');
    }
}
