/*
 * Tagged state whose shared INSTANCE wraps "stopped". Equality ignores the wrapped string, so any
 * two StoppedState objects are equal. hashCode returns one constant to stay consistent with that,
 * and toString gives "Stopped".
 */
package unnamed;

public final class StoppedState extends TaggedString
{
    public static final StoppedState INSTANCE;

    public StoppedState(final String s) {
        super(s);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoppedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1172034207;
    }

    @Override
    public final String toString() {
        return "Stopped";
    }

    static {
        INSTANCE = new StoppedState("stopped");
    }
}
