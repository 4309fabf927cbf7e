/*
 * Singleton status whose text form is "Draft"; every DraftStatus compares equal to every other and
 * shares one fixed hash code.
 */
package unnamed;

public final class DraftStatus extends ActivityBar {
    public static final DraftStatus INSTANCE = new DraftStatus();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DraftStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 181307170;
    }

    @Override
    public final String toString() {
        return "Draft";
    }
}
