/*
 * Three shared instances, each printing a lowercase label chosen by its kind.
 */
package unnamed;

public final class RemovalReason extends StatusToken {
    public static final RemovalReason INVALID = new RemovalReason(0);
    public static final RemovalReason OBSOLETE = new RemovalReason(1);
    public static final RemovalReason PURGED = new RemovalReason(2);
    public final int kind;

    public RemovalReason(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Only kinds 0 and 1 have their own labels, and any other kind prints purged.
        switch (kind) {
            case 0:
                return "invalid";
            case 1:
                return "obsolete";
            default:
                return "purged";
        }
    }
}
