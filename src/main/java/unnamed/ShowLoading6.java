/*
 * Loading event that carries a single display flag, with equality, hashing and text form all taken
 * from that flag.
 */
package unnamed;

public final class ShowLoading6 implements LoadingEvent {
    public final boolean display;

    public ShowLoading6(boolean display) {
        this.display = display;
    }

    /**
     * Equal when the same object, or when the other is a ShowLoading6 with the same flag; null and
     * other types compare unequal.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowLoading6)) {
                return false;
            }
            ShowLoading6 that = (ShowLoading6) other;
            if (this.display != that.display) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return Boolean.hashCode(this.display);
    }

    @Override 
    public final String toString() {
        return TextHelpers.concatBoolean("ShowLoading(display=", ")", this.display);
    }
}
