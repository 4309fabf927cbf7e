/*
 * An event carrying an int messageRes, with value equality on that int alone: two instances with
 * the same messageRes are equal and hash alike, and toString prints the value.
 */
package unnamed;

public final class PermissionDeniedError implements MainFragmentEvent {
    public final int messageRes;

    public PermissionDeniedError(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PermissionDeniedError)) return false;

        PermissionDeniedError other = (PermissionDeniedError) obj;
        return messageRes == other.messageRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(messageRes);
    }

    @Override
    public String toString() {
        return "PermissionDenied(messageRes=" + messageRes + ")";
    }
}
