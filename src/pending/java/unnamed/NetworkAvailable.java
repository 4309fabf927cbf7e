/*
 * Singleton ConstraintState, created once when the class is initialized and kept in INSTANCE.
 */
package unnamed;

public final class NetworkAvailable
extends ConstraintState {
    public static final NetworkAvailable INSTANCE;

    static {
        INSTANCE = new NetworkAvailable();
    }
}
