/*
 * Value type whose instances all equal one another: equals checks only the type, hashCode is a
 * constant, and toString returns System whatever name was passed to the constructor.
 */
package unnamed;

public final class SystemMode extends NamedBase {
    public static final SystemMode SYSTEM = new SystemMode("system");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1222140569;
    }

    @Override
    public final String toString() {
        return "System";
    }

    public SystemMode(String str) {
        super(str);
    }
}
