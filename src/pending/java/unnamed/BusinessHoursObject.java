/*
 * A singleton component marker: every BusinessHoursObject equals every other, with a fixed hash
 * code and the text BusinessHours.
 */
package unnamed;

public final class BusinessHoursObject extends ComposeComponents3 {
    public static final BusinessHoursObject INSTANCE = new BusinessHoursObject();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessHoursObject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash fits an equality that ignores all state.
        return 1737481567;
    }

    @Override
    public final String toString() {
        return "BusinessHours";
    }
}
