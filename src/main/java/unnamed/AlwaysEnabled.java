/*
 * Enablable whose isEnabled always returns true and holds no state.
 */
package unnamed;

public final class AlwaysEnabled implements Enablable {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
