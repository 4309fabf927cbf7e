/*
 * Immutable pair of int values, message and icon, with equality based on both values.
 */
package unnamed;

public final class ActivityFooterState2 {
    public final int message;
    public final int icon;

    public ActivityFooterState2(int message, int icon) {
        this.message = message;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityFooterState2)) {
            return false;
        }
        ActivityFooterState2 activityFooterState = (ActivityFooterState2) obj;
        return this.message == activityFooterState.message && this.icon == activityFooterState.icon;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so message 2 and icon 3 give 2 * 31 + 3 = 65;
        // because equals compares the same two fields, equal objects always hash alike.
        return (Integer.hashCode(this.message) * 31) + Integer.hashCode(this.icon);
    }

    @Override
    public String toString() {
        return CommonHelpers.concat("ActivityFooterState(message=", this.message, this.icon, ", icon=", ")");
    }
}
