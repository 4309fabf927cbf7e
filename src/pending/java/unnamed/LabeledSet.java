/*
 * LabeledSetBase subclass that passes the name and set to the base and keeps an extra label
 * string.
 */
package unnamed;

import java.util.Set;

public final class LabeledSet extends LabeledSetBase {
    public final String label;

    public LabeledSet(Set set, String name, String label) {
        super(name, set);
        this.label = label;
    }
}
