/*
 * Represents the LocalRestart close request as one shared instance, localRestart, with equality
 * decided by type and a fixed hash code.
 */
package unnamed;

public final class LocalRestartState extends CloseRequest {
    public static final LocalRestartState localRestart = new LocalRestartState("LocalRestart");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRestartState)) {
            return false;
        }
        // Any two LocalRestartState objects are equal, which is why hashCode can return a single
        // constant.
        return true;
    }

    @Override
    public final int hashCode() {
        return 135621398;
    }

    @Override
    public final String toString() {
        return "LocalRestart";
    }

    public LocalRestartState(String str) {
        super(str);
    }
}
