/*
 * A tagged-string status where every MissedStatus counts as equal whatever its text, with a fixed
 * hash code and the display text Missed.
 */
package unnamed;

public final class MissedStatus extends TaggedString {
    public static final MissedStatus MISSED = new MissedStatus("missed");

    public MissedStatus(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MissedStatus);
    }

    @Override
    public final int hashCode() {
        return -963877425;
    }

    @Override
    public final String toString() {
        return "Missed";
    }
}
