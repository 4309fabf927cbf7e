/*
 * A loading state that holds one flag. Equality and hash code depend only on that flag, and the
 * text form is ShowLoading(isLoading=true) or ShowLoading(isLoading=false).
 */
package unnamed;

public final class ShowLoading8 implements LoadingState {
    public final boolean isLoading;

    public ShowLoading8(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ShowLoading8) && this.isLoading == ((ShowLoading8) other).isLoading;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextHelpers.concatBoolean("ShowLoading(isLoading=", ")", this.isLoading);
    }
}
