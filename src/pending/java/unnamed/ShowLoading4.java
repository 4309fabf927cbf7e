/*
 * An edit-snippet action that carries one loading flag. Two instances are equal exactly when their
 * flags match. hashCode follows Boolean.hashCode, 1231 for true and 1237 for false, so equal
 * instances hash alike.
 */
package unnamed;

public final class ShowLoading4 implements EditSnippetAction
{
    public final boolean isLoading;
    
    public ShowLoading4(final boolean isLoading) {
        super();
        this.isLoading = isLoading;
    }
    
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ShowLoading4 && this.isLoading == ((ShowLoading4)o).isLoading);
    }
    
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }
    
    public final String toString() {
        return TextHelpers.concatBoolean("ShowLoading(isLoading=", ")", this.isLoading);
    }
}
