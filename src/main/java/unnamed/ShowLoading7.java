/*
 * Loading event carrying one visibility flag, with value equality. Two instances are equal when
 * their flags match, and the hash is the flag's Boolean hash, so equal events hash alike.
 */
package unnamed;

public final class ShowLoading7 implements LoadingEvent {
    public final boolean visible;

    public ShowLoading7(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowLoading7) && this.visible == ((ShowLoading7) obj).visible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "ShowLoading(display=" + this.visible + ")";
    }
}
