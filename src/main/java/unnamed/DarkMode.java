/*
 * A value type whose instances all equal one another, share one fixed hash code and print as
 * "Dark", whatever string was passed to the constructor.
 */
package unnamed;

public final class DarkMode extends NamedBase {

    public static final DarkMode DARK = new DarkMode("dark");

    public DarkMode(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other DarkMode counts as equal, whatever string it holds, while null or another type
        // gives false.
        return (obj instanceof DarkMode) && true;
    }

    @Override
    public final int hashCode() {
        return -319059794;
    }

    @Override
    public final String toString() {
        return "Dark";
    }
}
