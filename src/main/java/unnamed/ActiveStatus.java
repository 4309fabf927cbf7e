/*
 * Status value for the active state: every ActiveStatus equals every other, all share one constant
 * hash, and each prints as Active.
 */
package unnamed;

public final class ActiveStatus extends StatusBase {
    public static final ActiveStatus ACTIVE = new ActiveStatus("active");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the string passed to the constructor, which is why hashCode can return
        // a single constant.
        return obj instanceof ActiveStatus;
    }

    @Override
    public final int hashCode() {
        return -329894031;
    }

    @Override
    public final String toString() {
        return "Active";
    }

    public ActiveStatus(String str) {
        super(str);
    }
}
