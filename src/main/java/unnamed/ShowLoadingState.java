/*
 * Immutable action carrying one flag for whether loading is shown; equality, hash and text form
 * all follow that flag alone, so instances with the same flag are interchangeable.
 */
package unnamed;

public final class ShowLoadingState implements DoNotDisturbAction
{
    public final boolean display;
    
    public ShowLoadingState(final boolean display) {
        super();
        this.display = display;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ShowLoadingState && this.display == ((ShowLoadingState)o).display);
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.display);
    }
    
    @Override
    public final String toString() {
        final StringBuilder str = new StringBuilder("ShowLoading(display=");
        str.append(this.display);
        str.append(')');
        return str.toString();
    }
}
