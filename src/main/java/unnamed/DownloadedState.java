/*
 * Value type for a download status that has finished, carrying only whether the update is forced.
 * Equality and hashing depend on that one flag, so any two instances with the same flag are
 * interchangeable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DownloadedState implements DownloadStatus {
    public final boolean isForceUpdate;

    public DownloadedState(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadedState)) {
            return false;
        } else {
            DownloadedState that = (DownloadedState)other;
            return this.isForceUpdate == that.isForceUpdate;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isForceUpdate);
    }

    @NotNull
    @Override
    public String toString() {
        return "Downloaded(isForceUpdate=" + this.isForceUpdate + ')';
    }
}
