/*
 * Holds one flag, isKmpEnabled, as a value type. Two HomeState instances are equal exactly when
 * their flags match, hashCode follows the flag, and toString prints it as Home(isKmpEnabled=...).
 */
package unnamed;

public final class HomeState implements NavTabConfig {

    public final boolean isKmpEnabled;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeState)) {
            return false;
        }

        final HomeState that = (HomeState) other;

        if (isKmpEnabled != that.isKmpEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.isKmpEnabled);
    }

    @Override
    public final String toString() {
        return "Home(isKmpEnabled=" + isKmpEnabled + ")";
    }

    public HomeState(final boolean isKmpEnabled) {
        super();

        this.isKmpEnabled = isKmpEnabled;
    }

}
