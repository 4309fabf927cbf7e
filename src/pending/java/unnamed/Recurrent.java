/*
 * A singleton marker for a recurrent state: all instances are equal and share a fixed hash and
 * text.
 */
package unnamed;

public final class Recurrent extends AppUiUtils {

    public static final Recurrent RECURRENT = new Recurrent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // There are no fields to compare.
            return !(other instanceof Recurrent) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 1970582715;
    }

    @Override
    public final String toString() {
        return "Recurrent";
    }

}
