/*
 * Concrete ErrorStatus subtype that passes all four constructor arguments unchanged to its
 * superclass.
 */
package unnamed;

public final class ErrorState3
extends ErrorStatus {
    public ErrorState3(boolean bl, int n, Throwable throwable, int n2) {
        super(bl, n, throwable, n2);
    }
}
