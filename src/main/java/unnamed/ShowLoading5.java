/*
 * An event value that says whether a loading indicator is shown; equality, hash and text all
 * depend only on that one flag.
 */
package unnamed;

public final class ShowLoading5 implements Event2 {

	public final boolean display;

	public ShowLoading5(boolean z) {
        this.display = z;
	}

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowLoading5) {
                ShowLoading5 showLoading5 = (ShowLoading5) other;
                // Two distinct instances are equal exactly when their display flags match.
                if (display == showLoading5.display) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(display);
    }

    @Override
    public final String toString() {
        // For a true flag this builds "ShowLoading(display=true)".
        StringBuilder sb = new StringBuilder("ShowLoading(display=");
        sb.append(display);
        sb.append(")");
        return sb.toString();
    }
}
