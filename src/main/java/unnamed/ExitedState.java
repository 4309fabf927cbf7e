/*
 * Exited status in which every ExitedState equals every other one and shares one fixed hash, so
 * the constructor's string affects neither equality nor toString.
 */
package unnamed;

public final class ExitedState extends StatusBase {
    public static final ExitedState EXITED = new ExitedState("exited");

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ExitedState);
    }

    @Override
    public final int hashCode() {
        return -196301144;
    }

    @Override
    public final String toString() {
        return "Exited";
    }

    public ExitedState(String str) {
        super(str);
    }
}
