/*
 * Value type wrapping a list of log requests, with equality and hashing based on the list's
 * contents.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BatchedLogRequest)) {
            return false;
        }
        BatchedLogRequest that = (BatchedLogRequest) other;
        // Compares the lists element by element; logRequests must be non-null, since equals and
        // hashCode call it directly.
        return this.logRequests.equals(that.logRequests);
    }

    @Override
    public final int hashCode() {
        // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        return (1 * 1000003) ^ this.logRequests.hashCode();
    }
}
