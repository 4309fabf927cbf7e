/*
 * A TaggedString status built for "in-progress"; equality and hashing ignore the raw value, so any
 * two instances compare equal.
 */
package unnamed;

public final class InProgressStatus extends TaggedString {
    public static final InProgressStatus inProgress = new InProgressStatus("in-progress");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InProgressStatus;
    }

    @Override
    public final int hashCode() {
        return -505242737;
    }

    @Override
    public final String toString() {
        // Returns a fixed label, not the raw value passed to the constructor.
        return "InProgress";
    }

    public InProgressStatus(String rawValue) {
        super(rawValue);
    }
}
