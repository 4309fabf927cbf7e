/*
 * Loading state compared by value. Equality and hashing use only the inherited includeTimestamp
 * flag, which the constructor fills from its endOfPaginationReached argument and toString prints
 * under that name. INSTANCE is the shared false case.
 */
package unnamed;

public final class LoadStateLoading extends LoadStateBase {
    public static final LoadStateLoading INSTANCE = new LoadStateLoading(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadStateLoading) {
            return this.includeTimestamp == ((LoadStateLoading) obj).includeTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.includeTimestamp);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendClosing(new StringBuilder("Loading(endOfPaginationReached="), this.includeTimestamp, ')');
    }

    public LoadStateLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
