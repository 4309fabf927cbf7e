/*
 * Immutable value that carries one call-quality issue type; equality, hash and text form all
 * depend on that type alone.
 */
package unnamed;

import com.telmelia.feature.rating.call.issue.CallQualityIssueState;

public final class DismissWithResult {
    public final CallQualityIssueState.Issue.Type issueType;

    public DismissWithResult(CallQualityIssueState.Issue.Type issue) {
        // A null issue fails here with a NullPointerException.
        issue.getClass();
        this.issueType = issue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissWithResult)) {
            return false;
        }
        DismissWithResult that = (DismissWithResult) other;
        // Types are compared by reference with ==, not with equals.
        return this.issueType == that.issueType;
    }

    @Override
    public final int hashCode() {
        return this.issueType.hashCode();
    }

    @Override
    public final String toString() {
        return "DismissWithResult(issue=" + this.issueType + ")";
    }
}
