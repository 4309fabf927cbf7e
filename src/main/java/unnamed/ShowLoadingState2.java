/*
 * UiEvent carrying one display flag and compared by value: two instances are equal exactly when
 * display matches, hashCode comes from Boolean.hashCode so equal events hash alike, and toString
 * prints ShowLoading(display=true) or ShowLoading(display=false).
 */
package unnamed;

public final class ShowLoadingState2 implements UiEvent {
    public final boolean display;

    public ShowLoadingState2(boolean display) {
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            if (o instanceof ShowLoadingState2) {
                ShowLoadingState2 other = (ShowLoadingState2)o;
                if (this.display == other.display) {
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.display);
    }

    @Override
    public final String toString() {
        return "ShowLoading(display=" + this.display + ")";
    }
}
