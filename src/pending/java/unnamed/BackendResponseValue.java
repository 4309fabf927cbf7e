/*
 * Immutable pair of a data transport backend status and the wait in milliseconds before the next
 * request. Equality and hashing cover both fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse$Status;

public final class BackendResponseValue {

    @Override
    public boolean equals(Object object) {

        if (object == this) {
            return true;
        }

        if (object instanceof BackendResponseValue) {
            BackendResponseValue other = (BackendResponseValue) object;
            // status is compared with equals, so it must be non-null, and the wait must match
            // exactly.
            return status.equals(other.status)
                   && nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int statusHash = this.status.hashCode();
        long waitMillis = this.nextRequestWaitMillis;
        // The wait is folded into an int by XOR of its two halves and then XORed with the status
        // hash mixed by 1000003.
        return (int) (waitMillis >>> 32 ^ waitMillis ^ (statusHash ^ 1000003) * 1000003);
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder()
                       .append("BackendResponse{status=")
                       .append((Object) this.status)
                       .append(", nextRequestWaitMillis=");
        return StringBuilderHelpers.appendAndBuild(this.nextRequestWaitMillis, "}", builder);
    }

    public BackendResponseValue(BackendResponse$Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public final BackendResponse$Status status;

    /**
     * Delay in milliseconds before the next request, kept as given.
     */
    public final long nextRequestWaitMillis;
}
