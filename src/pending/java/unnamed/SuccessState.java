/*
 * Singleton state object: every SuccessState equals every other, shares one fixed hash code and
 * prints as Success.
 */
package unnamed;

public final class SuccessState extends FontFamilyFactory {
    public static final SuccessState instance = new SuccessState();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SuccessState;
        }
        return true;
    }

    public final int hashCode() {
        return 1704750693;
    }

    public final String toString() {
        return "Success";
    }
}
