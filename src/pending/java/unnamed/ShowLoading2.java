/*
 * Carries a single loading flag as an action value. Two instances are equal exactly when their
 * flags match, and the hash and the ShowLoading(isLoading=...) text derive from that flag alone.
 */
package unnamed;

public final class ShowLoading2 implements SnippetAction {
    public final boolean isLoading;

    public ShowLoading2(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowLoading2) && this.isLoading == ((ShowLoading2) obj).isLoading;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatting.formatBoolean("ShowLoading(isLoading=", ")", this.isLoading);
    }
}
