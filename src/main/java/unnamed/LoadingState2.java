/*
 * Immutable holder for a single loading flag: two instances are equal exactly when their flags
 * match, and hashCode follows Boolean.hashCode so it stays consistent with equals.
 */
package unnamed;

public final class LoadingState2 {
    public final boolean isLoading;

    public LoadingState2(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState2) && this.isLoading == ((LoadingState2) obj).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("State(isLoading=", ")", this.isLoading);
    }
}
