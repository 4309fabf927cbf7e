/*
 * Holds the given set as-is in a public final field.
 */
package unnamed;

import java.util.Set;

public final class StringSet {
    public final Set values;

    public StringSet(Set values) {
        this.values = values;
    }
}
