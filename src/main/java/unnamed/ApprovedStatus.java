/*
 * Singleton tagged string wrapping "approved". Equality depends on the type alone, so every
 * ApprovedStatus equals any other and all of them share one fixed hash.
 */
package unnamed;

public final class ApprovedStatus extends TaggedString {
    public static final ApprovedStatus INSTANCE = new ApprovedStatus();

    private ApprovedStatus() {
        super("approved");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ApprovedStatus;
    }

    public int hashCode() {
        return 280026518;
    }

    public String toString() {
        return "Approved";
    }
}
