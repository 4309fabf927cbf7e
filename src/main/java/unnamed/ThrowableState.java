/*
 * Adds nothing to ErrorStatus; the constructor forwards its four arguments unchanged.
 */
package unnamed;

public final class ThrowableState extends ErrorStatus
{
    public ThrowableState(final boolean b, final int n, final Throwable t, final int n2) {
        super(b, n, t, n2);
    }
}
