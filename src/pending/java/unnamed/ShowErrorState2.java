/*
 * A value-style error state that holds an int message. equals, hashCode and toString all depend
 * only on that int.
 */
package unnamed;

public final class ShowErrorState2 implements n92 {
    /**
     * Two instances with the same message compare equal and hash alike.
     */
    public final int message;

    public ShowErrorState2(int i) {
        this.message = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(obj instanceof ShowErrorState2)) {
            return false;
        }
        return this.message == ((ShowErrorState2) obj).message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(this.message, "ShowError(message=", ")");
    }
}
