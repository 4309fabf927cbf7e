/*
 * Audio route value for the earpiece, exposed as the shared EARPIECE constant.
 */
package unnamed;

public final class EarpieceDevice extends AudioRoute {
    public static final EarpieceDevice EARPIECE = new EarpieceDevice("Earpiece");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so every EarpieceDevice equals every other whatever
        // string it was built with; the constant hash stays consistent with that.
        return (obj instanceof EarpieceDevice) && true;
    }

    @Override
    public final int hashCode() {
        return 1206472357;
    }

    @Override
    public final String toString() {
        return "Earpiece";
    }

    public EarpieceDevice(String str) {
        super(str);
    }
}
