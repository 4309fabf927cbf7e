/*
 * A single-valued status type: every Away equals every other Away whatever its raw value, so
 * hashCode returns one constant and toString ignores the raw value.
 */
package unnamed;

public final class Away extends StatusBase {

    public static final Away AWAY = new Away("away");

    public Away(final String rawValue) {
        super(rawValue);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Away)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1309820391;
    }

    @Override
    public String toString() {
        return "Away";
    }
}
