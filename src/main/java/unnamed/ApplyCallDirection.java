/*
 * Carries a call-list direction as an action value; two instances are equal when they hold the
 * identical direction reference, and both the hash and the string form come from that direction
 * alone.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallList;

public final class ApplyCallDirection implements CallListAction {
    public final CallList.Direction direction;

    public ApplyCallDirection(CallList.Direction direction) {
        // getClass throws NullPointerException on a null direction, so a constructed instance
        // never holds null.
        direction.getClass();
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplyCallDirection)) return false;
        ApplyCallDirection applyCall = (ApplyCallDirection) o;
        return direction == applyCall.direction;
    }

    @Override
    public final int hashCode() {
        return direction.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyCallDirection(direction=" + direction + ")";
    }
}
