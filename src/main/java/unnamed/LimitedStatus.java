/*
 * A TaggedString for "limited", with LIMITED as a shared instance. Because equals only tests the
 * type, all LimitedStatus objects are equal, whatever string they were built with, and hashCode
 * returns one constant to match.
 */
package unnamed;

public final class LimitedStatus
extends TaggedString {
    public static final LimitedStatus LIMITED;

    static {
        LIMITED = new LimitedStatus("limited");
    }

    public LimitedStatus(String string) {
        super(string);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LimitedStatus;
    }

    @Override
    public final int hashCode() {
        return 2010947379;
    }

    @Override
    public final String toString() {
        return "Limited";
    }
}
