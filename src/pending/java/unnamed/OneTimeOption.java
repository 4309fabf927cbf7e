/*
 * A MultiFactorOption whose every instance equals every other. hashCode is a fixed constant and
 * toString is always "OneTime".
 */
package unnamed;

public final class OneTimeOption extends MultiFactorOption {
    public static final OneTimeOption INSTANCE = new OneTimeOption();

    @Override

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneTimeOption)) {
            return false;
        }
        return true;
    }

    @Override

    public final int hashCode() {
        return 1906432104;
    }

    @Override

    public final String toString() {
        return "OneTime";
    }
}
