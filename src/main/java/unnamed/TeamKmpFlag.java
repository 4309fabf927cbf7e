/*
 * Value object for the team navigation tab that holds one flag. Equality, the hash and the
 * "Team(isKmpEnabled=...)" text all come from that flag alone, so two instances with the same flag
 * are interchangeable.
 */
package unnamed;

public final class TeamKmpFlag implements NavTabConfig {

    public final boolean isKmpEnabled;

    public TeamKmpFlag(boolean isKmpEnabled) {
        this.isKmpEnabled = isKmpEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamKmpFlag)) {
            return false;
        }
        return this.isKmpEnabled == ((TeamKmpFlag) obj).isKmpEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isKmpEnabled);
    }

    @Override
    public final String toString() {
        return "Team(isKmpEnabled=" + this.isKmpEnabled + ")";
    }
}
