/*
 * Stateless singleton state: any two SubmittedStatus objects are equal, so the fixed hash code and
 * the text "Submitted" never vary.
 */
package unnamed;

public final class SubmittedStatus extends ActivityBar {
    public static final SubmittedStatus INSTANCE = new SubmittedStatus();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SubmittedStatus;
        }
        return true;
    }

    public final int hashCode() {
        return -1943286276;
    }

    public final String toString() {
        return "Submitted";
    }
}
